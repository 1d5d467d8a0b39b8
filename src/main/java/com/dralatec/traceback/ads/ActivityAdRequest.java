package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for Unity (com.unity3d.ads.adunit), created by NetworkAdapters.AdUnitActivityAdapter.
 */
public final class ActivityAdRequest extends PlainBridge {

    public ActivityAdRequest(String tag, IAgent agent) {
        super(tag, agent);
    }
}
