// Stand-in for Fyber's InterstitialAd: only the members this project calls.
package com.fyber.ads.interstitials;

import com.fyber.ads.Ad;

public abstract class InterstitialAd extends Ad {
}
