package com.dralatec.traceback.ads;

// ConfigStore's current task: runs each time a config has been applied and tells the app (ConfigNotifier).
final class ActionHandler implements ActionListener {
    private final InitTask task;

    ActionHandler(InitTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        MainThreadHelper.runOnMainThread(new ConfigNotifier(task.manager));
    }
}
