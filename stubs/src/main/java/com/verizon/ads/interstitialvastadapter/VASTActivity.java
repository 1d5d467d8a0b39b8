// Stand-in for Verizon Ads's VASTActivity: only the members this project calls.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.support.VASActivity;

public class VASTActivity extends VASActivity {
}
