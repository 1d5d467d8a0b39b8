package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for Unity (com.unity3d.services), created by NetworkAdapters.UnityServicesAdapter: only the builtin functions of NativeBridge.
 */
public final class ServicesAdRequest extends NativeBridge {

    public ServicesAdRequest(String tag, IAgent agent) {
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
