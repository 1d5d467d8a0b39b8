// Stand-in for Inneractive (legacy)'s InneractiveAdManager: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
