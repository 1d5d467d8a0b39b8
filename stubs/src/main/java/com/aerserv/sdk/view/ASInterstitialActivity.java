// Stand-in for AerServ's ASInterstitialActivity: only the members this project calls.
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASInterstitialActivity extends Activity {
}
