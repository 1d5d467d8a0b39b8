// Stand-in for Amazon Mobile Ads's ModelessInterstitialAd: only the members this project calls.
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
