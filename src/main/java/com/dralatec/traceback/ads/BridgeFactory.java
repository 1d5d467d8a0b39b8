package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridges for Smaato, created by SdkProviders: Primary for com.smaato.sdk, Secondary for
 * com.smaato.soma; only the builtin functions of NativeBridge.
 */
public final class BridgeFactory {

    public static final class Primary extends NativeBridge {

        public Primary(String tag, IAgent agent) {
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

    public static final class Secondary extends NativeBridge {

        public Secondary(String tag, IAgent agent) {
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
}
