// Stand-in for Inneractive (legacy)'s InneractiveAdView: only the members this project calls.
package com.inneractive.api.ads.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

public class InneractiveAdView extends RelativeLayout {
    public InneractiveAdView(Context context) {
        super(context);
    }
}
