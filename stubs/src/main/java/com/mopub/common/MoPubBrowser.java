// Stand-in for MoPub's MoPubBrowser: only the members this project calls.
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}
