/*
 * Describes the InMobi ad network through NetworkAdapter: a decoded name, the InMobiSdk class, a
 * decoded credential pair, a decoded network key, and a native bridge chosen on each call.
 * createAdapter asks isSdkPresent whether the interstitial listener type loads. If it does, it
 * returns an InMobiAdapter.ExtendedAdapter; otherwise it returns a plain InMobiAdapter, both built
 * from a decoded string and the caller's agent. All text comes from decode, which slices
 * encodedChars by offset and length, optionally applies a mask-driven delta step, rotates,
 * optionally reverses and subtracts a shift. Most calls rewrite the static state and counter
 * fields.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter2 implements NetworkAdapter {
    // Control-flow counters; only their parity steers branches.
    private static int state = 1;
    private static int counter;
    // Packed character table the encoded strings are sliced from.
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        int next = state + 81;
        counter = next % 128;
        // The parity of next picks the reverse flag, and the chosen result is interned either way.
        return ((next % 2 != 0 ? 0 : 1) != 1
                ? decode("",
                new int[]{}, true)
                : decode("",
                new int[]{}, false)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 55;
        state = next % 128;
        int entryParity = next % 2;
        // A class literal resolves InMobiSdk without running its static initialiser.
        Class<InMobiSdk> sdkClass = InMobiSdk.class;
        int exitNext = state + 39;
        counter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((InMobiAdapter2) null).superHashCode();
                return sdkClass;
            } catch (Throwable t) {
                throw t;
            }
        }
        return sdkClass;
    }

    @Override
    public final TrackingKey getCredentials() {
        // Both credential values are rebuilt by decode on every call, and neither is cached in a
        // field.
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode("",
                new int[]{}, true).intern(),
                decode("", new int[]{}, false).intern());
        int next = counter + 21;
        state = next % 128;
        int exitParity = next % 2;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int next = counter + 31;
        state = next % 128;
        plain: {
            // For odd next only the presence check runs. Leaving the labelled block skips the
            // extended return and falls through to the plain adapter.
            if ((next % 2 == 0 ? 81 : 28) != 81) {
                if (!isSdkPresent()) {
                    break plain;
                }
            } else {
                boolean present = isSdkPresent();
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
                if (!present) {
                    break plain;
                }
            }
            // This point is reached only when isSdkPresent returned true, that is, when the
            // listener type could be loaded.
            return new InMobiAdapter.ExtendedAdapter(decode(null, new int[]{}, true).intern(), agent);
        }
        // This is the fallback when the check fails. It decodes the same arguments as the extended
        // path, so both bridges get the same interned string.
        InMobiAdapter tracker = new InMobiAdapter(decode(null, new int[]{}, true).intern(), agent);
        int exitNext = counter + 7;
        state = exitNext % 128;
        int exitParity = exitNext % 2;
        return tracker;
    }

    @Override
    public final String getNetworkKey() {
        int next = counter + 59;
        state = next % 128;
        int[] data;
        boolean reversed;
        // Even next selects reverse false and odd selects true; for example, counter 0 gives next
        // 59, which is odd, so reversed is true.
        if ((next % 2 == 0 ? 22 : 21) != 21) {
            data = new int[]{};
            reversed = false;
        } else {
            data = new int[]{};
            reversed = true;
        }
        // A null mask makes decode skip the delta step and go straight to rotation.
        return decode(null, data, reversed).intern();
    }

    private static boolean isSdkPresent() {
        blocked: {
            try {
                // When hasDirectAccess is true, the name lookup is skipped and presence is judged
                // only by loading the listener type below.
                if (Prode.hasDirectAccess()) {
                    break blocked;
                }
                // Class.forName throws when the class cannot be loaded. Any Throwable in this try,
                // including one from hasDirectAccess, makes the method return false.
                Class.forName(decode("",
                        new int[]{}, false).intern());
            } catch (Throwable t) {
                return false;
            }
            int next = counter + 95;
            state = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                return true;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return true;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = state + 95;
        counter = next % 128;
        try {
            // Loading the listener type fails when the SDK is missing.
            Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            return true;
        } catch (Throwable t) {
        }
        // This point is reached only when resolving the listener class threw.
        return false;
    }

    // Slices, unshifts, rotates and optionally reverses a piece of the packed table.
    private static String decode(String mask, int[] params, boolean reverse) {
        try {
            // maskBytes starts as the String and is replaced by its bytes when mask is non-null,
            // so the cast below sees either null or a byte array.
            Object maskBytes = mask;
            int index = 0;
            if (mask != null) {
                int next = state + 53;
                counter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    maskBytes = mask.getBytes("");
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    maskBytes = mask.getBytes("");
                }
            }
            byte[] bits = (byte[]) maskBytes;
            // params must hold at least four entries: offset, length, shift and rotation, in that
            // order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // This copies length chars starting at offset; offset plus length beyond encodedChars
            // makes arraycopy throw.
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            // Each output char is twice the input char, plus one when the mask byte is 1, minus
            // the previous output char. For example, inputs 50 and 60 with mask bytes 1 and 0 give
            // 101, then 120 - 101 = 19. The mask needs at least length bytes.
            if (bits != null) {
                int next = counter + 81;
                state = next % 128;
                int parity = next % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int pos = 0; (pos < length ? 0 : 87) != 87; pos++) {
                    if ((bits[pos] == 1 ? 45 : 63) != 63) {
                        int inner = state + 43;
                        counter = inner % 128;
                        int innerParity = inner % 2;
                        decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
            } else {
                decoded = chars;
            }
            // Rotation moves the first rotation chars to the end; for example, length 5 with
            // rotation 2 turns ABCDE into CDEAB. A rotation above length gives a negative split,
            // and arraycopy throws.
            if ((rotation > 0 ? 15 : 40) == 15) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal runs after rotation, so CDEAB becomes BAEDC. Swapping the two steps would
            // give a different string.
            if (reverse) {
                result = new char[length];
                for (int pos = 0; (pos < length ? 46 : 76) != 76; pos++) {
                    result[pos] = decoded[length - pos - 1];
                }
            } else {
                result = decoded;
            }
            // params[2] is the same value as shift. index is still 0 here, so every char is
            // lowered by shift.
            if (shift > 0) {
                int next = state + 69;
                counter = next % 128;
                int parity = next % 2;
                for (; index < length; index++) {
                    int inner = counter + 61;
                    state = inner % 128;
                    int innerParity = inner % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
