// Stand-in for Fyber Marketplace (Inneractive)'s AdContent: only the members this project calls.
package com.fyber.inneractive.sdk.response;

public class AdContent {
    private boolean fullscreenAd;
    private boolean videoAd;
    private String clickThroughUrl;

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
