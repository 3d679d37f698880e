// Stand-in for the Xiaomi game-centre SDK (a sign-in and billing service, not rebuilt): login succeeds, payment answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

/**
 * Init ignores its arguments; getInstance returns null until Init runs, and callbacks run
 * immediately.
 */
public class MiCommplatform {
    private static MiCommplatform instance;

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo());
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline info, OnPayProcessListener listener) {
        if (info.getProductCode() == null || info.getProductCode().isEmpty()) {
            throw new IllegalArgumentException("empty product code");
        }
        listener.finishPayProcess(-18003);
    }
}
