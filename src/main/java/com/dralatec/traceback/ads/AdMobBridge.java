package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for AdMob (com.google.android.gms.ads), created by AdMobAdapter.
 */
public final class AdMobBridge extends PlainBridge {

    public AdMobBridge(String tag, IAgent agent) {
        super(tag, agent);
    }
}
