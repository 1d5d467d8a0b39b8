/*
 * Defines a base comparison operator, built on EqualityOperator, whose compare never returns. It
 * always throws a RuntimeException whose message joins two decoded fragments with the operands a
 * and b. Subclasses supply test and getOperator. The static index and counter fields are touched
 * only inside decode.
 */
package com.dralatec.traceback.ads;

public abstract class AbstractComparison extends EqualityOperator {
    private static int index = 0;
    private static int counter = 1;
    public AbstractComparison(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    /**
     * Any call that reaches compare on a subclass of this class ends in this exception rather than
     * a boolean result.
     */
    @Override final boolean compare(Object a, Object b) { throw new RuntimeException(
            decode(202, 15, false, "" , 15).intern() + a
                    + decode(182, 5, true, "" , 5).intern() + b); }
    
    private static int offset = 108;

    // Shifts each char, then optionally rotates by shift and reverses
    private static String decode(int xor2, int len, boolean reverse, 
    		String s, int shift) {
        char[] s2 = s != null ? s.toCharArray() : null;
        char[] d = new char[len];
        int i = 0;
        while (i < len) {
            // counter is never changed in this class, so index is always (1 + 91) % 128 = 92,
            // which is even. Each char therefore takes the add-then-subtract-offset path below.
            index = (counter + 91) % 128;
            if (index % 2 != 0) {
                d[i] = (char) (xor2 / s2[i]);
                d[i] -= offset;
                i += 14;
                continue;
            }
            d[i] = (char) (s2[i] + xor2);
            d[i] -= offset;
            i++;
        }
        // This rotates left by shift. With len = shift = 15, the first copy moves all 15 chars to
        // position 0 and the second copies none, so d is unchanged.
        if (0 < shift) {
            char[] temp = new char[len];
            System.arraycopy(d, 0, temp, 0, len);
            System.arraycopy(temp,
                    0, d, len - shift, shift);
            System.arraycopy(temp, shift, d, 0, len - shift);
        }
        // Output position j takes d[len - 1 - j]. For len 5, positions 0..4 read from 4..0.
        if (reverse) {
            index = (counter + 73) % 128;
            char[] newStr = new char[len];
            for (int j = 0; j < len; j++) {
                index = (counter + 75) % 128;
                newStr[j] = d[len - j - 1];
            }
            d = newStr;
        }

        return new String(d);
    }

}
