/*
 * An AppWatchdog that asks ActivityManager for the top running task on each check and reports that
 * task's top activity through onActivityChanged when it passes isSamePackage.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

// AppWatchdog before API 23: reads the top activity of the running task.
public final class LegacyProcessWatcher extends AppWatchdog {
    public LegacyProcessWatcher(Context context, MonitorListener monitorListener) {
        super(context, monitorListener);
    }

    @Override
    public final void onCheck() {
        // Asks for at most one task; the list is ordered most recent first, so it holds the
        // foreground task if there is one.
        List<ActivityManager.RunningTaskInfo> tasks = this.activityManager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
            if (taskInfo.topActivity != null && isSamePackage(taskInfo.topActivity.getPackageName())) {
                onActivityChanged(taskInfo.topActivity);
            }
        }
    }
}
