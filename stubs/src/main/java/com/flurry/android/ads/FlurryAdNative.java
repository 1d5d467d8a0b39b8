// Stand-in for Flurry's FlurryAdNative: only the members this project calls.
package com.flurry.android.ads;

import java.util.List;

/**
 * Every getter here always returns null or false, and the stored listener is never called, unlike
 * Flurry's class, which fills these from the fetched ad and reports to its listener.
 */
public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private List<FlurryAdNativeAsset> assetList;
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
