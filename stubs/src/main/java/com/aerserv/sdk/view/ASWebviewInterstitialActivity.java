// Stand-in for AerServ's ASWebviewInterstitialActivity: only the members this project calls.
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASWebviewInterstitialActivity extends Activity {
}
