// Stand-in for Heyzap's InterstitialAd: only the members this project calls.
package com.heyzap.sdk.ads;

public class InterstitialAd {
}
