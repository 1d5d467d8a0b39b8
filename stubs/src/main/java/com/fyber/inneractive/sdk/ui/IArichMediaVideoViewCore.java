// Stand-in for Fyber Marketplace (Inneractive)'s IArichMediaVideoViewCore: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public class IArichMediaVideoViewCore extends RelativeLayout {
    public IArichMediaVideoViewCore(Context context) {
        super(context);
    }

    public interface BaseVideoViewListener {
        void onVideoCompleted(boolean rewarded);

        void onVideoError(boolean rewarded);
    }
}
