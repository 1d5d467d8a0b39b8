package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

/**
 * The ads part of the SDK: owns the AdEventTracker (where every ad event goes), the StatusTracker of the
 * connectors, and the agent with the connectors of the ad networks.
 */
public final class AdManager2 implements MonitorListener {
    interface Callback {
        void onInitialized();
    }

    private final AdEventTracker adEventSender;
    private final StatusTracker statusTracker;
    private NetworkAgent agent;
    // Handed to the agent when init creates it: load the connectors right away (autoStart) or once the
    // config is in, and with or without the SDK version check.
    private final boolean autoStart;
    private final boolean skipCheck;

    public AdManager2(Context context, AdListener adListener, ErrorReporter2 reporter, boolean autoStart,
                      String versionName, boolean skipCheck, StatusTracker statusTracker) {
        this.autoStart = autoStart;
        this.skipCheck = skipCheck;
        this.statusTracker = statusTracker;
        this.adEventSender = new AdEventTracker(context, MainThreadHelper.getMainHandler(), reporter);
        this.adEventSender.setAdListener(adListener);
        ErrorLogger2.setLoggerRef(this.adEventSender);
        LifecycleTracker.getInstance().setListener(this);
    }

    // The watched activity has been on top past the threshold, or has left: the user's activity moved on.
    @Override
    public final void onStart() {
        adEventSender.markActive();
    }

    @Override
    public final void onStop() {
        adEventSender.markActive();
    }

    // Called at init and on each change of the user id. The agent (IAgent) and the connectors of the
    // networks are created and loaded here.
    final void init(Context context, final Callback callback) {
        if (agent == null) {
            agent = new NetworkAgent(context, adEventSender, TracebackManager.getInstance().getDataLoader(), statusTracker, skipCheck);
            agent.start(autoStart);
        }
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onInitialized();
            }
        });
    }

    final void startSession(boolean inForeground) {
        if (inForeground) {
            adEventSender.markActive();
        }
    }

    final void shutdown() {
        if (agent != null) {
            agent.shutdown();
        }
        statusTracker.release();
    }

    public final AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    final void setConnectorStatusListener(ConnectorStatusListener listener) {
        statusTracker.setListener(listener);
    }
}
