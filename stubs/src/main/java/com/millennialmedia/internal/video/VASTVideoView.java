// Stand-in for Millennial Media's VASTVideoView: only the members this project calls.
package com.millennialmedia.internal.video;

import android.content.Context;
import android.widget.RelativeLayout;
import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView extends RelativeLayout {
    public VASTVideoView(Context context) {
        super(context);
    }

    public interface VASTVideoViewListener {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent);

        void onAdLeftApplication();

        void close();
    }
}
