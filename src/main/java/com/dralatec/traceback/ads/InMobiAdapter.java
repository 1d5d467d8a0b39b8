package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridge for InMobi (com.inmobi), created by InMobiAdapter2.
 */
public class InMobiAdapter extends PlainBridge {

    public InMobiAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
    /**
     * The InMobi bridge used when the SDK has InMobiInterstitial.InterstitialAdListener2.
     */
    public static final class ExtendedAdapter extends InMobiAdapter {
        public ExtendedAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
