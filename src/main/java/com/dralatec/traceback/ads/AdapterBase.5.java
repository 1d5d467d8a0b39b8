package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdapterBase extends NativeBridge {

    public static final class VideoAdapter extends AdapterBase {
        private static int rollingIndex = 1;
        private static int rollingSeed;
        private static char[] charTable;
        private static long charKey;

        // Loads the encoded character table and its key.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = -8338369670435552582L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /* Constructor */
        public VideoAdapter(String providerKey, IAgent agent) {
            super(providerKey, agent);
        }

        /* Public Methods */

        @Override
        public final String computeName() {
            int next = rollingSeed + 13;
            rollingIndex = next % 128;
            String version = InneractiveAdManager.getVersion();
            if (next % 2 == 0) {
                // Deliberately fails with a NullPointerException on even counter values.
                int length = ((Object[]) null).length;
            }
            return version;
        }
    }
}
