// Stand-in for LifeStreet's InterstitialAdapterController: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
