/*
 * An AppWatchdog check for API 23 and later. Each onCheck walks this app's tasks from getAppTasks
 * and, for every task whose base activity passes isSamePackage, reports that task's top activity
 * through onActivityChanged.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 23)
public final class RecentTasksHandler extends AppWatchdog {
    public RecentTasksHandler(Context context, MonitorListener monitorListener) {
        super(context, monitorListener);
    }

    @Override
    public final void onCheck() {
        for (ActivityManager.AppTask task : this.activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.baseActivity != null && isSamePackage(taskInfo.baseActivity.getPackageName())) {
                onActivityChanged(taskInfo.topActivity);
            }
        }
    }
}
