// Stand-in for LifeStreet's InterstitialAdActivity: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
