package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Settings section of the session storage: the patterns that find an advertiser's id in an ad's URL.
 */
public final class SessionConfig extends BaseSettings {
    private static final String DEVICE_KEY = "device_key";
    private static final String ALT_KEY = "alt_key";

    public SessionConfig(Metrics metrics) {
        setMetrics(metrics);
    }

    /** Patterns matching an app package name in a URL. */
    public final JSONArray getDeviceKey() {
        return getSettings().optJSONArray(DEVICE_KEY);
    }

    /** Patterns matching a store app id in a URL. */
    public final JSONArray getAltKey() {
        return getSettings().optJSONArray(ALT_KEY);
    }
}
