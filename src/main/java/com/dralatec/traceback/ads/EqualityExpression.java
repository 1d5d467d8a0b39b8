/*
 * Supplies the two hooks that the EqualityOperator base uses to reach a boolean, plus the operator
 * text. compare reports whether two objects are different references, and test maps a comparison
 * result to a boolean. getOperator gets its text from decode, which reads characters through
 * charTable. Every method here rewrites the shared static seedA and seedB counters, so calls on
 * any instance change them.
 */
package com.dralatec.traceback.ads;

/**
 * Comparison node whose result is decided by the test and compare hooks below.
 */
public final class EqualityExpression extends EqualityOperator {
    public EqualityExpression(Expression l, Expression r, EvalOptions o) {
        super(l, r, o);
    }

    @Override
    final boolean test(int comparisonResult) {
        int step = seedB + 3;
        seedA = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Any nonzero result maps to true and zero maps to false; for example, -1 or 5 returns
        // true.
        if (comparisonResult != 0) {
            int next = seedB + 37;
            seedA = next % 128;
            return true;
        }
        int next = seedB + 73;
        seedA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    @Override
    final boolean compare(Object o1, Object o2) {
        int step = seedA + 43;
        seedB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            // Identity is tested with ==, not equals, so two distinct String instances with the
            // same characters count as different and reach the true return below.
            if (o1 == o2) {
                return false;
            }
        } else if (o1 == o2) {
            return false;
        }
        int next = seedA + 77;
        seedB = next % 128;
        return true;
    }

    @Override
    public final String getOperator() {
        int step = seedA + 73;
        seedB = step % 128;
        // The first argument to decode depends on the parity of step: odd gives 44 and even gives
        // 127. intern returns the canonical pooled copy of the decoded text.
        return decode(step % 2 != 0 ? 44 : 127, null, null, "\u0082\u0081").intern();
    }

    /**
     * Each method stores its counter update modulo 128, so after the first update seedA and seedB
     * stay within 0 to 127; both are static and shared by all instances.
     */
    private static int seedA = 1;
    private static int seedB;
    /**
     * decode subtracts charShift from each charTable entry it looks up, so the table and this
     * offset only work as a pair.
     */
    private static int charShift = 268;
    private static char[] charTable = {'\u012d', '\u0149'};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    // Decodes an obfuscated string constant through a character lookup table.
    private static String decode(int shift, int[] codes, String text, String encoded) {
        try {
            byte[] bytes = null;
            int step = seedA + 5;
            seedB = step % 128;
            int index = 0;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // ISO-8859-1 maps each char to exactly one byte, so bytes.length equals
            // encoded.length().
            if (encoded != null) {
                int next = seedA + 21;
                seedB = next % 128;
                bytes = encoded.getBytes("ISO-8859-1");
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int offset = charShift;
            // When useBytes is set, this path is taken whatever text holds. Bytes are read from
            // last to first, so the output is reversed: each byte plus shift indexes charTable,
            // and charShift is then subtracted.
            if (useBytes) {
                int next = seedB + 15;
                seedA = next % 128;
                int length = bytes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    int loopStep = seedA + 79;
                    seedB = loopStep % 128;
                    out[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(out);
            }
            if (!useChars) {
                int length = codes.length;
                char[] out = new char[length];
                while (index < length) {
                    int loopStep = seedA + 67;
                    seedB = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        out[index] = (char) (table[codes[length % 1 + index] << shift] << offset);
                        index += 98;
                        continue;
                    }
                    out[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                    index++;
                }
                return new String(out);
            }
            // This path walks the chars of text in reverse, using the same indexing as the byte
            // path, and needs text to be non-null.
            int last = seedB + 49;
            seedA = last % 128;
            int length = chars.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as UnsupportedEncodingException from getBytes,
            // leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
