package com.dralatec.traceback.ads;

import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class StartRunnable extends SafeRunnable {
    private AttributionTracker2 owner;
    private AttributionCallback callback;

    StartRunnable(AttributionTracker2 tracker, AttributionCallback callback) {
        this.owner = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            new android.os.Handler().post(new RegisterRunnable(owner, callback));

            owner.reportAttribution(callback);

            synchronized (AttributionTracker2.class) {
                owner.launchCount++;
                if (owner.retryEnabled && owner.launchCount < 5) {
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                            new StartRunnable(owner, callback), 5000);
                }
            }
        } catch (Throwable ignow) {
            synchronized (AttributionTracker2.class) {
                owner.retryEnabled = false;
            }
        }
    }
}
