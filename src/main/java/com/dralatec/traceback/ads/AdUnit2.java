/*
 * Holds three strings read from a JSON object under keys produced by decode. A null object leaves
 * all three fields null, while a present object yields empty strings for missing keys through
 * optString. The getters return the fields and, like decode, advance the shared static counters
 * phaseA and phaseB modulo 128.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class AdUnit2 {
    /**
     * Mixed into every decoded character; because the result is cast to char, only its low 16 bits
     * affect the output.
     */
    private static long key = -428909719493296105L;
    // Counters driving the obfuscated control flow
    private static int phaseA = 1, phaseB = 0;
    private String label;
    private String extra;
    private String value;

    public AdUnit2(JSONObject json) {
        if (json != null) {
            label = json.optString(decode("").intern());
            value = json.optString(decode("").intern());
            extra = json.optString(decode("").intern());
        }
    }

    public final String getLabel() {
        phaseA = (phaseB + 41) % 128;
        String str = label;
        phaseA = (phaseB + 85) % 128;
        return str;
    }

    public final String getValue() {
        int state = phaseA + 93;
        phaseB = state % 128;
        String str = value;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            ((AdUnit2) null).superHashCode();
        }
        return str;
    }

    public final String getExtra() {
        int state = phaseA + 45;
        phaseB = state % 128;
        String str2 = extra;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return str2;
    }

    // Decodes an obfuscated string: the first char is the XOR seed for the rest
    private static String decode(String encoded) {
        Object source = encoded;
        phaseA = (phaseB + 43) % 128;
        int i = 1;
        if (encoded != null) {
            int state = phaseB + 37;
            phaseA = state % 128;
            source = encoded.toCharArray();
            if (state % 2 == 0) {
                // Deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            phaseA = (phaseB + 85) % 128;
        }
        char[] chars = (char[]) source;
        // The first character is the seed and is not copied into the result, so an input of n
        // characters yields n - 1.
        char c = chars[0];
        char[] C = new char[chars.length - 1];
        while (i < chars.length) {
            // Multiplication binds tighter than XOR: for i = 2 the output is chars[2] ^ (2 * c) ^
            // key, computed as a long and narrowed to 16 bits.
            C[i - 1] = (char) (int) (chars[i] ^ i * c ^ key);
            i++;
            phaseA = (phaseB + 41) % 128;
        }
        return new String(C);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
