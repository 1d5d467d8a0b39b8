// Stand-in for Fyber Marketplace (Inneractive)'s IArichMediaVideoView: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public class IArichMediaVideoView extends RelativeLayout {
    public IArichMediaVideoView(Context context) {
        super(context);
    }

    public interface BaseVideoViewListener {
        void onVideoCompleted(boolean rewarded);

        void onVideoError(boolean rewarded);
    }
}
