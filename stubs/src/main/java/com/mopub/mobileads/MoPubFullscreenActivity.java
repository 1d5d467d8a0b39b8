// Stand-in for MoPub's MoPubFullscreenActivity: only the members this project calls.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubFullscreenActivity extends Activity {
}
