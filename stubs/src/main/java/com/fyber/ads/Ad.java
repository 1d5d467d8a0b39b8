// Stand-in for Fyber's Ad: only the members this project calls.
package com.fyber.ads;

public abstract class Ad {
    private AdFormat adFormat;
    private String placementId;

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public abstract boolean canStart();
}
