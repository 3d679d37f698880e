/*
 * Robolectric tests of GamePayUnity that check which messages reach Unity after start-up, login,
 * purchases and raw callback codes. UnityPlayer.UnitySendMessage logs each message under the tag
 * Unity, so the tests read that log back and compare it, in order, with the expected lines.
 */
package cn.belvanix.billing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lantatra.Main.OfflineApplication;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamePayUnityTest {

    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Only tests calling initializeApp or doBilling set Unity's activity; loginCodes and payCodes
     * call the callbacks directly.
     */
    private static void startUnity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void appStartInitialisesSdk() {
        // Robolectric creates the manifest's Application before each test, so a non-null appInfo
        // shows OfflineApplication's setup has already run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof OfflineApplication);
        assertNotNull(OfflineApplication.appInfo);
    }

    @Test
    public void loginTellsUnity() {
        startUnity();
        GamePayUnity.initializeApp();
        assertEquals(Arrays.asList("MIBillingAndroidManager.onInitResult 1|1"), unityMessages());
    }

    @Test
    public void purchaseTellsUnity() {
        startUnity();
        GamePayUnity.doBilling("gold_100");
        // MiCommplatform.miUniPayOffline throws IllegalArgumentException for an empty code, so
        // this passes only if doBilling keeps that from escaping and sends 4|4 instead.
        GamePayUnity.doBilling("");
        assertEquals(Arrays.asList("MIBillingAndroidManager.onBillingResult -18003|2",
                "MIBillingAndroidManager.onBillingResult 4|4"), unityMessages());
    }

    @Test
    public void loginCodes() {
        // Of these four codes, only two are expected to reach Unity, both as 2|2.
        for (int code : new int[]{-104, -103, -18006, -1}) {
            new GamePayUnity().finishLoginProcess(code, null);
        }
        assertEquals(Arrays.asList("MIBillingAndroidManager.onInitResult 2|2",
                "MIBillingAndroidManager.onInitResult 2|2"), unityMessages());
    }

    @Test
    public void payCodes() {
        // Seven codes give three messages: 0 reports 1, -12 and -18004 report 3, and the other
        // four are expected to send nothing.
        for (int code : new int[]{0, -12, -18004, -18005, -18006, -102, 1}) {
            new GamePayUnity().finishPayProcess(code);
        }
        assertEquals(Arrays.asList("MIBillingAndroidManager.onBillingResult 0|1",
                "MIBillingAndroidManager.onBillingResult -12|3",
                "MIBillingAndroidManager.onBillingResult -18004|3"), unityMessages());
    }
}
