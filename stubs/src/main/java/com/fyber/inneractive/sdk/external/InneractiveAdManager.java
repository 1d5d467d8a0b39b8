// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdManager: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
