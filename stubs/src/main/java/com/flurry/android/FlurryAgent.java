// Stand-in for Flurry's FlurryAgent: only the members this project calls.
package com.flurry.android;

public class FlurryAgent {
    private static String releaseVersion;

    public static String getReleaseVersion() {
        return releaseVersion;
    }
}
