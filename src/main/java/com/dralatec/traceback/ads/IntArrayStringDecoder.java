/*
 * Implements a comparison operator that treats any non-negative result as true. compare is
 * inherited and always throws. getOperator decodes its tag from two ints: it splits them into one
 * four-char block, decrypts the block through BlockCipher with the keys from intTable, and keeps
 * the first two chars.
 */
package com.dralatec.traceback.ads;

public final class IntArrayStringDecoder extends AbstractComparison {
    private static int index = 0;
    private static int counter = 1;

    public IntArrayStringDecoder(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    final boolean test(int result) {
        // Zero counts as true; only negative results give false. The negative path returns before
        // the shared static counters are updated.
        if (result < 0) {
            return false  ;
        }
        index = (counter + 95) % 128;
        counter = (index + 17) % 128;

        return true  ;
    }

    @Override
    public final String getOperator() {
        index = (counter + 11) % 128;
        // Two ints form exactly one four-char block, and len 2 keeps only its first two chars.
        String tag = decodeInts(new int[]{-2039584038,
	-759447486
}, 2).intern();

        index = (counter + 61) % 128;
        return tag;

    }


    private static int[] intTable = {};

    // Decrypts the ints two at a time as four-char blocks
    private static String decodeInts(int[] data, int len) {
        // Each int pair becomes four chars, taken from the high and low 16 bits of each int.
        // BlockCipher.apply works on that block in place, using a clone, so intTable itself is not
        // passed. data must have an even length, because i + 1 is read on each step.
        char[] last = new char[4];
        char[] chars = new char[data.length << 1];
        int[] keys = intTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            counter = (index + 111) % 128;
            last[0] = (char) (data[i] >> 16);
            last[1] = (char) (data[i]);
            last[2] = (char) (data[i + 1] >> 16);
            last[3] = (char) (data[i + 1]);
            BlockCipher.apply(last, keys, false );
            // Char offset j is twice the int offset, so the pair at i = 2 fills chars 4..7.
            int j = i << 1;
            chars[j] = last[0];
            chars[j + 1] = last[1];
            chars[j + 2] = last[2];
            chars[j + 3] = last[3];
            index = (counter + 123) % 128;
        }
        // len caps the result, so chars beyond it are decoded but dropped.
        return new String(chars, 0, len);
    }

}
