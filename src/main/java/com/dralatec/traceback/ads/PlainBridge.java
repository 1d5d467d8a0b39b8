package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * A bridge with only the builtin functions of NativeBridge: the base of the bridges of the networks whose
 * SDK is only detected.
 */
public class PlainBridge extends NativeBridge {

    public PlainBridge(String tag, IAgent agent) {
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
