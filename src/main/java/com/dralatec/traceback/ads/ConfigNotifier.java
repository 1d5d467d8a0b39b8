/*
 * Tells the manager's config listener that setup is done and then calls notifyConfigured on the
 * manager; with no listener set, neither call happens.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConfigNotifier extends SafeRunnable {
    private TracebackManager core;

    ConfigNotifier(TracebackManager tracebackManager) {
        this.core = tracebackManager;
    }

    @Override
    public final void safeRun() throws Exception {
        if (this.core.getConfigListener() != null) {
            this.core.getConfigListener().onSdkConfigured();
            this.core.notifyConfigured();
        }
    }
}
