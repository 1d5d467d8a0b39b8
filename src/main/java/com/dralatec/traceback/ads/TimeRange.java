/*
 * Holds a span of start and end indices with start and end times, and nests a NetworkAdapter for
 * another ad network. The span fields are set only by the four-argument constructor and exposed
 * through getters; the no-argument constructor leaves all four at zero. The nested provider
 * returns HeyzapAds as its SDK class and a NativeAdLoader bound to the caller's agent, building
 * every string with decodeString. That routine XORs each character with a position-dependent
 * value, while branchSeed and branchState alternate as counters modulo 128 across all its methods.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class TimeRange {
    private int endIndex;
    private long endTime;
    private int startIndex;
    private long startTime;

    public TimeRange() {
    }

    /**
     * No ordering is checked, so an end index or time earlier than the start is stored as given.
     */
    public TimeRange(int startIndex, int endIndex, long startTime, long endTime) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public static final class HeyzapAdapterProvider implements NetworkAdapter {
        private static int branchState;
        /**
         * Each decoded character is XORed with this long, and the cast to char keeps only its low
         * 16 bits.
         */
        private static long xorKey = 8090775289443687595L;
        private static int branchSeed = 1;

        @Override
        public final String getName() {
            int flow = branchState + 45;
            // Both parity branches decode the same literal, so flow affects only the counters.
            branchSeed = flow % 128;
            String sdkName;
            if ((flow % 2 == 0 ? 0 : 1) != 1) {
                sdkName = decodeString("")
                        .intern();
                try {
                    int x = 29 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                sdkName = decodeString("")
                        .intern();
            }
            return sdkName;
        }

        @Override
        public final Class getSdkClass() {
            int flow = branchState + 49;
            branchSeed = flow % 128;
            int parity = flow % 2;
            Class<HeyzapAds> cls = HeyzapAds.class;
            int nextFlow = branchSeed + 31;
            branchState = nextFlow % 128;
            // The returned class is HeyzapAds.class in every case; parity only decides which
            // return statement runs.
            if ((nextFlow % 2 != 0 ? 40 : 42) != 42) {
                try {
                    int length = ((Object[]) null).length;
                    return cls;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return cls;
        }

        @Override
        public final TrackingKey getCredentials() {
            // The two credential parts are decoded independently, each keyed by its own first
            // character.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeString("")
                    .intern(), decodeString("").intern());
            int flow = branchSeed + 125;
            branchState = flow % 128;
            int parity = flow % 2;
            return credentials;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            NativeAdLoaders.NativeAdLoader nativeAdLoader = new NativeAdLoaders.NativeAdLoader(decodeString("").intern(),
                    agent);
            // The counter moves after the loader is built, so the agent and decoded string fix the
            // loader regardless of flow.
            int flow = branchSeed + 103;
            branchState = flow % 128;
            int parity = flow % 2;
            return nativeAdLoader;
        }

        @Override
        public final String getNetworkKey() {
            int flow = branchSeed + 35;
            branchState = flow % 128;
            String version;
            // The version string is decoded from the same kind of literal in both branches.
            if ((flow % 2 != 0 ? 20 : 28) != 20) {
                version = decodeString("").intern();
            } else {
                version = decodeString("").intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int nextFlow = branchSeed + 113;
            branchState = nextFlow % 128;
            if ((nextFlow % 2 != 0 ? 48 : 6) != 6) {
                try {
                    int x = 66 / 0;
                    return version;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return version;
        }

        // XOR-decodes the characters after the first, keyed by the first character and position.
        private static String decodeString(String str) {
            Object source = str;
            if ((str != null ? 44 : 85) == 44) {
                int flow = branchSeed + 29;
                branchState = flow % 128;
                if (flow % 2 != 0) {
                    source = str.toCharArray();
                    try {
                        ((HeyzapAdapterProvider) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] charArray = (char[]) source;
            // The first character is the key rather than output, so input needs at least one
            // character and output is one shorter.
            char first = charArray[0];
            char[] output = new char[charArray.length - 1];
            int index = 1;
            while ((index < charArray.length ? 1 : 0) != 0) {
                // Multiplication binds before XOR, so position 2 is XORed with 2 * first and then
                // with xorKey; the int result widens to long and the char cast keeps 16 bits.
                output[index - 1] = (char) (int) (charArray[index] ^ index * first ^ xorKey);
                index++;
                // The counters advance once per decoded character, so longer strings move them
                // further.
                int flow = branchState + 29;
                branchSeed = flow % 128;
                if (flow % 2 == 0) {}
            }
            return new String(output);
        }

        private int superHashCode() {
            // The superclass is Object, so this yields the identity hash code.
            return super.hashCode();
        }
    }
}
