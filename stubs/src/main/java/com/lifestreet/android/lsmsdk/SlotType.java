// Stand-in for LifeStreet's SlotType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL,
    INTERSTITIAL
}
