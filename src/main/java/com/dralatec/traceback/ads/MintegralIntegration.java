package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

/**
 * Adapters nested here sit between the ad library's callbacks and the app's own listener. Each one
 * reports every call to the owning integration before passing it on.
 */
public final class MintegralIntegration extends NetworkIntegration {
    private static int counter;
    private static char[] decodeTable;

    // Wraps a native tracking listener, reports each callback and then forwards it.
    class NativeListenerAdapter implements NativeListener.NativeTrackingListener, ListenerWrapper {
        /**
         * callCounter and callParity are static, so every adapter instance and decode share and
         * overwrite them. Each update stores a sum modulo 128, which keeps both in 0 to 127. For
         * example, 100 + 91 gives 191, which is stored as 63.
         */
        private static int callCounter = 1;
        private static int callParity;
        private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * Captures the enclosing integration explicitly, so every callback reports to the instance
         * that created this adapter.
         */
        private MintegralIntegration owner = MintegralIntegration.this;
        /**
         * May be null. Callbacks still report to the tracker in that case and just skip
         * forwarding.
         */
        private NativeListener.NativeTrackingListener listener;
        private CallTracker tracker;

        /**
         * Neither argument is checked here. A null listener is handled by each callback, and the
         * tracker is passed to invokeFunction as given.
         */
        NativeListenerAdapter(NativeListener.NativeTrackingListener listener, CallTracker tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            // Reporting comes before the listener check, so the call is recorded even with no
            // listener. The decoded name is interned, so repeated reports of one callback share a
            // single String.
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 805049079, 273955534, -1826956411,
                    -1087814046, 209467150, -487400147, 1942996004, 411086961, 538074541, -1268109871, -81417023,
                    838894256, 992471421, -67293995, 1303216062, -1113174515}, 54).intern());
            // With no listener to ask, the default loading dialog is not intercepted and false is
            // returned.
            if ((this.listener != null ? 0 : 1) != 0) {
                return false;
            }
            int step = callParity + 91;
            callCounter = step % 128;
            boolean invokeDefaultLoadingDialog;
            if ((step % 2 == 0 ? 49 : 66) != 66) {
                invokeDefaultLoadingDialog = this.listener.onInterceptDefaultLoadingDialog();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                invokeDefaultLoadingDialog = this.listener.onInterceptDefaultLoadingDialog();
            }
            int nextStep = callCounter + 51;
            callParity = nextStep % 128;
            int parity = nextStep % 2;
            return invokeDefaultLoadingDialog;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = callParity + 65;
            callCounter = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                MintegralIntegration integration = this.owner;
                CallTracker callTracker = this.tracker;
                String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 28403803, 666034401,
                        1199934658, -1801965798, -81417023, 838894256}, 104).intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                integration.invokeFunction(this, callTracker, name, args);
                if ((this.listener == null ? 1 : flag) != 1) {
                    this.listener.onShowLoading(campaign);
                }
            } else {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 28403803, 666034401,
                        1199934658, -1801965798, -81417023, 838894256}, 36).intern(), campaign);
                if (this.listener != null) {
                    this.listener.onShowLoading(campaign);
                }
            }
            int nextStep = callCounter + 23;
            callParity = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = callParity + 77;
            callCounter = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, -323001524, 2138048515, -856869011,
                    -1462777729, -930217816, -1143309910, -1568179148, 175094309}, 39).intern(), campaign);
            if ((this.listener != null ? 1 : 0) == 1) {
                int nextStep = callCounter + 87;
                callParity = nextStep % 128;
                if ((nextStep % 2 != 0 ? 8 : 4) != 4) {
                    this.listener.onDismissLoading(campaign);
                    try {
                        int quotient = 56 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onDismissLoading(campaign);
                }
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String str) {
            int step = callCounter + 107;
            callParity = step % 128;
            int parity = step % 2;
            int flag = 1;
            if (parity != 0) {
                MintegralIntegration integration = this.owner;
                CallTracker callTracker = this.tracker;
                String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 1635672581, 833445569,
                        -25650054, 1278159031, 321731779, -1354304265, -1992424671, -1002705901, -2071567766, 522328742},
                        8).intern();
                Object[] args = new Object[4];
                args[0] = campaign;
                args[1] = str;
                integration.invokeFunction(this, callTracker, name, args);
                if ((this.listener != null ? 10 : 27) == 10) {
                    this.listener.onStartRedirection(campaign, str);
                }
            } else {
                // The campaign and the redirect string are reported in the same order the callback
                // received them.
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 1635672581, 833445569,
                        -25650054, 1278159031, 321731779, -1354304265, -1992424671, -1002705901, -2071567766, 522328742},
                        41).intern(), campaign, str);
                if ((this.listener == null ? 0 : flag) != 0) {
                    this.listener.onStartRedirection(campaign, str);
                }
            }
            int nextStep = callCounter + 39;
            callParity = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((NativeListenerAdapter) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String str) {
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 1426474703, 1276392297, 1725465086,
                    78144715, 1479793503, -949793235, 548001638, -860803298, -776832270, 1689571618}, 42).intern(),
                    campaign, str);
            if ((this.listener != null ? 48 : 0) != 0) {
                int step = callParity + 33;
                callCounter = step % 128;
                int parity = step % 2;
                this.listener.onFinishRedirection(campaign, str);
                int nextStep = callCounter + 11;
                callParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String str) {
            int step = callCounter + 3;
            callParity = step % 128;
            int parity = step % 2;
            MintegralIntegration integration = this.owner;
            CallTracker callTracker = this.tracker;
            String name = decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                    -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, -1179627326, 1584848123,
                    -462652143, -1364855674, 1516999029, 1287144290, -1514310247, 2131291656, -591171772, 429045637},
                    42).intern();
            Object[] args = new Object[2];
            args[0] = campaign;
            int flag = 1;
            args[1] = str;
            integration.invokeFunction(this, callTracker, name, args);
            if ((this.listener != null ? 1 : 41) == 1) {
                this.listener.onRedirectionFailed(campaign, str);
            }
            int nextStep = callParity + 119;
            callCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    int quotient = 96 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = callCounter + 101;
            callParity = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071,
                        -672054642, -593292092, -1770773438, 1752334121, -659645002, 942143770}, 38).intern(), campaign);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeFunction(this, this.tracker,
                        decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448,
                        -2063267616, 950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071,
                        -672054642, -593292092, -1770773438, 1752334121, -659645002, 942143770}, 100).intern(),
                        campaign);
                if ((this.listener != null ? 97 : 93) == 93) {
                    return;
                }
            }
            // Reached only with a non-null listener, because both branches above return early
            // otherwise.
            this.listener.onDownloadStart(campaign);
            int nextStep = callParity + 19;
            callCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = callCounter + 25;
            callParity = step % 128;
            int parity = step % 2;
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071, -672054642,
                    -593292092, 1082108339, 506188150, -2142887099, -638834404}, 39).intern(), campaign);
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onDownloadFinish(campaign);
                int nextStep = callCounter + 63;
                callParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            // The progress int is boxed with Integer.valueOf because the extra arguments travel as
            // objects, as the Object array built in onStartRedirection shows.
            this.owner.invokeFunction(this, this.tracker,
                    decode(new int[]{-330724504, -1868117818, 1638943696, 2120493187, 1201171533, 1977523448, -2063267616,
                    950446824, -1872695467, -401814677, 243685220, 5565237, 418453729, -1795260071, -672054642,
                    -593292092, 1192987006, -1060201673, 510798978, 1684100513, -1000317656, 1442236594}, 41).intern(),
                    Integer.valueOf(progress));
            if ((this.listener != null ? 98 : 65) == 98) {
                int step = callParity + 43;
                callCounter = step % 128;
                int parity = step % 2;
                this.listener.onDownloadProgress(progress);
                int nextStep = callParity + 5;
                callCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        /**
         * Hands back the wrapped app listener rather than this adapter, so callers can reach the
         * object that was originally supplied.
         */
        @Override
        public final Object getListener() {
            int step = callCounter + 93;
            callParity = step % 128;
            NativeListener.NativeTrackingListener nativeTrackingListener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                nativeTrackingListener = this.listener;
                try {
                    int quotient = 24 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                nativeTrackingListener = this.listener;
            }
            int nextStep = callParity + 85;
            callCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 28 : 61) != 61) {
                try {
                    ((NativeListenerAdapter) null).superHashCode();
                    return nativeTrackingListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return nativeTrackingListener;
        }

        // Decodes an encoded name, two ints per block of four chars.
        private static String decode(int[] encoded, int length) {
            // Holds the four chars produced from one pair of ints.
            char[] block = new char[4];
            // Two chars per int, so 28 ints give room for 56 chars. The length argument must not
            // exceed twice encoded.length.
            char[] chars = new char[encoded.length << 1];
            // Each call works on its own copy, so nothing cryptBlock does to the array can reach
            // the shared cipherKey.
            int[] key = (int[]) cipherKey.clone();
            int step = callParity + 109;
            callCounter = step % 128;
            int parity = step % 2;
            // Steps two ints per block, so encoded.length must be even. An odd length would read
            // past the end at encoded[index + 1].
            for (int index = 0; (index < encoded.length ? 85 : 49) != 49; index += 2) {
                int loopStep = callParity + 79;
                callCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // The high 16 bits come first, then the low 16 bits, and the char cast drops the
                // rest. For example, 0x00410042 splits into 0x0041 and 0x0042 before the block
                // goes through cryptBlock.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                // The result is read back from block itself in the lines below.
                XteaCipher.cryptBlock(block, key, false);
                // Int index i maps to char index 2 * i, so ints 2 and 3 fill chars 4 to 7.
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
            }
            // Keeps only the first length chars. For example, 28 ints give 56 chars and a length
            // of 54 drops the last two.
            String str = new String(chars, 0, length);
            int endStep = callParity + 39;
            callCounter = endStep % 128;
            if ((endStep % 2 == 0 ? 43 : 13) != 43) {
                return str;
            }
            try {
                int quotient = 54 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Exposes Object's hashCode for this adapter, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Pairs a reward video listener with its tracker and owning integration, in the same shape as
     * NativeListenerAdapter.
     */
    class ListenerForwarder implements RewardVideoListener, ListenerWrapper {
        private static int callParity;
        private static int callCounter = 1;
        private static char[] decodeTable;
        private static long decodeSeed;
        /**
         * Bound to the enclosing integration, like NativeListenerAdapter's owner.
         */
        private MintegralIntegration owner = MintegralIntegration.this;
        private RewardVideoListener listener;
        private CallTracker tracker;
    }
}
