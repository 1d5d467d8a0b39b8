// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveRichMediaVideoPlayerActivityCore: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
