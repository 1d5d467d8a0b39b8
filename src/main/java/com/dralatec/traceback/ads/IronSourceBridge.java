package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for IronSource (com.ironsource.mediationsdk), created by IronSourceAdapter: only the builtin functions of NativeBridge.
 */
public final class IronSourceBridge extends NativeBridge {

    public IronSourceBridge(String tag, IAgent agent) {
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
