/*
 * Implements the division operator. compute picks int, long or double division from the runtime
 * types of the operands. getOperator decodes its tag with the same start-char-plus-deltas scheme
 * used for equality tags. The static index and counter fields are shared across calls and steer
 * which decode branch runs.
 */
package com.dralatec.traceback.ads;

public final class NumberDivider extends NumericOperator {
    private static int index = 0;
    private static int counter = 1;

    public NumberDivider(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    public final Number compute(Number x, Number y) {
        index = (counter + 83) % 128;
        // A Double on either side gives double division. Otherwise a Long on either side gives
        // long division, and anything else goes through intValue. For example, Integer 7 / Integer
        // 2 gives 3, Integer 7 / Double 2.0 gives 3.5, and Long 7 / Integer 2 gives 3L.
        if (!(x instanceof Double)) {
            index = (counter + 117) % 128;
            if (index % 2 != 0) {
                ((NumberDivider) null).superHashCode();
            }
            if (!(y instanceof Double)) {
                if (!(x instanceof Long) && !(y instanceof Long)) {
                    // A Float or other non-Double, non-Long Number reaches this path and loses its
                    // fraction: Float 7.5 / Integer 2 becomes 7 / 2 = 3. An int divisor of 0
                    // throws ArithmeticException.
                    Integer quotient = x.intValue() / y.intValue();
                    index = (counter + 123) % 128;
                    return quotient;
                }
                return x.longValue() / y.longValue();
            }
        }
        // Double division by zero does not throw: it yields Infinity, -Infinity or NaN.
        Double quotient = x.doubleValue() / y.doubleValue();
        index = (counter + 33) % 128;
        return quotient;
    }

    @Override
    public final String getOperator() {
        index = (counter + 123) % 128;
        // Index parity picks one of two argument sets for decode, and the result is interned.
        String tag = (index % 2 == 0 ? decode(-118, (short) 0, 12595174, -1345984347, (byte) -112)
                : decode(66, (short) 1, 12595174, -1345984347, (byte) 109)).intern();

        index = (counter + 93) % 128;
        if (index % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return tag;
    }

    private static int offset = 117;
    private static byte[] byteTable = {-116};
    private static short[] shortTable;
    private static int keyA = -12595127;
    private static int keyB = 1345984347;

    // Builds the string from a start char plus deltas read backwards from the table
    private static String decode(int len, short xor, int first, int idx, byte add) {
        StringBuilder builder = new StringBuilder();
        int length = len + offset;
        int off = length == -1 ? 1 : 0;
        if (off != 0) {
            index = (counter + 113) % 128;
            // the length itself is stored in the table
            if (byteTable != null) {
                counter = (index + 51) % 128;
                length = (byte) (counter % 2 != 0 ? byteTable[keyB + idx] + offset : byteTable[idx % keyB] >>> offset);
            } else {
                length = (short) (shortTable[keyB + idx] + offset);
            }
        }
        if (length > 0) {
            counter = (index + 19) % 128;
            // Reading starts at idx + length - 2 + keyB, plus one in the sentinel case, and walks
            // backward one entry per char.
            int pos = idx + length - 2 + keyB + off;
            char ch = (char) (first + keyA);
            int i = 1;
            builder.append(ch);
            while (i < length) {
                short v;
                if (byteTable != null) {
                    v = (byte) (byteTable[pos] + xor);
                } else {
                    v = (short) (shortTable[pos] + xor);
                }
                pos--;
                // Each new char is the previous char plus (entry + xor) ^ add, wrapping modulo
                // 65536.
                ch += v ^ add;
                builder.append(ch);
                i++;
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
