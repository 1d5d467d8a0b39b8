// Stand-in for Heyzap's Constants: only the members this project calls.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        UNKNOWN,
        BANNER,
        INCENTIVIZED,
        INTERSTITIAL,
        VIDEO,
        NATIVE,
        OFFERWALL
    }

    public enum CreativeType {
        UNKNOWN,
        BANNER,
        INCENTIVIZED,
        VIDEO,
        NATIVE,
        OFFERWALL,
        STATIC
    }
}
