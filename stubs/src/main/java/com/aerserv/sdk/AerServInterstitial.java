// Stand-in for AerServ's AerServInterstitial: only the members this project calls.
package com.aerserv.sdk;

public class AerServInterstitial {
}
