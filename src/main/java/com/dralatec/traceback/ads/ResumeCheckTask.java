/*
 * A delayed check that ActivityWatcher posts on pause. If no later event cancels it, it sets
 * pendingResume so the next resume reports onVisible, then reports onHidden.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ResumeCheckTask extends SafeRunnable {
    private Activity activity;
    private ActivityWatcher watcher;

    ResumeCheckTask(ActivityWatcher activityWatcher, Activity activity) {
        this.watcher = activityWatcher;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        this.watcher.pendingResume = true;
        if (this.watcher.callback != null) {
            this.watcher.callback.onHidden(this.activity);
        }
    }
}
