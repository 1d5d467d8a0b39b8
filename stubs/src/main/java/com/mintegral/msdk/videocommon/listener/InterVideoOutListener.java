// Stand-in for Mintegral's InterVideoOutListener: only the members this project calls.
package com.mintegral.msdk.videocommon.listener;

/**
 * Declares interstitial-video callbacks; several have overloads adding a placement id or a bid
 * flag.
 */
public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);

    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(boolean isBid, String unitId);

    void onVideoAdClicked(boolean isBid, String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus);

    void onEndcardShow(String unitId);

    void onEndcardShow(String placementId, String unitId);
}
