// Stand-in for Inneractive (legacy)'s InneractiveInternalBrowserActivity: only the members this project calls.
package com.inneractive.api.ads.sdk;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
}
