// Stand-in for AdColony's AdColony: only the members this project calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions;
    private static String sdkVersion;
    private static final Map<String, AdColonyZone> zones = new HashMap<>();

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    /**
     * Always null here; AdColony itself returns its version string.
     */
    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }
}
