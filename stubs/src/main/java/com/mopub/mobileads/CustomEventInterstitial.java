// Stand-in for MoPub's CustomEventInterstitial: only the members this project calls.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
