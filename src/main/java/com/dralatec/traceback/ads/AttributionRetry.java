/*
 * Retries the attribution fetch every five seconds while the SDK has been checked but no result
 * has been sent yet.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AttributionRetry extends SafeRunnable {

    private SingularAttribution owner;
    private AttributionCallback callback;

    AttributionRetry(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if ( owner.ready && !owner.sent ) {
            try {
                owner.attempts++;
                owner.fetchAttributionData(callback);
            } catch (Exception e) {
                // A pending SDK makes fetchAttributionData throw IllegalStateException. Because
                // attempts is raised first, there are at most 20 retry runs.
                if ((e instanceof RuntimeException) && (owner.attempts < 20)){
                    new Handler().postDelayed(this,1000 * 5);
                }
            }
        }
    }

}
