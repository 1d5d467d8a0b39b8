/*
 * Supplies the Presage entry of the NetworkAdapter set. The name, both credential strings, the
 * bridge argument and the network key all come from decode, which maps each input element through
 * the alphabet table, subtracts charShift and emits the results in reverse order. getSdkClass
 * returns Presage.class, getCredentials wraps two decoded strings in TrackingKey.Credentials, and
 * createAdapter passes one decoded string with the agent to a PresageBridge. Each method steps the
 * static counters modulo 128, and in getName and getNetworkKey their parity picks decode's offset.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider implements NetworkAdapter {
    private static int secondaryState = 1;
    private static int primaryState = 0;
    /**
     * Subtracted from every alphabet lookup in decode.
     */
    private static int charShift = 117;
    private static char[] alphabet = {};
    /**
     * These two flags select decode's input path. As initialised, fromBytes is true, so the bytes
     * of the encoded string are used and codes and chars are ignored.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;

    @Override
    public final String getName() {
        int i = primaryState + 69;
        secondaryState = i % 128;
        // The offset is 54 when primaryState + 69 is even and 127 otherwise. If no other call has
        // run yet, primaryState is 0, the sum 69 is odd and the offset is 127.
        String str = decode(i % 2 == 0 ? 54 : 127, null, null, "").intern();
        int i2 = primaryState + 35;
        secondaryState = i2 % 128;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryState + 5;
        primaryState = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.toString();
        }
        return Presage.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        // The constructor receives the two decoded strings in argument order, each interned to its
        // pooled instance.
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(127, null, null, "").intern(), decode(127, null, null, "").intern());
        int i = primaryState + 55;
        secondaryState = i % 128;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        // The decoded string and the caller's agent are handed to PresageBridge; the counter step
        // after it does not affect the returned bridge.
        NativeBridge adsNativeBridge = new PresageBridge(
                decode(127, null, null, "").intern(),
                iAgent);
        int i = secondaryState + 33;
        primaryState = i % 128;
        return adsNativeBridge;
    }

    @Override
    public final String getNetworkKey() {
        int i = primaryState + 85;
        secondaryState = i % 128;
        // As in getName, parity picks the offset: 116 when the sum is even and 127 when it is odd.
        String str = decode(i % 2 == 0 ? 116 : 127, null, null, "").intern();
        int i2 = secondaryState + 57;
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        throw new ArithmeticException("/ by zero");
    }

    // Builds the string backwards from table lookups of bytes, chars or codes.
    private static String decode(int offset, int[] codes, String chars, String encoded) {
        try {
            int i = primaryState + 55;
            secondaryState = i % 128;
            byte[] bytes = null;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            if (encoded != null) {
                int i2 = secondaryState + 119;
                primaryState = i2 % 128;
                bytes = encoded.getBytes("");
            }
            // chars is converted only when it is given. The char path needs it non-null, and the
            // code path needs codes non-null.
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = alphabet;
            int shift = charShift;
            if (!fromBytes) {
                if (fromChars) {
                    int length = charInput.length;
                    char[] out = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        int i3 = secondaryState + 63;
                        primaryState = i3 % 128;
                        // Output position pos takes input element length-1-pos, so the text comes
                        // out reversed. Each element minus offset must be a valid index into
                        // alphabet.
                        out[pos] = (char) (table[charInput[length - 1 - pos] - offset] - shift);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    out[pos] = (char) (table[codes[length - 1 - pos] - offset] - shift);
                }
                return new String(out);
            }
            int length = bytes.length;
            char[] out = new char[length];
            int pos = 0;
            while (pos < length) {
                // The byte path adds offset instead of subtracting it, so a negative byte plus
                // offset must still fall inside alphabet.
                out[pos] = (char) (table[bytes[length - 1 - pos] + offset] - shift);
                pos++;
                int i4 = secondaryState + 103;
                primaryState = i4 % 128;
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
