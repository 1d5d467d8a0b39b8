// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenAdActivity: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
