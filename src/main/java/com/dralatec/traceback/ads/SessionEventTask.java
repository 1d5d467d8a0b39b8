/*
 * Holds an event name and argument list captured at construction and, when safeRun is invoked,
 * passes both unchanged to the parent's forwardEvent method.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class SessionEventTask extends SafeRunnable {
    private String eventName;
    private AppLifecycleForwarder parent;
    private List arguments;

    SessionEventTask(AppLifecycleForwarder parent, String eventName, List arguments) {
        super();
        this.parent = parent;
        this.eventName = eventName;
        this.arguments = arguments;
    }

    @Override
    public final void safeRun() {
        this.parent.forwardEvent(this.eventName, this.arguments);
    }
}
