// Stand-in for Millennial Media's InterstitialAd: only the members this project calls.
package com.millennialmedia;

import com.millennialmedia.internal.AdPlacement;

public class InterstitialAd extends AdPlacement {
    private InterstitialListener listener;

    /**
     * This stub never calls the listener, unlike the real InterstitialAd, which reports load, show
     * and close to it.
     */
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onExpired(InterstitialAd interstitialAd);
    }
}
