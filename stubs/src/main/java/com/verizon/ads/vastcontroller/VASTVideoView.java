// Stand-in for Verizon Ads's VASTVideoView: only the members this project calls.
package com.verizon.ads.vastcontroller;

import android.content.Context;
import android.widget.RelativeLayout;

public class VASTVideoView extends RelativeLayout {
    public VASTVideoView(Context context) {
        super(context);
    }
}
