// Stand-in for Amazon Mobile Ads's AdRegistration: only the members this project calls.
package com.amazon.device.ads;

public class AdRegistration {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
