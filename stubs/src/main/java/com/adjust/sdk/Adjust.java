// Stand-in for the Adjust SDK's Adjust: only the members this project calls.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return defaultInstance.getAdid();
    }
}
