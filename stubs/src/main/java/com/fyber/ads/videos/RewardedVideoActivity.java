// Stand-in for Fyber's RewardedVideoActivity: only the members this project calls.
package com.fyber.ads.videos;

import android.app.Activity;

public class RewardedVideoActivity extends Activity {
}
