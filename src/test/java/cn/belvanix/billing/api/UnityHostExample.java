/*
 * Drives GamePayUnity as the Unity host would and asserts nothing; each message to Unity is
 * printed for reading by eye.
 */
package cn.belvanix.billing.api;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: logs in, then buys each product code of -Daliases (comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        GamePayUnity.initializeApp();
        // A limit of -1 keeps empty pieces, so with no aliases property one empty code is still
        // billed, and "a,,b" bills three.
        for (String alias : System.getProperty("aliases", "").split(",", -1)) {
            GamePayUnity.doBilling(alias);
        }
    }
}
