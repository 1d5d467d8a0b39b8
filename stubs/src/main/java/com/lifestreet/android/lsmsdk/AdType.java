// Stand-in for LifeStreet's AdType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    INTERSTITIAL,
    AUDIO,
    VIDEO,
    BANNER
}
