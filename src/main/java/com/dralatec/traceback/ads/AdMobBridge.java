package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for AdMob (com.google.android.gms.ads), created by AdMobAdapter: only the builtin functions of NativeBridge.
 */
public final class AdMobBridge extends NativeBridge {

    public AdMobBridge(String tag, IAgent agent) {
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
}
