/*
 * Registers the app with the Xiaomi SDK as an offline, landscape game when the process starts, and
 * keeps the settings in a public static field.
 */
package com.lantatra.Main;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class OfflineApplication extends Application {

    public  static MiAppInfo appInfo = null;

    @Override
    public void onCreate() {
        super.onCreate();
        /**初始化*/
        appInfo = new MiAppInfo();
        appInfo.setAppId(24722);
        appInfo.setAppKey("YOUR_APP_KEY");
        appInfo.setAppType(MiGameType.offline);
        appInfo.setOrientation(ScreenOrientation.horizontal);
        // Init is called only after every setting has been placed on appInfo.
        MiCommplatform.Init(this, appInfo);

    }

}
