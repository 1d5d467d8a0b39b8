// Stand-in for Inneractive (legacy)'s InneractiveInterstitialAdActivity: only the members this project calls.
package com.inneractive.api.ads.sdk;

import android.app.Activity;

public class InneractiveInterstitialAdActivity extends Activity {
    private static InneractiveInterstitialView.InneractiveInterstitialAdListener activeAdListener;

    public static InneractiveInterstitialView.InneractiveInterstitialAdListener getActiveAdListener() {
        return activeAdListener;
    }
}
