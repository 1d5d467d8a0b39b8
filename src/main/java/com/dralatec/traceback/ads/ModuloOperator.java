/*
 * Computes a remainder for the numeric operator base, choosing the arithmetic from the operand
 * types. A Double on either side gives a double remainder; otherwise a Long on either side gives a
 * long remainder; otherwise int values are used. getOperator gets its text from decode, which
 * shifts, rotates and optionally reverses characters. compute, getOperator and decode all rewrite
 * the static seedA and seedB counters.
 */
package com.dralatec.traceback.ads;

public final class ModuloOperator extends NumericOperator {
    public ModuloOperator(Expression l, Expression r, EvalOptions o) {
        super(l, r, o);
    }

    @Override
    public final Number compute(Number o1, Number o2) {
        int step = seedA + 3;
        seedB = step % 128;
        if (step % 2 != 0) {
            boolean leftIsDouble = o1 instanceof Double;
            int zero = 62 / 0;
            if (leftIsDouble) {
                return o1.doubleValue() % o2.doubleValue();
            }
        } else if (o1 instanceof Double) {
            // Example: Double 7.5 and Integer 2 give 1.5. A double divisor of zero yields NaN
            // rather than an exception.
            return o1.doubleValue() % o2.doubleValue();
        }
        // Reaching this point means o1 is not a Double, so only o2 can still force double
        // arithmetic, which happens on the final return.
        if (!(o2 instanceof Double)) {
            if (!(o1 instanceof Long)) {
                int next = seedA + 61;
                seedB = next % 128;
                if (next % 2 != 0) {
                    boolean rightIsLong = o2 instanceof Long;
                    int zero = 75 / 0;
                    if (!rightIsLong) {
                        // Java % takes the sign of the dividend: Integers -7 and 3 give -1. An int
                        // or long divisor of zero throws ArithmeticException.
                        return o1.intValue() % o2.intValue();
                    }
                } else if (!(o2 instanceof Long)) {
                    return o1.intValue() % o2.intValue();
                }
            }
            // Reached when either operand is a Long; for example, Long 10 and Integer 3 give 1L.
            Long result = o1.longValue() % o2.longValue();
            int last = seedB + 81;
            seedA = last % 128;
            return result;
        }
        return o1.doubleValue() % o2.doubleValue();
    }

    @Override
    public final String getOperator() {
        int step = seedA + 57;
        seedB = step % 128;
        String text = decode(141, 1, true, "\0", 1).intern();
        int next = seedA + 117;
        seedB = next % 128;
        if (next % 2 != 0) {
            ((ModuloOperator) null).baseHashCode();
            return text;
        }
        return text;
    }

    /**
     * decode adds the base argument and then subtracts charOffset, so the net shift per character
     * is base minus charOffset.
     */
    private static int charOffset = 104;
    private static int seedA = 1;
    private static int seedB;

    // Decodes an obfuscated string constant: shift, rotate, optionally reverse.
    private static String decode(int base, int count, boolean reverse, String text, int rotation) {
        char[] chars = null;
        int step = seedA + 43;
        seedB = step % 128;
        if (text != null) {
            int next = seedA + 51;
            seedB = next % 128;
            if (next % 2 != 0) {
                chars = text.toCharArray();
                int length = ((Object[]) null).length;
            } else {
                chars = text.toCharArray();
            }
        }
        // Only the first count characters of text are used, so text must be non-null and at least
        // count long. Example: with base 10 and charOffset 4, each character moves up by 6.
        char[] h = new char[count];
        for (int i = 0; i < count; i++) {
            h[i] = (char) (chars[i] + base);
            h[i] -= charOffset;
        }
        // Rotates left by rotation positions: with count 5 and rotation 2, "abcde" becomes
        // "cdeab". rotation must not exceed count, or split goes negative.
        if (rotation > 0) {
            int next = seedA + 13;
            seedB = next % 128;
            char[] q = new char[count];
            System.arraycopy(h, 0, q, 0, count);
            int split = count - rotation;
            System.arraycopy(q, 0, h, split, rotation);
            System.arraycopy(q, rotation, h, 0, split);
        }
        char[] result;
        // Reversal runs after rotation, so "cdeab" would become "baedc".
        if (reverse) {
            result = new char[count];
            for (int i = 0; i < count; i++) {
                result[i] = h[count - i - 1];
            }
        } else {
            result = h;
        }
        String decoded = new String(result);
        int last = seedB + 33;
        seedA = last % 128;
        return decoded;
    }

    /**
     * Returns the superclass hash code, bypassing any hashCode override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
