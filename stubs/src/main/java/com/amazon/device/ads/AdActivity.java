// Stand-in for Amazon Mobile Ads's AdActivity: only the members this project calls.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity {
    public interface AdActivityAdapter {
        void setActivity(Activity activity);

        void preOnCreate();

        void onCreate();

        void onWindowFocusChanged();

        void onDestroy();

        void onStop();

        void onPause();

        void onResume();

        void onConfigurationChanged(Configuration newConfig);

        boolean onBackPressed();
    }
}
