// Stand-in for Heyzap's BannerAdView: only the members this project calls.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
