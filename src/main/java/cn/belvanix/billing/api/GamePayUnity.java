/*
 * Connects a Unity game to the Xiaomi game-center SDK. Unity calls initializeApp to start a login
 * or doBilling to start an offline purchase, and each posts its SDK call to the UI thread of
 * UnityPlayer.currentActivity. The SDK reports back through finishLoginProcess or finishPayProcess
 * on a new instance of this class. Those callbacks send the result to the Unity object
 * MIBillingAndroidManager as two fields joined by "|".
 */
package cn.belvanix.billing.api;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

/**
 * @Describe Unity与小米计费交互
 */
public class GamePayUnity implements OnLoginProcessListener, OnPayProcessListener {

    /**
     * These are the codes sent to Unity, and a message has the form "first|second". For example, a
     * purchase that fails with SDK code -18003 becomes "-18003|2".
     */
    private static String RESULT_NONE = "0";
    private static String RESULT_SUCCESS = "1";
    private static String RESULT_FAILED = "2";
    private static String RESULT_CANCELLED = "3";
    private static String RESULT_ERROR = "4";
    private static String RESULT_SPLIT = "|";
    private static String TAG = "MIBilling";

    /**
     * Each call returns a new instance, but the class has no instance fields, so every instance
     * handles callbacks the same way.
     */
    public static OnLoginProcessListener getLoginListener() {
        return new GamePayUnity();
    }

    public static OnPayProcessListener getPayListener() {
        return new GamePayUnity();
    }

    private static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }


    public static void initializeApp() {
        // The login is only posted here, so this method returns before login starts, and the
        // result arrives later through finishLoginProcess.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /**登陆*/
                MiCommplatform.getInstance().miLogin(getActivity(), getLoginListener());
            }
        });
    }

    public static void doBilling(final String payAlias) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
                // A random UUID gives each purchase its own order id, even when the same product
                // code is bought again.
                miBuyInfo.setCpOrderId(UUID.randomUUID().toString());// 订单号唯一
                miBuyInfo.setProductCode(payAlias);// 此code为计费代码
                miBuyInfo.setCount(1);
                try {
                    // An exception thrown while starting the purchase is reported to Unity as
                    // "4|4". Results after a successful start arrive through finishPayProcess.
                    MiCommplatform.getInstance().miUniPayOffline(getActivity(), miBuyInfo, getPayListener());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "购买失败");
                    UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onBillingResult", RESULT_ERROR + RESULT_SPLIT + RESULT_ERROR);

                }
            }
        });
    }


    @Override
    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
        // Only code 0 reports "1|1". Code -18006 and any unlisted code report "2|2", while -104
        // and -103 are only logged.
        switch (code) {
            case 0:
                Log.d(TAG, "登录成功");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onInitResult", RESULT_SUCCESS + RESULT_SPLIT + RESULT_SUCCESS);
                break;
            case -104:
                Log.d(TAG, "注销成功");
                break;
            case -103:
                Log.d(TAG, "注销失败");
                break;
            case -18006:
                Log.d(TAG, "正在执行，不要重复操作");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onInitResult", RESULT_FAILED + RESULT_SPLIT + RESULT_FAILED);
                break;
            default:
                Log.d(TAG, "登录失败");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onInitResult", RESULT_FAILED + RESULT_SPLIT + RESULT_FAILED);
        }
    }

    @Override
    public void finishPayProcess(int code) {
        // The first field is the SDK code itself, so 0 gives "0|1" and -12 gives "-12|3". Codes
        // -18005, -18006, -102 and any unlisted code send no message to Unity.
        switch (code) {
            case 0:
                Log.d(TAG, "购买成功");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onBillingResult", code + RESULT_SPLIT + RESULT_SUCCESS);
                break;
            case -12://user cancel buy
            case -18004:
                Log.d(TAG, "取消购买");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onBillingResult", code + RESULT_SPLIT + RESULT_CANCELLED);
                break;
            case -18003:// fail buy
                Log.d(TAG, "购买失败");
                UnityPlayer.UnitySendMessage("MIBillingAndroidManager", "onBillingResult", code + RESULT_SPLIT + RESULT_FAILED);
                break;
            case -18005:// had buy has not fee
                Log.d(TAG, "您已经购买过，无需购买");
                break;
            case -18006:// has action
                Log.d(TAG, "正在执行，不要重复操作");
                break;
            case -102:// not login
                Log.d(TAG, "您还没有登陆，请先登陆");
                break;
            default:
                break;
        }
    }

}
