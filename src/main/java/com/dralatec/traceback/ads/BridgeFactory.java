package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The bridges for Smaato, created by SdkProviders: Primary for com.smaato.sdk, Secondary for
 * com.smaato.soma.
 */
public final class BridgeFactory {

    public static final class Primary extends PlainBridge {

        public Primary(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    public static final class Secondary extends PlainBridge {

        public Secondary(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
