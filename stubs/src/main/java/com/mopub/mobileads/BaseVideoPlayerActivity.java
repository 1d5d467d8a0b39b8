// Stand-in for MoPub's BaseVideoPlayerActivity: only the members this project calls.
package com.mopub.mobileads;

import android.app.Activity;

public class BaseVideoPlayerActivity extends Activity {
}
