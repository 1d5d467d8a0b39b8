// Stand-in for MoPub's MraidActivity: only the members this project calls.
package com.mopub.mobileads;

import android.app.Activity;

public class MraidActivity extends Activity {
}
