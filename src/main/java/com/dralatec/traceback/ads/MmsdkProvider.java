/*
 * Supplies another ad network's NetworkAdapter entry: the SDK class, a name, credentials, a
 * network key and an event bridge, with all text coming from decodeBytes. decodeBytes cuts a slice
 * from the static alphabet and then applies up to four steps, each chosen by its arguments: a
 * chained byte-flag transform, a rotation, a reversal and a subtraction. Each method call rewrites
 * the two static counters modulo 128, and all methods share them.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MmsdkProvider implements NetworkAdapter {
    private static int stateSlot = 1;
    private static int stateIndex;
    private static char[] alphabet = {};

    @Override
    public final String getName() {
        stateSlot = (stateIndex + 53) % 128;
        // A null first argument makes decodeBytes skip the byte-flag step and use the alphabet
        // slice as it is.
        return decodeBytes(null, new int[]{}, true).intern();
    }

    @Override
    public final Class getSdkClass() {
        stateIndex = (stateSlot + 93) % 128;
        Class<?> cls = MMSDK.class;
        int i = stateSlot + 27;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((MmsdkProvider) null).superHashCode();
        }
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        // The two decoded strings fill the Credentials pair in this order.
        TrackingKey.Credentials out = new TrackingKey.Credentials(decodeBytes("", new int[]{}, false).intern(), decodeBytes("", new int[]{}, false).intern());
        stateSlot = (stateIndex + 51) % 128;
        return out;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // The decoded text and the agent go to the bridge, which is returned as the adapter.
        AdEventTracker2 bridge = new AdEventTracker2(decodeBytes("", new int[]{}, false).intern(), agent);
        int i = stateSlot + 99;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int fault = 91 / 0;
        }
        return bridge;
    }

    @Override
    public final String getNetworkKey() {
        stateIndex = (stateSlot + 1) % 128;
        return decodeBytes("", new int[]{}, false).intern();
    }

    // Decodes an obfuscated string literal from a slice of the alphabet.
    private static String decodeBytes(String scrambled, int[] params, boolean isBeta) {
        try {
            byte[] bytes = scrambled != null ? scrambled.getBytes("") : null;
            // params holds, in order: the slice start in alphabet, the slice length, a value
            // subtracted from every char, and a rotation count.
            int start = params[0];
            int length = params[1];
            int decodeMode = params[2];
            int mode = params[3];
            char[] alpha = alphabet;
            char[] section = new char[length];
            System.arraycopy(alpha, start, section, 0, length);
            char[] processed;
            if (bytes != null) {
                stateSlot = (stateIndex + 87) % 128;
                processed = new char[length];
                int index = 0;
                char prev = 0;
                while (index < length) {
                    int step = stateIndex + 69;
                    stateSlot = step % 128;
                    // stateIndex stays fixed in the loop, so assetMode, and with it which flag
                    // value adds one, is the same for every char.
                    boolean assetMode = step % 2 == 0;
                    byte charFlag = bytes[index];
                    // Each output char is twice the slice char minus the previous output char,
                    // plus one when the flag byte matches; prev chains the results, so one changed
                    // char alters every later one.
                    if (assetMode ? charFlag == 0 : charFlag == 1) {
                        processed[index] = (char) ((section[index] << 1) + 1 - prev);
                    } else {
                        processed[index] = (char) ((section[index] << 1) - prev);
                    }
                    prev = processed[index];
                    index++;
                    stateSlot = (stateIndex + 65) % 128;
                }
            } else {
                processed = section;
            }
            if (mode > 0) {
                char[] copy = new char[length];
                System.arraycopy(processed, 0, copy, 0, length);
                // Rotates left by mode: with length 5 and mode 2, wrapAt is 3 and "abcde" becomes
                // "cdeab". The copy is needed because source and target are the same array.
                int wrapAt = length - mode;
                System.arraycopy(copy, 0, processed, wrapAt, mode);
                System.arraycopy(copy, mode, processed, 0, wrapAt);
            }
            char[] decoded;
            if (isBeta) {
                int step = stateSlot + 41;
                stateIndex = step % 128;
                decoded = new char[length];
                int i = step % 2 != 0 ? 1 : 0;
                for (; i < length; i++) {
                    // Reversal reads from the end: decoded[i] takes processed[length - 1 - i].
                    decoded[i] = processed[length - i - 1];
                }
            } else {
                decoded = processed;
            }
            if (decodeMode > 0) {
                for (int p = 0; p < length; p++) {
                    decoded[p] -= params[2];
                }
            }
            return new String(decoded);
        } catch (Throwable th) {
            // Any exception, including the checked one that getBytes declares, is rethrown
            // unwrapped and undeclared.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast compiles and the
        // original throwable propagates. The RuntimeException return type lets callers write
        // throw, so the compiler sees no fall-through.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
