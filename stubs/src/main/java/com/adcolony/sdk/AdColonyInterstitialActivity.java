// Stand-in for AdColony's AdColonyInterstitialActivity: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
