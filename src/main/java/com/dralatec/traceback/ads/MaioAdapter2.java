/*
 * Describes the maio ad network through NetworkAdapter: a decoded name, the MaioAds class, decoded
 * credentials, a MaioAdapter bridge and a decoded network key. Every string comes from decode,
 * which adds a per-string offset to each char, subtracts charOffset, rotates left and optionally
 * reverses. createAdapter and getNetworkKey decode with identical arguments, so the bridge gets
 * the same string that getNetworkKey returns. The static state and counter fields change on each
 * call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter2 implements NetworkAdapter {
    // Subtracted from every decoded char.
    private static int charOffset = 141;
    // Control-flow counters; only their parity steers branches.
    private static int state = 1;
    private static int counter;

    @Override
    public final String getName() {
        int next = state + 11;
        counter = next % 128;
        int offset;
        int length;
        int rotation;
        // Even next picks offset 235, length 27 and rotation 14, and odd next picks the other set;
        // for example, state 1 gives next 12, which is even.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            offset = 235;
            length = 27;
            rotation = 14;
        } else {
            offset = 24523;
            length = 17;
            rotation = 25;
        }
        // The name is reversed on both paths; only the offset, length and rotation differ.
        return decode(offset, length, true,
                "",
                rotation).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = state + 49;
        counter = next % 128;
        Class<MaioAds> sdkClass;
        if ((next % 2 != 0 ? 68 : 98) != 98) {
            sdkClass = MaioAds.class;
            try {
                int quotient = 13 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            // A class literal resolves MaioAds without running its static initialiser.
            sdkClass = MaioAds.class;
        }
        int exitNext = state + 27;
        counter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 0 : 1) != 0) {
            return sdkClass;
        }
        try {
            int quotient = 26 / 0;
            return sdkClass;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final TrackingKey getCredentials() {
        // The net shift is the offset minus charOffset: 244 - 141 = 103 for the reversed 15-char
        // value and 188 - 141 = 47 for the 3-char value.
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(244, 15, true, "",
                6).intern(), decode(188, 3, false, "", 1).intern());
        int next = state + 17;
        counter = next % 128;
        int exitParity = next % 2;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // The net shift is 246 - 141 = 105, with arguments identical to getNetworkKey.
        MaioAdapter tracker = new MaioAdapter(decode(246, 4, true, "", 1).intern(), agent);
        int next = counter + 61;
        state = next % 128;
        int exitParity = next % 2;
        return tracker;
    }

    @Override
    public final String getNetworkKey() {
        int next = counter + 79;
        state = next % 128;
        int entryParity = next % 2;
        // intern makes this the same String instance that createAdapter passes to MaioAdapter.
        String key = decode(246, 4, true, "", 1).intern();
        int exitNext = state + 61;
        counter = exitNext % 128;
        int exitParity = exitNext % 2;
        return key;
    }

    // Shifts each char, rotates the result and optionally reverses it.
    private static String decode(int offset, int length, boolean reverse, String encoded, int rotation) {
        // source holds the String until it is converted, so the cast below gets a char array
        // whenever encoded is non-null.
        Object source = encoded;
        int next = state + 25;
        counter = next % 128;
        int parity = next % 2;
        int index = 0;
        if (parity != 0) {
            int isNull;
            try {
                int nullLength = ((Object[]) null).length;
                isNull = encoded != null ? 0 : 1;
            } catch (Throwable t) {
                throw t;
            }
            if (isNull != 1) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] shifted = new char[length];
        // encoded needs at least length chars; for example, 'A' (65) with offset 246 becomes 65 +
        // 246 - 141 = 170.
        for (int pos = 0; pos < length; pos++) {
            int inner = state + 17;
            counter = inner % 128;
            int innerParity = inner % 2;
            shifted[pos] = (char) (chars[pos] + offset);
            // Compound assignment on a char narrows back to 16 bits, so any result below zero
            // wraps modulo 65536.
            shifted[pos] -= charOffset;
        }
        // Rotation moves the first rotation chars to the end; length 4 with rotation 1 turns WXYZ
        // into XYZW. A rotation above length makes arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        // When reverse is false the rotated array is kept. When true, it is copied back to front
        // into a new array, so XYZW becomes WZYX.
        if ((reverse ? 0 : 1) != 0) {
            result = shifted;
        } else {
            int inner = state + 23;
            counter = inner % 128;
            int innerParity = inner % 2;
            result = new char[length];
            // index is still 0 from the top of the method, so every position is filled.
            for (; index < length; index++) {
                int step = counter + 109;
                state = step % 128;
                int stepParity = step % 2;
                result[index] = shifted[length - index - 1];
            }
        }
        return new String(result);
    }
}
