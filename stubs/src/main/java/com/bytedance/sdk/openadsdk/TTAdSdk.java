// Stand-in for the Pangle SDK's TTAdSdk: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static TTAdManager adManager;

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
