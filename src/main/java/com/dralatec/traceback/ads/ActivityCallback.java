package com.dralatec.traceback.ads;

import android.app.Activity;

// Told by ActivityWatcher when the app's activity comes back (onVisible) or stays paused (onHidden).
public interface ActivityCallback {
    void onVisible(Activity activity);

    void onHidden(Activity activity);
}
