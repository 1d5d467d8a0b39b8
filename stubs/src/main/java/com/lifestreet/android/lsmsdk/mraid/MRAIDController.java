// Stand-in for LifeStreet's MRAIDController: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private boolean interstitial;
    private MRAIDPlacementType placementType;

    public boolean isInterstitial() {
        return interstitial;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public enum MRAIDPlacementType {
        INLINE,
        INTERSTITIAL
    }
}
