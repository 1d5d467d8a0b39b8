// Stand-in for Fyber's InterstitialActivity: only the members this project calls.
package com.fyber.ads.interstitials;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
