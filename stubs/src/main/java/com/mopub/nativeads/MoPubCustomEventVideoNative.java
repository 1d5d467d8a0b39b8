// Stand-in for MoPub's MoPubCustomEventVideoNative: only the members this project calls.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}
