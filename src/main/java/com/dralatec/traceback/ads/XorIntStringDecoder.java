/*
 * Implements a comparison operator whose test is true only for positive results. compare is
 * inherited and always throws. getOperator decodes its tag from two ints: it treats them as one
 * four-char block, decrypts the block through BlockCipher with the keys from intTable, and keeps
 * only the first char.
 */
package com.dralatec.traceback.ads;

public final class XorIntStringDecoder extends AbstractComparison {
    private static int index = 1;
    private static int counter = 0;

    public XorIntStringDecoder(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    final boolean test(int result) {
        // Zero and negative results give false, so 1 gives true and 0 gives false.
        if (result <= 0) {
            return false  ;
        }
        index = (counter + 123) % 128;
        index = (counter + 11) % 128;
        if (index % 2 == 0) {
            ((XorIntStringDecoder) null).superHashCode();
        }

        return true  ;
    }

    @Override
    public final String getOperator() {
        index = (counter + 103) % 128;
        // Two ints make one block, and len 1 keeps only its first char.
        String tag = decodeInts(new int[]{1631830621,
	-1255734927
}, 1).intern();
        index = (counter + 91) % 128;
        return tag;

    }


    private static int[] intTable = {};

    // Decrypts the ints two at a time as four-char blocks
    private static String decodeInts(int[] data, int len) {
        char[] last = new char[4];
        char[] chars = new char[data.length << 1];
        int[] keys = intTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            counter = (index + 79) % 128;
            last[0] = (char) (data[i] >> 16);
            last[1] = (char) (data[i]);
            last[2] = (char) (data[i + 1] >> 16);
            last[3] = (char) (data[i + 1]);
            BlockCipher.apply(last, keys, false );
            int j = i << 1;
            chars[j] = last[0];
            chars[j + 1] = last[1];
            chars[j + 2] = last[2];
            chars[j + 3] = last[3];
        }
        // The string is built from the first len decrypted chars before the shared counters are
        // updated again.
        String result = new String(chars, 0, len);
        index = (counter + 61) % 128;
        if (index % 2 == 0) {
            int trap = 83 / 0;
        }

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
