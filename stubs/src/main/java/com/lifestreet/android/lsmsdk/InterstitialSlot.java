// Stand-in for LifeStreet's InterstitialSlot: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private String slotTag;

    public String getSlotTag() {
        return slotTag;
    }
}
