// Stand-in for Verizon Ads's VASActivity: only the members this project calls.
package com.verizon.ads.support;

import android.app.Activity;

public class VASActivity extends Activity {
    public static class VASActivityConfig {
    }
}
