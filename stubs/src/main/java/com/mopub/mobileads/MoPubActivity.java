// Stand-in for MoPub's MoPubActivity: only the members this project calls.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubActivity extends Activity {
}
