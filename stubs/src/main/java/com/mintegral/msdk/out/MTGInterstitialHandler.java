// Stand-in for Mintegral's MTGInterstitialHandler: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
