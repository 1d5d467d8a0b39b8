// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveInternalBrowserActivity: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
