/*
 * Multiplies two numbers for the numeric operator base, widening by operand type. A Double on
 * either side gives a double product; otherwise a Long on either side gives a long product;
 * otherwise an int product. getOperator gets its text from decode, which unpacks pairs of ints
 * into four chars and passes them through BlockCipher.apply with a copy of keySchedule. The
 * methods update the static seedA and seedB counters.
 */
package com.dralatec.traceback.ads;

public final class MultiplyOperator extends NumericOperator {
    public MultiplyOperator(Expression l, Expression r, EvalOptions o) {
        super(l, r, o);
    }

    @Override
    public final Number compute(Number o1, Number o2) {
        int step = seedA + 91;
        seedB = step % 128;
        if (!(o1 instanceof Double)) {
            int next = seedB + 79;
            seedA = next % 128;
            if (next % 2 == 0) {
                boolean rightIsDouble = o2 instanceof Double;
                ((MultiplyOperator) null).baseHashCode();
                if (rightIsDouble) {
                    return o1.doubleValue() * o2.doubleValue();
                }
            } else if (o2 instanceof Double) {
                return o1.doubleValue() * o2.doubleValue();
            }
            if (!(o1 instanceof Long) && !(o2 instanceof Long)) {
                // int multiplication wraps on overflow without an error; for example, Integers
                // 65536 and 65536 give 0.
                return o1.intValue() * o2.intValue();
            }
            // Reached when either side is a Long; the long product also wraps silently on
            // overflow.
            return o1.longValue() * o2.longValue();
        }
        return o1.doubleValue() * o2.doubleValue();
    }

    @Override
    public final String getOperator() {
        int step = seedA + 85;
        seedB = step % 128;
        String text = decode(new int[]{249965254, -1085043255}, 1).intern();
        int next = seedA + 17;
        seedB = next % 128;
        if (next % 2 != 0) {
            int zero = 95 / 0;
            return text;
        }
        return text;
    }

    private static int seedA = 1;
    private static int seedB;
    /**
     * decode clones this array before each use, so whatever BlockCipher.apply does to its key
     * array never reaches this field.
     */
    private static int[] keySchedule = {39711381, 318115032, 1032896382, -2061337056, 1904690728, -666760921, -1851854618, 801843600, 1600642048, -1119418745, 1131109954, 1465151208, -1802847624, -533521685, 1458697135, -1539797285, -782667319, -1244509671};

    // Decodes an obfuscated string constant, two ints per block.
    private static String decode(int[] data, int length) {
        int step = seedB + 59;
        seedA = step % 128;
        char[] block;
        char[] dest;
        int[] key;
        int index;
        if (step % 2 != 0) {
            block = new char[4];
            dest = new char[data.length << 1];
            key = (int[]) keySchedule.clone();
            index = 0;
        } else {
            block = new char[3];
            dest = new char[data.length / 0];
            key = (int[]) keySchedule.clone();
            index = 1;
        }
        // Each pass consumes two ints. The high and low 16 bits of each become one char, so index
        // 0 fills dest[0] through dest[3] and index 2 fills dest[4] through dest[7]. data needs an
        // even length.
        for (; index < data.length; index += 2) {
            int next = seedA + 119;
            seedB = next % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int second = index + 1;
            block[2] = (char) (data[second] >> 16);
            block[3] = (char) data[second];
            BlockCipher.apply(block, key, false);
            int position = index << 1;
            dest[position] = block[0];
            dest[position + 1] = block[1];
            dest[position + 2] = block[2];
            dest[position + 3] = block[3];
        }
        // Only the first length chars are kept, and length must not exceed dest.length.
        return new String(dest, 0, length);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
