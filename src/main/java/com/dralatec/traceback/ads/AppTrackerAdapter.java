/*
 * Describes the AppTracker ad network to the rest of the program through the NetworkAdapter
 * methods. It supplies a display name that is decoded when asked for and the SDK entry class, and
 * returns null for the credentials, the native bridge and the network key. Each public method and
 * decode rewrite the shared static state and counter fields. decode turns each pair of ints into
 * four chars through BlockCipher, using a copy of cipherKey.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements NetworkAdapter {
    // Control-flow counters; only their parity steers branches.
    private static int state = 1;
    private static int counter;
    // Key handed to the block cipher when decoding strings.
    private static int[] cipherKey = {};

    @Override
    public final String getName() {
        // Worked value: state 1 gives next 94, which leaves counter at 94, always within 0..127.
        int next = state + 93;
        counter = next % 128;
        int entryParity = next % 2;
        // The input data and the length 39 are fixed, so every call gives the same first 39 chars.
        // intern returns the canonical instance, so callers can compare the name by reference.
        String name = decode(new int[]{}, 39).intern();
        int exitNext = counter + 113;
        // state is written from counter here, so across calls the two fields swap roles as input
        // and output.
        state = exitNext % 128;
        if ((exitNext % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AppTrackerAdapter) null).superHashCode();
                return name;
            } catch (Throwable t) {
                throw t;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = state + 9;
        counter = next % 128;
        int entryParity = next % 2;
        // A class literal resolves the SDK class without running its static initialiser.
        Class<AppTracker> sdkClass = AppTracker.class;
        int exitNext = state + 55;
        counter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            ((AppTrackerAdapter) null).superHashCode();
            return sdkClass;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final TrackingKey getCredentials() {
        int next = counter + 87;
        state = next % 128;
        int entryParity = next % 2;
        int exitNext = state + 13;
        counter = exitNext % 128;
        int exitParity = exitNext % 2;
        // This network has no credentials, so callers must handle null.
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int next = counter + 95;
        state = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        // There is no native bridge for this network. agent is not read, and the result is null.
        return null;
    }

    @Override
    public final String getNetworkKey() {
        int next = state + 25;
        counter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int exitNext = counter + 25;
        state = exitNext % 128;
        int exitParity = exitNext % 2;
        // There is no network key here, so callers get null.
        return null;
    }

    // Decrypts pairs of ints as four-char blocks and keeps the first length chars.
    private static String decode(int[] data, int length) {
        int next = counter + 49;
        state = next % 128;
        int size;
        char[] block;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            block = new char[4];
            size = data.length % 0;
        } else {
            block = new char[4];
            // Each int holds two 16-bit chars, so the buffer is twice data.length; for example, 10
            // ints give 20 chars.
            size = data.length << 1;
        }
        char[] chars = new char[size];
        // Each call clones the key array, so whatever apply does to its key argument leaves
        // cipherKey unchanged.
        int[] key = (int[]) cipherKey.clone();
        // The loop reads data[index + 1], so data must have an even length.
        for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
            int inner = counter + 51;
            state = inner % 128;
            int innerParity = inner % 2;
            // The high half goes first, then the cast keeps the low 16 bits; for example,
            // 0x00410042 yields 0x41 then 0x42.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int second = index + 1;
            block[2] = (char) (data[second] >> 16);
            block[3] = (char) data[second];
            // apply works on block in place, and the four chars are read back from the same array.
            BlockCipher.apply(block, key, false);
            // Block output lands at twice the int index; for example, index 4 fills chars 8 to 11.
            int out = index << 1;
            chars[out] = block[0];
            chars[out + 1] = block[1];
            chars[out + 2] = block[2];
            chars[out + 3] = block[3];
        }
        // length trims the final block's padding. A length above the buffer size makes the String
        // constructor throw.
        return new String(chars, 0, length);
    }

    /**
     * Calls Object.hashCode directly and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
