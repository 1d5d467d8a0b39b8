// Stand-in for MoPub's MraidBridge: only the members this project calls.
package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidBridge {
    private boolean clicked;

    boolean isClicked() {
        return clicked;
    }

    public static class MraidWebView extends WebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }

    public interface MraidBridgeListener {
    }
}
