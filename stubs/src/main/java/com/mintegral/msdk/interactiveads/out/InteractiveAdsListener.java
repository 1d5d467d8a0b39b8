// Stand-in for Mintegral's InteractiveAdsListener: only the members this project calls.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int restype);

    void onInterActiveMaterialLoadSuccess();

    void onInteractiveLoadFail(String errorMsg);

    void onInteractiveShowSuccess();

    void onInteractiveShowFail(String errorMsg);

    void onInteractiveClosed();

    void onInteractiveAdClick();

    void onInteractivePlayingComplete(boolean isComplete);
}
