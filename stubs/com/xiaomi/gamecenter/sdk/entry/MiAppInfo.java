// Stand-in for the Xiaomi game-centre SDK's app settings: it takes them and keeps none.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    public void setAppId(int appId) {
    }

    public void setAppKey(String appKey) {
    }

    public void setAppType(MiGameType appType) {
    }

    public void setOrientation(ScreenOrientation orientation) {
    }
}
