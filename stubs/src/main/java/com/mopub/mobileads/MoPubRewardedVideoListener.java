// Stand-in for MoPub's MoPubRewardedVideoListener: only the members this project calls.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import java.util.Set;

/**
 * Declares rewarded-video callbacks; completion receives a set of unit ids.
 */
public interface MoPubRewardedVideoListener {
    void onRewardedVideoLoadSuccess(String adUnitId);

    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoStarted(String adUnitId);

    void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoClosed(String adUnitId);

    void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward);

    void onRewardedVideoClicked(String adUnitId);
}
