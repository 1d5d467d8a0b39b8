// Stand-in for the Kochava SDK's Tracker: only the members this project calls (the instance and listener fields are found by reflection).
package com.kochava.base;

public class Tracker {
    private static Tracker instance;
    private AttributionListener attributionListener;
    private AttributionUpdateListener attributionUpdateListener;
    private String attribution;
    private String deviceId;

    public static String getAttribution() {
        return instance != null ? instance.attribution : null;
    }

    public static String getDeviceId() {
        return instance != null ? instance.deviceId : null;
    }
}
