// Stand-in for MoPub's MoPubCustomEventNative: only the members this project calls.
package com.mopub.nativeads;

public class MoPubCustomEventNative {
    static class MoPubStaticNativeAd extends BaseNativeAd {
    }
}
