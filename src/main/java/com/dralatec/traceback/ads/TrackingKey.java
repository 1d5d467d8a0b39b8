/*
 * Assembles a string key from scheme, host, path and query, joining the parts with decoded
 * separator strings and, while the key is enabled and ConfigStore gives a non-empty key prefix,
 * placing that prefix (wrapped in two more decoded strings) in front. Subclasses take scheme and
 * path from the caller and fill host and query from strings that their own private decoders
 * rebuild from a stored key or table. normalize builds the key, then swaps one decoded string for
 * another in the result.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Key made of scheme, host, path and query parts, optionally preceded by a configured prefix.
 */

public class TrackingKey {

    /**
     * Set true by the constructor; once disable clears it, build ignores the configured prefix,
     * and nothing sets it back.
     */
    private boolean enabled;
    private String scheme;
    private String host;
    private String path;
    private String query;

    /**
     * Private, so only the nested subclasses create keys, each one supplying its own host and
     * query.
     */
    private TrackingKey(String scheme, String host, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
        this.enabled = true;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final String build() {
        String prefix = decode("").intern();
        // Read again on every call, so a new prefix in ConfigStore shows up in the next build.
        String keyPrefix = ConfigStore.getInstance().getKeyPrefix();
        // The configured prefix is only used while the key is enabled
        if (this.enabled && !TextUtils.isEmpty(keyPrefix)) {
            prefix = new StringBuilder().append(prefix).append(decode("").intern()).append(keyPrefix).append(decode("").intern()).toString();
        }

        // Parts are appended as they are, so a null part shows up as the text "null".
        return new StringBuilder().append(prefix).append(scheme).append(decode("").intern()).append(host).append(decode("").intern()).append(path).append(decode("").intern()).append(query).toString();
    }

    public final String normalize() {
        // Every call rebuilds the whole key first, then String.replace swaps each occurrence of
        // the first string.
        return build().replace(decode("").intern(), decode("").intern());
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final String getPath() {
        return this.path;
    }

    /**
     * Shared by decode: it seeds CharShuffler and is multiplied by each char's position.
     */
    private static long dollarcheck = 8031258591428309120L;

    // Unscrambles the chars, then XORs each char after the first four with the key
    private static String decode(String s) {
        final char[] pass = s != null ? s.toCharArray() : null;
        char[] q = CharShuffler.shuffle(dollarcheck, pass);
        // The first four chars act as a rolling key: char i is XORed with char i % 4, then with (i
        // - 4) times the long key cut to 16 bits, so char 6 uses char 2 and 2 times the key.
        for (int i = 4; i < q.length; i++) {
            q[i] ^= q[i % 4];
            q[i] = (char)(q[i] ^ (i - 4) * dollarcheck);
        }
        // The four key chars are dropped; a shuffled array under four chars gives a negative count
        // and the String constructor throws.
        return new String(q, 4, q.length - 4);
    }

    public static final class SecretKey extends TrackingKey {
        private static short[] dollarcall;
        private static byte[] dollarshift8 = {};
        private static int dollarshiftval = -294529457;
        private static int dollarshift16val = 94;
        private static int dollarmask = 1036568632;

        public SecretKey(String scheme, String path) {
            super(scheme, decodeChars(-95, (short) 0, 294529556, -dollarmask, (byte) -28).intern(),
                    path, decodeChars(-95, (short) 0, 294529563, -dollarmask+4, (byte) -111).intern());
        }

        // Builds a string from a start char and the deltas read backwards from the lookup table
        private static String decodeChars(int ivMask, short algo, int bv_arr_len, int bv_mask, byte bv_shift) {
            StringBuilder sb = new StringBuilder();
            // After adding dollarshift16val, the value is the output length, and -1 means the
            // length is read from the table: both constructor calls pass -95, and -95 + 94 = -1.
            ivMask += dollarshift16val;
            boolean lengthFromTable = ivMask == -1;
            if (lengthFromTable) {
                if (dollarshift8 != null) {
                    // The table index is dollarmask + bv_mask, which is 0 for the host call and 4
                    // for the query call, since they pass -dollarmask and -dollarmask + 4.
                    ivMask = (byte) (dollarshift8[dollarmask + bv_mask] + dollarshift16val);
                } else {
                    ivMask = (short) (dollarcall[dollarmask + bv_mask] + dollarshift16val);
                }
            }
            if (ivMask > 0) {
                // For the host with length n this gives n - 1, so the n - 1 deltas are read from
                // index n - 1 down to index 1, just above the stored length.
                bv_mask = bv_mask + ivMask - 2 + dollarmask + (lengthFromTable ? 1 : 0);
                char currChar = (char)(bv_arr_len + dollarshiftval);
                sb.append(currChar);
                for (int j = 1; j < ivMask; j++) {
                    short step;
                    if (dollarshift8 != null) {
                        step = (byte) (dollarshift8[bv_mask--] + algo);
                    } else {
                        step = (short) (dollarcall[bv_mask--] + algo);
                    }
                    // Each char is the previous one plus the delta XOR bv_shift; the compound
                    // assignment keeps the sum within 16 bits.
                    currChar += step ^ bv_shift;
                    sb.append(currChar);
                }
            }
           return sb.toString();
        }
    }

    public static final class Credentials extends TrackingKey {
        public Credentials(String scheme, String path) {
            super(scheme, decodeString("").intern(), path, decodeString("").intern());
        }
        private static long longKey = 4116221973614622227L;

        /**
         * Same steps as TrackingKey.decode, but with its own long key.
         */
        private static String decodeString(String s) {
            final char[] pass = s != null ? s.toCharArray() : null;
            char[] q = CharShuffler.shuffle(longKey, pass);

            for (int i = 4; i < q.length; i++) {
                q[i] ^= q[i % 4];
                q[i] = (char)(q[i] ^ (i - 4) * longKey);
            }

            return new String(q, 4, q.length - 4);
        }
    }

    public static final class NameKey extends TrackingKey {
        public NameKey(String scheme, String path) {
            super(scheme, decodeTail("").intern(), path, decodeTail("").intern());
        }

        private static long longKey2 = 8453377703289616951L;

        // The first char is the key for the remaining chars
        private static String decodeTail(String s) {
            final char[] pass = s != null ? s.toCharArray() : null;
            // The input needs at least one char, as the first one is read without a check.
            char first = pass[0];
            char[] q = new char[pass.length - 1];

            for (int i = 1; i < pass.length; i++) {
                // Char i is XORed with i times the first char and with longKey2, cut to 16 bits,
                // so position 2 uses twice the first char.
                q[i - 1] = (char) (pass[i] ^ (i * first) ^ longKey2);
            }

            return new String(q);
        }
    }

    public static final class UrlKey extends TrackingKey {
        public UrlKey(String scheme, String path) {
            super(scheme, decodeBlock(new int[]{}, 4).intern(), path, decodeBlock(new int[]{}, 8).intern());
        }

        private static int[] table = {};
        /**
         * Splits each pair of ints into four 16-bit chars and runs BlockCipher.apply on them as
         * one block, with a clone of table as the key.
         */
        private static String decodeBlock(int[] input, int len) {
            char[] s = new char[4];
            char[] q = new char[input.length << 1]; //int[] to char[] doubles the array size
            int[] key = table.clone();
            // The input length must be even, since each step reads input[i + 1].
            for (int i = 0; i < input.length; i += 2) {
                s[0] = (char)(input[i] >> 16); //Get the 16 high bits of the int
                s[1] = (char)input[i]; //Get the 16 low bits of the int
                s[2] = (char)(input[i + 1] >> 16); //Get the 16 high bits of the second int
                s[3] = (char)input[i + 1]; //Get the 16 low bits of the second int
                BlockCipher.apply(s, key, false);
                q[i << 1] = s[0];
                q[(i << 1) + 1] = s[1];
                q[(i << 1) + 2] = s[2];
                q[(i << 1) + 3] = s[3];
            }
            // Only the first len chars are kept, so len may not exceed twice the input length.
            return new String(q, 0, len);
        }
    }
}
