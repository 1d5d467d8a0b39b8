package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Reads the attribution data of one attribution SDK and hands it to the callback.
 */
interface AttributionProvider {
    void start(Context context, AttributionCallback callback);
}
