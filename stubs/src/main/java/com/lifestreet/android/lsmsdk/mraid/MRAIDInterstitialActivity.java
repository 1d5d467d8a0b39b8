// Stand-in for LifeStreet's MRAIDInterstitialActivity: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
