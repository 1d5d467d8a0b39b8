// Stand-in for Ogury Presage's PresageSdk: only the members this project calls.
package io.presage.common;

public class PresageSdk {
    private static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
