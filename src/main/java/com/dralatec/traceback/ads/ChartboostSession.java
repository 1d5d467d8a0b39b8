package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for Chartboost (com.chartboost.sdk), created by ChartboostAdapter.
 */
public final class ChartboostSession extends PlainBridge {

    public ChartboostSession(String tag, IAgent agent) {
        super(tag, agent);
    }
}
