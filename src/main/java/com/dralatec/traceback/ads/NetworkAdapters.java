/*
 * Supplies three NetworkAdapter implementations, each bound to one SDK class (UnityAds,
 * UnityServices, AdUnitActivity). Each adapter reports a name, that SDK class, optional
 * TrackingKey credentials and a network key, and builds a NativeBridge around an IAgent. Each
 * nested class keeps its own static stateA and stateB. Every method, including the class's private
 * decoder, rewrites one of these as the other counter plus a constant modulo 128, so each call
 * shifts the parity seen by the next. All returned text is produced at call time by the class's
 * own decoder and interned. UnityAdsAdapter yields null for credentials, bridge and key, while the
 * other two build credentials and request objects from decoded strings.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Only a holder for the nested adapters; it has no state or methods of its own.
 */
public final class NetworkAdapters
{
    /**
     * Adapter whose getSdkClass names UnityAds; apart from its decoded name it hands back null for
     * credentials, bridge and key, so callers must accept null from those three methods.
     */
    public static final class UnityAdsAdapter implements NetworkAdapter
    {
        @Override
        public final String getName()
        {
            // On the first call after class load stateB is 0, so stateA becomes 75; the decoder
            // then moves both counters again before the second update reads stateA.
            int i = stateB + 75;
            stateA = i % 128;
            int j = i % 2;
            // Interning makes repeated calls return the same String instance even though the
            // decoder builds a fresh one each time.
            String s = decodeChars("")
                    .intern();
            int k = stateA + 99;
            stateB = k % 128;
            int l = k % 2;
            return s;
        }

        @Override
        public final Class getSdkClass()
        {
            int i = stateA + 37;
            stateB = i % 128;
            Class<UnityAds> c;
            if ((i % 2 != 0 ? 0 : 1) != 1)
            {
                c = UnityAds.class;
                try
                {
                    int j = 1 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            } else
            {
                c = UnityAds.class;
            }
            // The counters are advanced after the class is chosen, so the next call on any method
            // of this adapter starts from a different sum.
            int j = stateA + 95;
            stateB = j % 128;
            int k = j % 2;
            return c;
        }

        @Override
        public final TrackingKey getCredentials()
        {
            int i = stateB + 57;
            stateA = i % 128;
            int j = i % 2;
            int k = stateB + 125;
            stateA = k % 128;
            // Returns null when stateB + 125 is odd; if this is the first call after class load,
            // stateB is still 0, k is 125 and null comes back here.
            if ((k % 2 == 0 ? 14 : 91) != 14)
                return null;
            try
            {
                int length = ((Object[]) null).length;
                return null;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent)
        {
            // The result does not depend on agent: once the parity check passes the method returns
            // null.
            int i = stateA + 109;
            stateB = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0)
            {
                try
                {
                    int j = 65 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            int j = stateA + 31;
            stateB = j % 128;
            int k = j % 2;
            return null;
        }

        @Override
        public final String getNetworkKey()
        {
            // Always returns null; the two counter updates are its only effect.
            int i = stateB + 9;
            stateA = i % 128;
            int j = i % 2;
            int k = stateB + 103;
            stateA = k % 128;
            int l = k % 2;
            return null;
        }
        /**
         * stateA and stateB start at 1 and 0, and every update is a non-negative sum taken modulo
         * 128, so both stay within 0 to 127.
         */
        private static int stateA;
        private static int stateB;
        /**
         * The four key chars are fixed at class load and passed to PairCipher.process in the order
         * C, B, A, D for every pair.
         */
        private static char xorKeyA;
        private static char xorKeyB;
        private static char xorKeyC;
        private static char xorKeyD;

        static
        {
            stateA = 1;
            stateB = 0;
            xorKeyA = '\u2a2c';
            xorKeyB = '\u3590';
            xorKeyC = '\u7091';
            xorKeyD = '\u12ec';
        }

        // Decodes an encoded literal two chars at a time; the first decoded char holds the length.
        private static String decodeChars(String value)
        {
            // A null value leaves chars null, so reading chars.length below throws
            // NullPointerException before any decoding.
            char[] chars = (char[]) (value != null ? value.toCharArray() : value);
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int i = stateA + 81;
            stateB = i % 128;
            int j = i % 2;
            int one = 1;
            int pos = 0;
            // The input must have an even length, because each step also reads chars[pos + 1]; an
            // odd count runs past the end and throws ArrayIndexOutOfBoundsException.
            while (pos < chars.length)
            {
                int k = stateA + 37;
                stateB = k % 128;
                int l = k % 2;
                pair[0] = chars[pos];
                int next = pos + 1;
                pair[1] = chars[next];
                // The pair is read back right after the call, so PairCipher.process must leave its
                // output in the same two-element array it receives.
                PairCipher.process(pair, xorKeyC, xorKeyB, xorKeyA, xorKeyD);
                result[pos] = pair[0];
                result[next] = pair[1];
                pos += 2;
                int m = stateB + 99;
                stateA = m % 128;
                int n = m % 2;
            }
            // The decoded length must not exceed result.length - 1, or the String constructor
            // throws; for a six-char input whose first decoded char is 4, the string is result[1]
            // through result[4] and the last char is dropped.
            char length = result[0];
            String decoded = new String(result, 1, length);
            int k = stateA + 21;
            stateB = k % 128;
            if ((k % 2 == 0 ? 0 : one) != 0)
            {
                try
                {
                    int m = 81 / 0;
                    return decoded;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return decoded;
        }
    }

    /**
     * Adapter tied to UnityServices whose name, key, credentials and bridge all derive from
     * strings decoded by its own decodeChars.
     */
    public static final class UnityServicesAdapter implements NetworkAdapter
    {
        @Override
        public final String getName()
        {
            // On the first call after class load stateA is 1, so i is 120 and stateB becomes 120;
            // since 120 is even, the else branch decodes the name.
            int i = stateA + 119;
            stateB = i % 128;
            String s;
            if ((i % 2 != 0 ? 0 : 1) != 1)
            {
                s = decodeChars("")
                        .intern();
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            } else
            {
                s = decodeChars("")
                        .intern();
            }
            int j = stateA + 17;
            stateB = j % 128;
            if ((j % 2 != 0 ? 3 : 83) != 83)
            {
                try
                {
                    ((UnityServicesAdapter) null).superHashCode();
                    return s;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return s;
        }

        @Override
        public final Class getSdkClass()
        {
            // Both outcomes of the parity check return the UnityServices class literal, which does
            // not initialize that class.
            int i = stateB + 63;
            stateA = i % 128;
            int j = i % 2;
            int k = stateA + 67;
            stateB = k % 128;
            if ((k % 2 != 0 ? 1 : 0) != 0)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return UnityServices.class;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return UnityServices.class;
        }

        @Override
        public final TrackingKey getCredentials()
        {
            // A new Credentials object is built on every call from two decoded strings, before the
            // counters are consulted.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeChars("")
                    .intern(), decodeChars("").intern());
            int i = stateB + 103;
            stateA = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1)
                return credentials;
            try
            {
                int j = 38 / 0;
                return credentials;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent)
        {
            // Each call creates a new request that pairs a decoded string with the caller's agent;
            // it is returned as the NativeBridge.
            ServicesAdRequest request = new ServicesAdRequest(decodeChars("").intern(),
                    agent);
            int i = stateA + 101;
            stateB = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0)
                return request;
            try
            {
                int length = ((Object[]) null).length;
                return request;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public final String getNetworkKey()
        {
            int i = stateA + 75;
            stateB = i % 128;
            int j = i % 2;
            // Unlike UnityAdsAdapter, the key here is a decoded, interned string rather than null.
            String s = decodeChars("").intern();
            int k = stateB + 33;
            stateA = k % 128;
            int l = k % 2;
            return s;
        }
        private static int stateA;
        private static int stateB;
        /**
         * Only the low 16 bits of seedLong affect the output, because each result is XORed as a
         * long and then narrowed to a char.
         */
        private static long seedLong;

        static
        {
            stateA = 1;
            stateB = 0;
            seedLong = 3648727082131168463L;
        }

        // Decodes an encoded literal whose first char is the per-string key.
        private static String decodeChars(String value)
        {
            // For a null value, source stays null; the cast to char[] below succeeds, and reading
            // chars[0] then throws NullPointerException.
            Object source = value;
            if (value != null)
            {
                int i = stateB + 105;
                stateA = i % 128;
                if ((i % 2 == 0 ? 45 : 35) != 35)
                {
                    source = value.toCharArray();
                    try
                    {
                        ((UnityServicesAdapter) null).superHashCode();
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                } else
                {
                    source = value.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // The first input char is the key and is not copied to the output, which is why result
            // is one shorter than the input.
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            int i = 1;
            while ((i < chars.length ? 0 : 1) == 0)
            {
                int j = stateA + 7;
                stateB = j % 128;
                if ((j % 2 != 0 ? 93 : 56) != 56)
                {
                    result[i >>> 0] = (char) (int) ((chars[i] | i * key) / seedLong);
                    i += 15;
                    continue;
                }
                // On this path, output slot i - 1 gets chars[i] XOR (i times key) XOR seedLong.
                // With key k, the first output char is chars[1] ^ k ^ seedLong and the second is
                // chars[2] ^ 2k ^ seedLong, each narrowed to a char.
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ seedLong);
                i++;
            }
            return new String(result);
        }

        /**
         * Returns Object's identity-based hashCode for this instance through the super call.
         */
        private int superHashCode()
        {
            return super.hashCode();
        }
    }


    /**
     * Adapter tied to AdUnitActivity; every string it returns comes from decodeString with a fixed
     * argument set that differs in base, index and mask.
     */
    public static final class AdUnitActivityAdapter implements NetworkAdapter
    {
        @Override
        public final String getName()
        {
            int i = stateA + 111;
            stateB = i % 128;
            int j = i % 2;
            String s = decodeString(-1, (short) 0, -1132876274, 171584407, (byte) -67).intern();
            int k = stateB + 103;
            stateA = k % 128;
            if ((k % 2 == 0 ? 1 : 0) != 1)
            {
                try
                {
                    ((AdUnitActivityAdapter) null).superHashCode();
                    return s;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return s;
        }

        @Override
        public final Class getSdkClass()
        {
            int i = stateB + 69;
            stateA = i % 128;
            int j = i % 2;
            // c is assigned before the parity check, so both outcomes carry the AdUnitActivity
            // class literal.
            Class<AdUnitActivity> c = AdUnitActivity.class;
            int k = stateB + 69;
            stateA = k % 128;
            if ((k % 2 != 0 ? 1 : 0) != 0)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return c;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return c;
        }

        @Override
        public final TrackingKey getCredentials()
        {
            // Each call decodes two strings, each from its own table index, and wraps them in a
            // fresh Credentials.
            TrackingKey.Credentials credentials = new TrackingKey.Credentials(decodeString(-1, (short) 0, -1132876274, 171584444, (byte) -11).intern(),
                    decodeString(-1, (short) 0, -1132876324, 171584466, (byte) 73).intern());
            int i = stateA + 7;
            stateB = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1)
                return credentials;
            try
            {
                int length = ((Object[]) null).length;
                return credentials;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent)
        {
            // Each call builds a new ActivityAdRequest from a decoded string and the caller's
            // agent and returns it as the NativeBridge.
            ActivityAdRequest request = new ActivityAdRequest(decodeString(-1, (short) 0, -1132876256, 171584469, (byte) 72).intern(), agent);
            int i = stateB + 15;
            stateA = i % 128;
            if ((i % 2 != 0 ? 62 : 29) != 29)
            {
                try
                {
                    ((AdUnitActivityAdapter) null).superHashCode();
                    return request;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            return request;
        }

        @Override
        public final String getNetworkKey()
        {
            int i = stateA + 79;
            stateB = i % 128;
            int j = i % 2;
            // The key is decoded and interned on every call, and the counters move once before and
            // once after.
            String s = decodeString(-1, (short) 0, -1132876256, 171584480, (byte) -77).intern();
            int k = stateB + 113;
            stateA = k % 128;
            int l = k % 2;
            return s;
        }
        private static int stateA;
        private static int stateB;
        /**
         * shortTable and byteTable hold the encoded data; decodeString reads byteTable whenever it
         * is non-null and otherwise falls back to shortTable.
         */
        private static short[] shortTable;
        private static byte[] byteTable;
        /**
         * offsetA is added to base to give the first char, offsetB to the length and to any length
         * read from a table, and seedA to index to pick a table slot.
         */
        private static int offsetA;
        private static int offsetB;
        private static int seedA;

        static
        {
            stateA = 0;
            stateB = 1;
            byteTable = new byte[0];
            offsetA = 1132876373;
            offsetB = 0;
            seedA = -171584407;
        }

        // Rebuilds a string from the byte or short table, walking backwards from the given index.
        private static String decodeString(int lengthOffset, short shift, int base, int index, byte mask)
        {
            StringBuilder builder = new StringBuilder();
            // Every caller passes -1 and offsetB is 0, so charCount is -1 and the real length is
            // read from the table slot at seedA + index.
            int charCount = lengthOffset + offsetB;
            int fromTable;
            if (charCount == -1)
            {
                fromTable = 1;
            } else
            {
                fromTable = 0;
            }
            if (fromTable != 0)
            {
                int i = stateA + 125;
                stateB = i % 128;
                if (i % 2 == 0)
                {
                    byte[] bytes = byteTable;
                    int marker;
                    try
                    {
                        ((AdUnitActivityAdapter) null).superHashCode();
                        marker = bytes != null ? 34 : 52;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (marker != 34)
                    {
                        // The slot is seedA + index; for example, the getName call's index
                        // 171584407 lands on slot 0.
                        charCount = (short) (shortTable[seedA + index] + offsetB);
                    } else
                    {
                        charCount = (byte) (byteTable[seedA + index] + offsetB);
                    }
                } else if (byteTable == null)
                {
                    charCount = (short) (shortTable[seedA + index] + offsetB);
                } else
                {
                    charCount = (byte) (byteTable[seedA + index] + offsetB);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (charCount > 0)
            {
                // The cursor starts at slot + charCount - 2, plus one when the length came from a
                // table. With slot 0 and length 5 it starts at 4, and the loop reads slots 4, 3, 2
                // and 1 for the four chars after the first.
                int start = index + charCount - 2 + seedA;
                int extra;
                if ((fromTable != 0 ? 87 : 4) != 4)
                {
                    int j = stateA + 3;
                    stateB = j % 128;
                    if (j % 2 == 0) {}
                    extra = 1;
                } else
                {
                    extra = 0;
                }
                int cursor = start + extra;
                // The first char comes straight from base + offsetA narrowed to a char; no table
                // entry is read for it.
                char c = (char) (base + offsetA);
                builder.append(c);
                for (int n = 1; n < charCount; n++)
                {
                    int k = stateA + 35;
                    stateB = k % 128;
                    int nextCursor;
                    short value;
                    lookup:
                    {
                        short[] shorts;
                        if (k % 2 == 0)
                        {
                            byte[] bytes = byteTable;
                            try
                            {
                                int length = ((Object[]) null).length;
                            }
                            catch (Throwable e)
                            {
                                throw e;
                            }
                            if (bytes == null)
                            {
                                shorts = shortTable;
                                nextCursor = cursor - 1;
                                value = (short) (shorts[cursor] + shift);
                                break lookup;
                            }
                        } else if ((byteTable != null ? 0 : 1) == 1)
                        {
                            shorts = shortTable;
                            nextCursor = cursor - 1;
                            value = (short) (shorts[cursor] + shift);
                            break lookup;
                        }
                        int m = stateA + 7;
                        stateB = m % 128;
                        int q = m % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + shift);
                    }
                    // Each char is the previous one plus (table value + shift) XOR mask; the
                    // compound assignment narrows back to char, so the sum wraps modulo 65536.
                    c += value ^ mask;
                    cursor = nextCursor;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        /**
         * Returns Object's identity-based hashCode for this instance through the super call.
         */
        private int superHashCode()
        {
            return super.hashCode();
        }
    }

}
