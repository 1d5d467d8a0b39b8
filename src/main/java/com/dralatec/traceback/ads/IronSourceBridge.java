package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for IronSource (com.ironsource.mediationsdk), created by IronSourceAdapter.
 */
public final class IronSourceBridge extends PlainBridge {

    public IronSourceBridge(String tag, IAgent agent) {
        super(tag, agent);
    }
}
