// Stand-in for Mintegral's MTGInterstitialActivity: only the members this project calls.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
