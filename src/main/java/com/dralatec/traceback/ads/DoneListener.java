/*
 * Runs a request that was blocked while offline, once the receiver signals a change.
 */
package com.dralatec.traceback.ads;

/**
 * Submits a pending request again once the connectivity receiver calls back.
 */
final class DoneListener implements ConfigChangeListener {

    private FetchTask parentTask;
    private BatchCallback2 listener;
    private DataLoader.ResultProvider provider;

    DoneListener(FetchTask task, BatchCallback2 exec, DataLoader.ResultProvider rep) {
        parentTask = task;
        listener = exec;
        provider = rep;
    }

    @Override
    public final void onChanged() {
        // Unregisters itself first, so a later change cannot resubmit the same request a second
        // time.
        DataLoader.storeOf(parentTask.loader).removeListener(this);
        DataLoader.runTaskOf(parentTask.loader, listener, provider);
    }
}
