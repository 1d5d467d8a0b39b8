// Stand-in for Inneractive (legacy)'s InneractiveInterstitialView: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    private String appId;
    private InneractiveInterstitialAdListener interstitialAdListener;

    String getAppId() {
        return appId;
    }

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        // This stub stores the listener and never calls it, unlike the real view, which reports
        // load, failure and clicks to it.
        this.interstitialAdListener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView view);

        void inneractiveInternalBrowserDismissed(InneractiveAdView view);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);
    }
}
