package com.inneractive.api.ads.sdk;

// Reaches package-private members of the legacy Inneractive SDK for the Inneractive bridge's functions.
public final class DralatecBridge {
    public static String ﻛ(InneractiveInterstitialView view) {
        return view.getAppId();
    }

    public static Class ﾇ() {
        return InneractiveWebView.class;
    }
}
