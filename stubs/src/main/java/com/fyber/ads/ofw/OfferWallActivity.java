// Stand-in for Fyber's OfferWallActivity: only the members this project calls.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
