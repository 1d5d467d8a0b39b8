/*
 * Caches one string read from shared preferences, gated by a one-time class lookup. The static
 * block sets the cipher state that decodeString reads, then clears the cache. loadStoredValue
 * resolves a key once from whether Class.forName succeeds, compares it with a decoded constant,
 * and reads the preference only on a match. decodeString rebuilds text by walking its input units
 * in reverse, indexing the shared table and subtracting the shift.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class PrefsReader {

    /**
     * Holds the probe outcome; no shown code resets it once set.
     */
    private static String resolvedKey;
    private static char[] cipherTable;
    private static boolean ToggleFlags;
    private static boolean tableFlag;
    private static String cachedValue;
    private static int cipherShift;

    static {
        // Must run first, since every decodeString call reads the table, shift and flags it sets.
        initCipher();
        cachedValue = null;
        resolvedKey = null;
    }

    /**
     * Returns the cached value; on first use it probes for a class and, when the
     * probe result matches, reads the value from shared preferences.
     */
    public static String loadStoredValue(Context context) {
        // A null result is never cached, so on a mismatch or a missing preference each call
        // repeats the key comparison.
        if (cachedValue != null) {
            return cachedValue;
        }

        if (resolvedKey == null) {
            try {
                // Success or any Throwable, including linkage errors, each selects its own decoded
                // key.
                Class.forName(decodeString(127, null, null, "").intern());
                resolvedKey = decodeString(127, null, null, "").intern();
            } catch (Throwable ex) {
                resolvedKey = decodeString(127, null, null, "").intern();
            }
        }

        if (resolvedKey.equals(decodeString(127, null, null, "").intern())) {
            String prefsFile = decodeString(127, null, null, "").intern();
            String prefsKey = decodeString(127, null, null, "").intern();
            // Mode 0 is Context.MODE_PRIVATE; a missing key yields null.
            cachedValue = context.getSharedPreferences(prefsFile, 0).getString(prefsKey, null);
        }
        return cachedValue;
    }

    /** Decodes an obfuscated string by walking its units backwards through the cipher table. */
    private static String decodeString(int offset, int[] codes, String chars, String bytes) {
        try {
            byte[] byteArr = bytes != null ? bytes.getBytes("") : null;
            char[] charArr = chars != null ? chars.toCharArray() : null;
            char[] table = cipherTable;
            int shift = cipherShift;
            // With both flags true, as initCipher sets them, the byte branch is taken.
            if (ToggleFlags) {
                int len = byteArr.length;
                char[] out = new char[len];
                for (int idx = 0; idx < len; idx++) {
                    // For len 3, out[0] reads unit 2 and out[2] reads unit 0; this branch adds
                    // offset, while the other two subtract it.
                    out[idx] = (char) (table[byteArr[len - 1 - idx] + offset] - shift);
                }
                return new String(out);
            }
            if (!tableFlag) {
                int len = codes.length;
                char[] out = new char[len];
                for (int idx = 0; idx < len; idx++) {
                    out[idx] = (char) (table[codes[len - 1 - idx] - offset] - shift);
                }
                return new String(out);
            }
            int len = charArr.length;
            char[] out = new char[len];
            for (int idx = 0; idx < len; idx++) {
                out[idx] = (char) (table[charArr[len - 1 - idx] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions undeclared; the throw satisfies the compiler because
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    static void initCipher() {
        cipherShift = 177;
        cipherTable = new char[]{};
        tableFlag = true;
        ToggleFlags = true;
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
