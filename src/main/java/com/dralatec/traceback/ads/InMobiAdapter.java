package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for InMobi (com.inmobi), created by InMobiAdapter2: only the builtin functions of NativeBridge.
 */
public class InMobiAdapter extends NativeBridge {

    public InMobiAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public String computeName() {
        return null;
    }

    @Override
    Class loadClassByName(String name) {
        return null;
    }

    @Override
    Map<String, NativeFunction> createFunctionMap() {
        return new HashMap<>();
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
