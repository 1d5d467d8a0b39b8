// Stand-in for Mintegral's MTGBidInterstitialVideoHandler: only the members this project calls.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
