package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for Unity (com.unity3d.services), created by NetworkAdapters.UnityServicesAdapter.
 */
public final class ServicesAdRequest extends PlainBridge {

    public ServicesAdRequest(String tag, IAgent agent) {
        super(tag, agent);
    }
}
