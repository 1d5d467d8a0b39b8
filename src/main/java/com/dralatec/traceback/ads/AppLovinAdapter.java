package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for AppLovin (com.applovin.sdk), created by AdapterRegistry.AppLovinFallbackProvider.
 */
public final class AppLovinAdapter extends PlainBridge {

    public AppLovinAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
