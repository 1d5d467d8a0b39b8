package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Decides whether a view belongs to a batch of watched views.
 */
public interface BatchCallback {
    boolean test(View view);
}
