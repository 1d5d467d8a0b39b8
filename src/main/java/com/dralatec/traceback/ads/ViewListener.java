package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by {@link ViewTracker} when a view joins or leaves the window.
 */
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
