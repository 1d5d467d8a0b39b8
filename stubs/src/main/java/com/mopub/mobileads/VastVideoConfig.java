// Stand-in for MoPub's VastVideoConfig: only the members this project calls.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing assigns these fields, so getters give null or false, unlike MoPub's config filled from
 * parsed VAST.
 */
public class VastVideoConfig {
    private boolean rewardedVideo;
    private String dspCreativeId;
    private List<VastTracker> impressionTrackers;
    private ArrayList<VastAbsoluteProgressTracker> absoluteTrackers;
    private List<VastTracker> completeTrackers;
    private String clickThroughUrl;
    private String networkMediaFileUrl;

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }
}
