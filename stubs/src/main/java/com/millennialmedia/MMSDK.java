// Stand-in for Millennial Media's MMSDK: only the members this project calls.
package com.millennialmedia;

public final class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
