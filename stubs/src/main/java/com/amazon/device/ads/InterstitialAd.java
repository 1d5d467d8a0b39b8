// Stand-in for Amazon Mobile Ads's InterstitialAd: only the members this project calls.
package com.amazon.device.ads;

public class InterstitialAd {
}
