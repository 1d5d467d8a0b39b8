/*
 * Performs the first attribution check for AttributionReporter.start on the main thread. If Adjust
 * already has an attribution, it queues an AttributionSendTask and clears the owner's handler and
 * retry runnable. Otherwise, while retryEnabled is set, it posts the owner's attributionRunnable
 * five seconds later. Any exception is swallowed.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionStartTask extends SafeRunnable {
    private AttributionReporter owner;
    private AttributionCallback callback;

    AttributionStartTask(AttributionReporter context, AttributionCallback callback) {
        this.owner = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {

        try {
            AdjustAttribution attribution =
                    Adjust.getDefaultInstance().getAttribution();

            if (attribution != null) {
                if (attribution != null) {
                    MainThreadHelper
                            .runOnMainThread(new AttributionSendTask(owner, callback,
                                    attribution));
                }

                // Clearing both fields drops the owner's references once delivery is queued; the
                // retry runnable does the same on success.
                owner.mainHandler = null;
                owner.attributionRunnable = null;
            } else {
                synchronized (AttributionReporter.class) {
                    if (owner.retryEnabled) {
                        owner.mainHandler.postDelayed(
                                owner.attributionRunnable, 5000);
                    }
                }
            }
        } catch (Throwable e1) {
        }
    }
}
