// Stand-in for Facebook Audience Network's AdView: only the members this project calls.
package com.facebook.ads;

public class AdView {
    private String placementId;
    private AdListener adListener;

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
