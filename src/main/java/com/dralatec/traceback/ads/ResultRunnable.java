/*
 * The response fixed at construction reaches onResponse only when this runnable is executed;
 * checking the status is left to the callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a received response to the callback.
 */
final class ResultRunnable extends SafeRunnable {
    private FetchTask parentTask;
    private BatchCallback2 listener;
    private HttpResponse result;

    ResultRunnable(FetchTask task, BatchCallback2 exec, HttpResponse resp) {
        parentTask = task;
        listener = exec;
        result = resp;
    }

    @Override
    public final void safeRun() {
        listener.onResponse(result);
    }
}
