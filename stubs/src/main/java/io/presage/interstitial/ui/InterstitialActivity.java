// Stand-in for Ogury Presage's InterstitialActivity: only the members this project calls.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
