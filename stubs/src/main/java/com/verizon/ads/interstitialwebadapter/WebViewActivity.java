// Stand-in for Verizon Ads's WebViewActivity: only the members this project calls.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.support.VASActivity;

public class WebViewActivity extends VASActivity {
}
