// Stand-in for Mintegral's MTGInterstitialVideoHandler: only the members this project calls.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
