// Stand-in for Millennial Media's VPAIDWebView: only the members this project calls.
package com.millennialmedia.internal.video;

import android.content.Context;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.MMWebView;

public class VPAIDWebView extends MMWebView {
    public VPAIDWebView(Context context) {
        super(context);
    }

    public interface VPAIDVideoViewListener extends MMWebView.MMWebViewListener {
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent);
    }
}
