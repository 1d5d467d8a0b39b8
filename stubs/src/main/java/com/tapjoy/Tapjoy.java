// Stand-in for the Tapjoy SDK's Tapjoy: only the members this project calls.
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
