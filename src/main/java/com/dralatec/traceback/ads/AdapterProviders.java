/*
 * Defines two NetworkAdapter implementations, each reporting a name, an SDK class, credentials, a
 * network key and a loader bound to an agent for one ad network. Every returned string is rebuilt
 * at call time by the class's private static decode routine from numeric arguments or a literal,
 * then interned. Each method also advances two shared static counters, adding a constant to one
 * and storing the result modulo 128 in the other. In some methods the parity of that value picks
 * which argument set goes to decode, so results can depend on the order of earlier calls to the
 * same nested class.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class AdapterProviders {
    public static final class HyprMxAdapterProvider implements NetworkAdapter {
        /**
         * The counter pair is updated in alternation by every method and by decode, each time as
         * other + constant then % 128; starting at 1 and 0 with positive constants, both stay
         * within 0..127.
         */
        private static int branchSeed = 1;
        private static int branchState;
        /**
         * Source tables for decode: byteTable is read whenever it is non-null, and shortTable only
         * otherwise.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * charBase is added to firstChar to form the first character, lengthBase to lengthCode to
         * form the count, and tableOffset to offset to form the table start; for example getName's
         * offset gives -863049389 + 863049389 = 0.
         */
        private static int charBase = 229133187;
        private static int lengthBase = 111;
        private static int tableOffset = 863049389;

        @Override
        public final String getName() {
            int flow = branchState + 15;
            branchSeed = flow % 128;
            int lengthCode;
            int delta;
            int key;
            // Even flow selects lengthCode 58 (count 58 + 111 = 169) with key 1; odd flow selects
            // lengthCode -65 (count 46) with key 0.
            if ((flow % 2 == 0 ? 73 : 69) != 73) {
                lengthCode = -65;
                delta = -119;
                key = 0;
            } else {
                lengthCode = 58;
                delta = 98;
                key = 1;
            }
            // intern returns the canonical instance, so repeated calls with the same result share
            // one String.
            return decode(lengthCode, (short) delta, -229133088, -863049389, (byte) key).intern();
        }

        @Override
        public final Class getSdkClass() {
            int flow = branchSeed + 43;
            branchState = flow % 128;
            Class<PlacementType> cls;
            if ((flow % 2 != 0 ? 1 : 0) != 0) {
                cls = PlacementType.class;
                try {
                    int x = 62 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                cls = PlacementType.class;
            }
            // This second update overwrites branchState again, so only the last assignment
            // persists into the next call.
            int nextFlow = branchSeed + 33;
            branchState = nextFlow % 128;
            int parity = nextFlow % 2;
            return cls;
        }

        @Override
        public final TrackingKey getCredentials() {
            // Both credential strings are decoded with key 0, so their table steps are added
            // unchanged.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(-91, (short) -62, -229133088, -863049344, (byte) 0).intern(),
                    decode(-108, (short) 87, -229133138, -863049325, (byte) 0).intern());
            int flow = branchSeed + 75;
            branchState = flow % 128;
            if ((flow % 2 != 0 ? 1 : 0) != 1) {
                return credentials;
            }
            try {
                int length = ((Object[]) null).length;
                return credentials;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // The loader receives a decoded string and the caller's agent; the counter update
            // afterwards does not change which object is returned.
            AdLoaders.InterstitialAdLoader interstitialAdLoader = new AdLoaders.InterstitialAdLoader(decode(-103, (short) -119, -229133083, -863049323, (byte) 0).intern(), agent);
            int flow = branchState + 103;
            branchSeed = flow % 128;
            if ((flow % 2 != 0 ? 1 : 0) != 0) {
                return interstitialAdLoader;
            }
            try {
                int length = ((Object[]) null).length;
                return interstitialAdLoader;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getNetworkKey() {
            int seed = branchSeed;
            // marker serves both as the counter increment and as the odd-parity sentinel tested
            // below.
            int marker = 95;
            int flow = seed + 95;
            branchState = flow % 128;
            int lengthCode;
            int delta;
            // Odd flow selects lengthCode 26 (count 137) with delta 80; even flow selects
            // lengthCode -105 (count 6) with delta 116.
            if ((flow % 2 != 0 ? 89 : 85) != 89) {
                lengthCode = -105;
                delta = 116;
            } else {
                lengthCode = 26;
                delta = 80;
            }
            String version = decode(lengthCode, (short) delta, -229133083, -863049316, (byte) 0).intern();
            int nextFlow = branchState + 33;
            branchSeed = nextFlow % 128;
            if ((nextFlow % 2 == 0 ? 16 : marker) != 16) {
                return version;
            }
            try {
                ((HyprMxAdapterProvider) null).superHashCode();
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Builds the string as a running sum of table deltas, starting from a base character.
        private static String decode(int lengthCode, short delta, int firstChar, int offset, byte key) {
            StringBuilder builder = new StringBuilder();
            // The count is the number of output characters; getName's even branch gives 58 + 111 =
            // 169.
            int count = lengthCode + lengthBase;
            int extra = 0;
            int position = 1;
            int fromTable;
            // A lengthCode of -112 makes count -1, which means the length is instead read from the
            // table entry at tableOffset + offset.
            if (count == -1) {
                int flow = branchSeed + 53;
                branchState = flow % 128;
                int parity = flow % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    int flow = branchSeed + 75;
                    branchState = flow % 128;
                    int parity = flow % 2;
                    // The cast to byte keeps a table-derived length within -128..127; a
                    // non-positive count skips the loop and returns an empty string.
                    count = (byte) (byteTable[tableOffset + offset] + lengthBase);
                } else {
                    count = (short) (shortTable[tableOffset + offset] + lengthBase);
                }
            }
            if ((count > 0 ? 1 : 0) == 1) {
                // Reading runs backwards from start; with getName's even call, 0 + 169 - 2 = 167,
                // so the cursor walks 167 down to 0 over 168 steps.
                int start = offset + count - 2 + tableOffset;
                if ((fromTable != 0 ? 1 : 0) != 0) {
                    int flow = branchSeed + 55;
                    branchState = flow % 128;
                    int parity = flow % 2;
                    // When the length came from the table, starting one higher makes the walk end
                    // at offset + 1, leaving the length entry at offset unread as a character.
                    extra = 1;
                }
                int cursor = start + extra;
                // The first character comes from firstChar alone, so the table supplies only count
                // - 1 steps.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (; (position < count ? 71 : 7) == 71; position++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    short step;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        // Adding delta and truncating to byte makes each step a signed increment
                        // in -128..127.
                        step = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        step = (short) (shorts[cursor] + delta);
                    }
                    // key 0 leaves the step unchanged and key 1 flips its lowest bit; char
                    // addition wraps modulo 65536.
                    current += step ^ key;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            // The direct superclass is Object, so this yields the identity hash code.
            return super.hashCode();
        }
    }

    public static final class OfferAdapterProvider implements NetworkAdapter {
        private static int branchState;
        /**
         * Each decoded character changes by shift - charOffset in total, for example 168 - 72 =
         * +96 in getName's even branch.
         */
        private static int charOffset = 72;
        private static int branchSeed = 1;

        @Override
        public final String getName() {
            int flow = branchSeed + 27;
            branchState = flow % 128;
            // Even flow decodes 37 characters with rotation 37; odd flow decodes 52 with rotation
            // 68.
            return ((flow % 2 != 0 ? 49 : 8) != 49
                    ? decode(168, 37, false,
                    "",
                    37)
                    : decode(31118, 52, false,
                    "",
                    68)).intern();
        }

        @Override
        public final Class getSdkClass() {
            int flow = branchSeed + 93;
            branchState = flow % 128;
            int parity = flow % 2;
            Class<Offer> cls = Offer.class;
            int nextFlow = branchSeed + 55;
            branchState = nextFlow % 128;
            int nextParity = nextFlow % 2;
            return cls;
        }

        @Override
        public final TrackingKey getCredentials() {
            // The credential pair is decoded without reversal, with lengths 20 and 3 and rotations
            // 12 and 1.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(173, 20, false,
                    "", 12)
                    .intern(), decode(119, 3, false, "", 1).intern());
            int flow = branchState + 45;
            branchSeed = flow % 128;
            if ((flow % 2 == 0 ? 1 : 0) != 1) {
                return credentials;
            }
            try {
                int x = 49 / 0;
                return credentials;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // This is the only call in the class that sets reverse, decoding 8 characters with
            // rotation 2.
            AdLoaders.BannerAdLoader bannerAdLoader = new AdLoaders.BannerAdLoader(decode(174, 8, true, "", 2).intern(), agent);
            int flow = branchState + 17;
            branchSeed = flow % 128;
            int parity = flow % 2;
            return bannerAdLoader;
        }

        @Override
        public final String getNetworkKey() {
            int flow = branchState + 105;
            branchSeed = flow % 128;
            int parity = flow % 2;
            String version = decode(185, 6, false, "", 3).intern();
            int nextFlow = branchSeed + 57;
            branchState = nextFlow % 128;
            int nextParity = nextFlow % 2;
            return version;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decode(int shift, int length, boolean reverse, String encoded, int rotation) {
            Object source = encoded;
            if ((encoded != null ? 44 : 78) == 44) {
                int flow = branchSeed + 15;
                branchState = flow % 128;
                if (flow % 2 != 0) {
                    source = encoded.toCharArray();
                    try {
                        ((OfferAdapterProvider) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            // The output length comes from the length argument, not the encoded string, so input
            // must hold at least length characters.
            char[] shifted = new char[length];
            int reverseIndex = 0;
            int index = 0;
            while ((index < length ? 51 : 22) == 51) {
                int flow = branchSeed + 121;
                branchState = flow % 128;
                int parity = flow % 2;
                // Each character becomes input + shift - charOffset, truncated to 16 bits.
                shifted[index] = (char) (input[index] + shift);
                shifted[index] -= charOffset;
                index++;
                int nextFlow = branchSeed + 45;
                branchState = nextFlow % 128;
                if (nextFlow % 2 != 0) {}
            }
            // A left rotation by rotation places: for getNetworkKey's length 6 and rotation 3, old
            // positions 3,4,5,0,1,2 fill the result, and arraycopy requires rotation <= length.
            if ((rotation > 0 ? 34 : 70) != 70) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
                int flow = branchSeed + 19;
                branchState = flow % 128;
                int parity = flow % 2;
            }
            char[] output;
            // Reversal runs after rotation; with length 8 and rotation 2 the order 2..7,0,1
            // becomes 1,0,7,6,5,4,3,2.
            if (reverse) {
                int flow = branchSeed + 59;
                branchState = flow % 128;
                int parity = flow % 2;
                output = new char[length];
                for (; reverseIndex < length; reverseIndex++) {
                    output[reverseIndex] = shifted[length - reverseIndex - 1];
                }
            } else {
                output = shifted;
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
