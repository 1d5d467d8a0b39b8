/*
 * Runs the first fetch on the main thread while attempts is still zero, so a pending SDK does not
 * throw. It then schedules AttributionRetry five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionStarter extends SafeRunnable {

    private SingularAttribution owner;
    private AttributionCallback callback;

    AttributionStarter(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        owner.fetchAttributionData(callback);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new AttributionRetry(owner,callback),1000 * 5);
    }

}
