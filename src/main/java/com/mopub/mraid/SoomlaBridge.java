package com.mopub.mraid;

// Reads the package-private click state of a MoPub MRAID bridge for the MoPub bridge's functions.
public final class SoomlaBridge {
    public static Object ﾒ(MraidBridge mraidBridge) {
        return mraidBridge.isClicked();
    }
}
