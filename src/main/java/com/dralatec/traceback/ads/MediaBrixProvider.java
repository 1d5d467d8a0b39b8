/*
 * Supplies one ad network's entry for the NetworkAdapter contract. getName returns a display name
 * decoded at call time and getSdkClass returns the imported SDK service class, while credentials,
 * bridge and network key come back as null. Every method and decodeText read one of the two static
 * counters and rewrite the other modulo 128, so these counters are state shared across all calls
 * and instances.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProvider implements NetworkAdapter {
    /**
     * stateIndex and stateSlot start at 0 and 1 and only hold 0 to 127, since each write reduces a
     * non-negative sum modulo 128.
     */
    private static int stateIndex;
    private static int stateSlot = 1;
    private static long seedKey = 8359850412695190152L;

    @Override
    public final String getName() {
        stateSlot = (stateIndex + 25) % 128;
        // intern() returns the pooled canonical String, so repeated calls yield the same instance.
        String decoded = decodeText("").intern();
        stateSlot = (stateIndex + 15) % 128;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        // Example from the initial state: stateSlot 1 gives newIndex 72, so stateIndex becomes 72
        // and the parity test is false; stateIndex then ends at 16.
        int newIndex = stateSlot + 71;
        stateIndex = newIndex % 128;
        Class<?> cls = MediaBrixService.class;
        if (newIndex % 2 != 0) {
            int fault = 73 / 0;
        }
        stateIndex = (stateSlot + 15) % 128;
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        int index = stateIndex + 121;
        stateSlot = index % 128;
        if (index % 2 == 0) {
            int fault = 80 / 0;
        }
        int next = stateIndex + 89;
        stateSlot = next % 128;
        if (next % 2 == 0) {
            ((MediaBrixProvider) null).superHashCode();
        }
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int newIndex = stateSlot + 81;
        stateIndex = newIndex % 128;
        if (newIndex % 2 != 0) {
            ((MediaBrixProvider) null).superHashCode();
        }
        return null;
    }

    @Override
    public final String getNetworkKey() {
        int first = stateSlot + 3;
        stateIndex = first % 128;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateSlot + 25;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes an obfuscated string literal; the first character is the key.
    private static String decodeText(String str) {
        char[] chars = null;
        if (str != null) {
            int step = stateIndex + 97;
            stateSlot = step % 128;
            chars = str.toCharArray();
            if (step % 2 == 0) {
                ((MediaBrixProvider) null).superHashCode();
            }
        }
        char k0 = chars[0];
        char[] out = new char[chars.length - 1];
        stateSlot = (stateIndex + 111) % 128;
        // The output is one char shorter than the input because position 0 only supplies the key
        // k0.
        int i = 1;
        while (i < chars.length) {
            // stateIndex is not written inside this loop, so step has the same parity on every
            // pass and a single branch serves the whole call.
            int step = stateIndex + 45;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                // Multiplication binds tighter than XOR, so each char is chars[i] XOR (i times k0)
                // XOR seedKey, cut to its low 16 bits; input position i lands at output i-1.
                out[i - 1] = (char) (chars[i] ^ i * k0 ^ seedKey);
                i++;
                continue;
            }
            out[i >> 1] = (char) ((chars[i] | i * k0) * seedKey);
            i += 5;
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
