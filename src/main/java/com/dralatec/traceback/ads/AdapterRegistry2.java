/*
 * Groups three NetworkAdapter implementations, each tying one Vungle SDK class to a
 * VungleBridgeBase bridge. getSdkClass returns that class, while getName, getNetworkKey and
 * getCredentials return strings produced by the nested class's own private decodeString.
 * createAdapter wraps the given IAgent in the matching bridge, together with one decoded string.
 * Each nested class keeps a static counter and state pair that its methods rewrite modulo 128, and
 * their parity picks branches, so which branch runs depends on the calls made earlier on that
 * class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Holds no state of its own and only serves as the enclosing type for the three adapters.
 */
public final class AdapterRegistry2 {


    /**
     * Adapter for the VungleApiClient in com.vungle.warren.network; its strings come from a pair
     * cipher keyed by four static chars.
     */
    public static final class VungleNetworkAdapter implements NetworkAdapter {
        /**
         * Static step values shared by all methods of this class; every write sets one of them to
         * the other plus a constant, reduced modulo 128, so both stay in 0..127.
         */
        private static int state = 1;
        /**
         * The four char keys reach PairCipher.process in the order keyA, keyB, keyD, keyC, which
         * is not their declaration order.
         */
        private static char keyA = 2765;
        private static int counter = 0;
        private static char keyB = 29296;
        private static char keyC = 7585;
        private static char keyD = 35473;

        @Override
        public String getName() {
            // With the initial state of 1, step is 70, counter becomes 70 and the even branch
            // runs; an earlier call that changed state can flip this choice.
            int step = state + 69;
            counter = step % 128;
            String str;
            if (step % 2 == 0) {
                str = decodeString("").intern();
            } else {
                str = decodeString("").intern();
                Object obj = null;
                obj.hashCode();
            }
            int next = counter + 5;
            state = next % 128;
            if (next % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return str;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public Class getSdkClass() {
            int step = counter + 77;
            state = step % 128;
            // Refers to the class in com.vungle.warren.network, not the com.vungle.warren one
            // imported for VungleApiAdapter, so the two adapters report different classes.
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            if (step % 2 == 0) {
                int unused = 77 / 0;
            }
            int next = state + 119;
            counter = next % 128;
            if (next % 2 != 0) {
                int unused = 1 / 0;
            }
            return sdkClass;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public TrackingKey getCredentials() {
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeString("").intern(), decodeString("").intern());
            int step = counter + 81;
            state = step % 128;
            if (step % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return credentials;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public NativeBridge createAdapter(IAgent iAgent) {
            // The bridge gets the decoded string and the agent as passed; no step value affects
            // which bridge type is built.
            VungleBridgeBase.VungleWarrenBridge vungleWarrenBridge = new VungleBridgeBase.VungleWarrenBridge(decodeString("").intern(), iAgent);
            int step = counter + 101;
            state = step % 128;
            return vungleWarrenBridge;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public String getNetworkKey() {
            int step = state + 81;
            counter = step % 128;
            String str = decodeString("").intern();
            int next = counter + 19;
            state = next % 128;
            if (next % 2 == 0) {
                int unused = 83 / 0;
            }
            return str;
        }

        // Decodes an encoded literal two characters at a time; the first decoded char holds the length.
        private static String decodeString(String encodedValue) {
            Object value = encodedValue;
            int step = counter + 39;
            state = step % 128;
            if (step % 2 == 0) {
                int unused = 82 / 0;
            }
            if (encodedValue != null) {
                int next = counter + 41;
                state = next % 128;
                value = encodedValue.toCharArray();
                if (next % 2 == 0) {
                    int unused = 23 / 0;
                }
            }
            char[] chars = (char[]) value;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // Each pass reads chars[i] and chars[i + 1], so the input length must be even; an odd
            // length makes the last read throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < chars.length; i += 2) {
                int next = counter + 47;
                state = next % 128;
                pair[0] = chars[i];
                int second = i + 1;
                pair[1] = chars[second];
                // PairCipher changes the two-char buffer in place, and its chars are copied back
                // to the same positions, so decoded mirrors the input pair by pair.
                PairCipher.process(pair, keyA, keyB, keyD, keyC);
                decoded[i] = pair[0];
                decoded[second] = pair[1];
            }
            // Example: if decoded[0] is 5, the result is decoded[1] through decoded[5]; a length
            // char above chars.length - 1 makes the String constructor throw.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * Adapter for the VunglePub SDK class; its strings are decoded by XOR with a mask built from
     * the first input char, the position and a 64-bit key.
     */
    public static final class VunglePubAdapter implements NetworkAdapter {
        private static int state = 1;
        private static int counter = 0;
        /**
         * Only the low 16 bits of this long affect the output, because each mixed value is cast to
         * char.
         */
        private static long key = -8660392656853325885L;

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public String getName() {
            // decodeString rewrites state between the two assignments to counter, so the second
            // one is computed from the state that decoding left.
            counter = (state + 35) % 128;
            String str = decodeString("").intern();
            counter = (state + 33) % 128;
            return str;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public Class getSdkClass() {
            int step = counter + 79;
            state = step % 128;
            Class<VunglePub> sdkClass = VunglePub.class;
            if (step % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return sdkClass;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public TrackingKey getCredentials() {
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeString("").intern(), decodeString("").intern());
            state = (counter + 43) % 128;
            return credentials;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public NativeBridge createAdapter(IAgent iAgent) {
            VungleBridgeBase.VunglePubBridge vunglePubBridge = new VungleBridgeBase.VunglePubBridge(decodeString("").intern(), iAgent);
            counter = (state + 121) % 128;
            return vunglePubBridge;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public String getNetworkKey() {
            // Starting from state 1, step is 94, which is even, so the first branch runs.
            int step = state + 93;
            counter = step % 128;
            String str;
            if (step % 2 == 0) {
                str = decodeString("").intern();
            } else {
                str = decodeString("").intern();
                Object obj = null;
                obj.hashCode();
            }
            state = (counter + 101) % 128;
            return str;
        }

        // Decodes an encoded literal; the first char seeds the XOR mask.
        private static String decodeString(String str) {
            state = (counter + 59) % 128;
            Object value = str != null ? str.toCharArray() : str;
            char[] chars = (char[]) value;
            // Input must hold at least one char, since chars[0] is the mask seed; an input of n
            // chars yields n - 1 output chars.
            char first = chars[0];
            char[] decoded = new char[chars.length - 1];
            int i = 1;
            while (i < chars.length) {
                counter = (state + 95) % 128;
                // Multiplication binds tighter than XOR, so position i is XORed with i times the
                // first char and then with key in long arithmetic before the cast; for c0 c1 c2
                // the output is c1 ^ c0 ^ key and c2 ^ 2*c0 ^ key, each cut to 16 bits.
                decoded[i - 1] = (char) (int) (chars[i] ^ i * first ^ key);
                i++;
                counter = (state + 21) % 128;
            }
            String result = new String(decoded);
            counter = (state + 49) % 128;
            return result;
        }
    }

    /**
     * Adapter for com.vungle.warren.VungleApiClient; strings are shuffled by CharShuffler with the
     * static key and then unmasked using the first four shuffled chars.
     */
    public static final class VungleApiAdapter implements NetworkAdapter {
        /**
         * In the XOR step only its low 16 bits reach each output char; CharShuffler receives the
         * full value.
         */
        private static long key = -3737122033568811834L;
        private static int counter = 0;
        private static int state = 1;

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public String getName() {
            int step = counter + 123;
            state = step % 128;
            String str;
            if (step % 2 == 0) {
                str = decodeString("").intern();
                int unused = 18 / 0;
            } else {
                str = decodeString("").intern();
            }
            return str;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public Class getSdkClass() {
            // From counter 0, state becomes 105, then step is 132 and counter becomes 4.
            state = (counter + 105) % 128;
            Class<VungleApiClient> sdkClass = VungleApiClient.class;
            int step = state + 27;
            counter = step % 128;
            if (step % 2 != 0) {
                int unused = 30 / 0;
            }
            return sdkClass;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public TrackingKey getCredentials() {
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeString("").intern(), decodeString("").intern());
            int step = state + 37;
            counter = step % 128;
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return credentials;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public NativeBridge createAdapter(IAgent iAgent) {
            VungleBridgeBase.VungleAdBridge vungleAdBridge = new VungleBridgeBase.VungleAdBridge(decodeString("").intern(), iAgent);
            counter = (state + 5) % 128;
            return vungleAdBridge;
        }

        @Override // com.dralatec.traceback.ads.NetworkAdapter
        public String getNetworkKey() {
            state = (counter + 113) % 128;
            String str = decodeString("").intern();
            int step = state + 53;
            counter = step % 128;
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return str;
        }

        // Decodes an encoded literal; the first four shuffled chars form the XOR mask.
        private static String decodeString(String encodedValue) {
            Object value = encodedValue;
            int step = counter + 95;
            state = step % 128;
            if (step % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (encodedValue != null) {
                value = encodedValue.toCharArray();
                counter = (state + 99) % 128;
            }
            char[] chars = (char[]) value;
            // The first four shuffled chars are never rewritten and serve only as the mask, which
            // is why the loop starts at 4 and the result skips them.
            char[] shuffle = CharShuffler.shuffle(key, chars);
            int i = 4;
            while (i < shuffle.length) {
                int next = counter + 69;
                state = next % 128;
                // For odd next, position i is XORed with mask char i % 4 and with (i - 4) times
                // key, then i advances by one; for example i = 5 uses shuffle[1] and 1 * key.
                if (next % 2 != 0) {
                    shuffle[i] = (char) (int) (shuffle[i] ^ shuffle[i % 4] ^ (i - 4) * key);
                    i++;
                    continue;
                }
                // Java groups this as (shuffle[i] ^ shuffle[i / 2]) | ((i >>> 2) ^ key), and i
                // then jumps by 13.
                shuffle[i] = (char) (int) (shuffle[i] ^ shuffle[i / 2] | i >>> 2 ^ key);
                i += 13;
            }
            // The shuffled array must hold at least four chars, or the length argument is negative
            // and the constructor throws.
            return new String(shuffle, 4, shuffle.length - 4);
        }
    }
}
