// Stand-in for MoPub's ResponseBodyInterstitial: only the members this project calls.
package com.mopub.mobileads;

public abstract class ResponseBodyInterstitial extends CustomEventInterstitial {
}
