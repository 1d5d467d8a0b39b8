/*
 * Turns activity resume and pause callbacks into bridge events. Each callback builds a JSON
 * description of the activity through the bridge and hands it to sendEvent, which routes resumes
 * to the sender's reportAdRefresh and pauses to reportActivityPaused.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityLifecycleAdapter extends LifecycleListenerAdapter {
    private EventBridge outer;

    ActivityLifecycleAdapter(EventBridge eventBridge) {
        this.outer = eventBridge;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.outer.sendEvent(EventKeys.ACTIVITY_RESUMED, EventBridge.activityJsonFor(this.outer, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.outer.sendEvent(EventKeys.ACTIVITY_PAUSED, EventBridge.activityJsonFor(this.outer, activity));
    }
}
