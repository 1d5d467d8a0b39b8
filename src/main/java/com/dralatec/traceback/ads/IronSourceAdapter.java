/*
 * Describes the IronSource ad network through NetworkAdapter: a decoded name, the IronSource SDK
 * class, decoded credentials, an IronSourceBridge wrapped around the caller's agent, and a decoded
 * network key. Every string comes from decode, which runs BlockCipher over four-char blocks keyed
 * by a copy of cipherKey and then trims to the requested length. Each public method also advances
 * the shared static state and counter fields.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

@SuppressWarnings("WeakerAccess")
public final class IronSourceAdapter implements NetworkAdapter {
    // Control-flow counters; only their parity steers branches.
    private static int state = 1;
    private static int counter;
    // Key handed to the block cipher when decoding strings.
    private static int[] cipherKey = {};

    @Override
    public final String getName() {
        int next = counter + 61;
        state = next % 128;
        int entryParity = next % 2;
        // The length 38 trims the decoded buffer, so data must decode to at least 38 chars.
        String name = decode(new int[]{}, 38).intern();
        int exitNext = counter + 69;
        state = exitNext % 128;
        int exitParity = exitNext % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 29;
        state = next % 128;
        int entryParity = next % 2;
        // A class literal resolves the SDK class without running its static initialiser.
        Class<IronSource> sdkClass = IronSource.class;
        int exitNext = state + 107;
        counter = exitNext % 128;
        int exitParity = exitNext % 2;
        return sdkClass;
    }

    @Override
    public final TrackingKey getCredentials() {
        // The credentials take a 21-char value and a 3-char value, each decoded and interned on
        // every call.
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(new int[]{}, 21).intern(),
                decode(new int[]{}, 3).intern());
        int next = counter + 5;
        state = next % 128;
        if ((next % 2 == 0 ? 54 : 69) != 69) {
            try {
                ((IronSourceAdapter) null).superHashCode();
                return credentials;
            } catch (Throwable t) {
                throw t;
            }
        }
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // A new bridge is made on each call from a 10-char decoded string and the given agent.
        IronSourceBridge bridge = new IronSourceBridge(decode(new int[]{}, 10)
                .intern(), agent);
        int next = counter + 71;
        state = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int nullLength = ((Object[]) null).length;
                return bridge;
            } catch (Throwable t) {
                throw t;
            }
        }
        return bridge;
    }

    @Override
    public final String getNetworkKey() {
        int next = state + 59;
        counter = next % 128;
        int[] data;
        int length;
        // Even next keeps length 10 and odd next asks for 110; for example, counter 0 gives next
        // 59, which is odd, so length is 110.
        if ((next % 2 != 0 ? 42 : 72) != 42) {
            data = new int[]{};
            length = 10;
        } else {
            data = new int[]{};
            length = 110;
        }
        String key = decode(data, length).intern();
        int exitNext = state + 97;
        counter = exitNext % 128;
        int exitParity = exitNext % 2;
        return key;
    }

    // Decrypts pairs of ints as four-char blocks and keeps the first length chars.
    private static String decode(int[] data, int length) {
        int next = state + 125;
        counter = next % 128;
        int size;
        char[] block;
        if ((next % 2 != 0 ? 81 : 97) != 81) {
            block = new char[4];
            // Each int holds two chars, so 6 ints give a 12-char buffer.
            size = data.length << 1;
        } else {
            block = new char[3];
            size = data.length * 0;
        }
        char[] chars = new char[size];
        // Cloning gives each call its own key array, so cipherKey stays unchanged whatever apply
        // does to it.
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        // Each pass consumes two ints and writes four chars at twice the index, so data needs an
        // even length.
        while ((index < data.length ? 75 : 68) != 68) {
            int inner = counter + 85;
            state = inner % 128;
            int innerParity = inner % 2;
            // The high 16 bits become the first char and the cast keeps the low 16 bits for the
            // second; 0x00410042 gives 0x41 then 0x42.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int second = index + 1;
            block[2] = (char) (data[second] >> 16);
            block[3] = (char) data[second];
            // apply transforms block in place, and the result is read straight back out of it.
            BlockCipher.apply(block, key, false);
            int out = index << 1;
            chars[out] = block[0];
            chars[out + 1] = block[1];
            chars[out + 2] = block[2];
            chars[out + 3] = block[3];
            index += 2;
            int after = state + 19;
            counter = after % 128;
            int afterParity = after % 2;
        }
        // length trims the final block's padding; for example, 6 ints give 12 chars, and length 10
        // keeps the first 10.
        return new String(chars, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
