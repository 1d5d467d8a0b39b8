package com.mopub.nativeads;

// Reaches MoPub's package-private native ad class for the MoPub bridge's class lookup.
public final class SoomlaBridge {
    public static Class ﻛ() {
        return MoPubCustomEventNative.MoPubStaticNativeAd.class;
    }
}
