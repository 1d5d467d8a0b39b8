// Stand-in for InMobi's InMobiInterstitial: only the members this project calls.
package com.inmobi.ads;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
    }
}
