// Stand-in for Verizon Ads's MRAIDExpandedActivity: only the members this project calls.
package com.verizon.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
