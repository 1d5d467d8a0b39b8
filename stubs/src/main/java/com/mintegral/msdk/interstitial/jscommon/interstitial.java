// Stand-in for Mintegral's interstitial: only the members this project calls.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
