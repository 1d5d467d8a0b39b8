/*
 * Implements the subtraction operator. compute follows the same type ladder as division, giving a
 * double, long or int result depending on the operand types. getOperator decodes its tag by
 * shuffling the chars with a fixed long key through CharShuffler and then XORing each char past a
 * four-char header.
 */
package com.dralatec.traceback.ads;

public final class NumberSubtractor extends NumericOperator {
    private static int index = 0;
    private static int counter = 1;
    public NumberSubtractor(Expression op1, Expression op2, EvalOptions options) {
        super(op1, op2, options);
    }

    @Override
    public final Number compute(Number x, Number y) {
        if (!(x instanceof Double)) {
            index = (counter + 117) % 128;
            if (!(y instanceof Double)) {
                if (!(x instanceof Long)) {
                    index = (counter + 89) % 128;
                    if (index % 2 != 0) {
                        boolean yIsLong = y instanceof Long;
                        int trap = 9 / 0;
                        if (!yIsLong) {
                            return x.intValue() - y.intValue();
                        }
                    } else if (!(y instanceof Long)) {
                        // Int subtraction wraps on overflow: Integer.MIN_VALUE - 1 gives
                        // Integer.MAX_VALUE.
                        return x.intValue() - y.intValue();
                    }
                }
                // This long path is reached when neither operand is a Double and x or y is a Long.
                // For example, Integer 5 - Long 7 gives -2L.
                Long res = x.longValue() 
                        - y.longValue();
                counter = (index + 27) % 128;
                if (counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return res;
            }
        }
        Double res;
        // Reached when either operand is a Double. For example, Double 5.5 - Integer 2 gives 3.5.
        res = x.doubleValue() - y.doubleValue();
        counter = (index + 103) % 128;
        return res;
    }

    @Override
    public final String getOperator() {
        index = (counter + 61) % 128;
        String tag = decode("" ).intern();

        index = (counter + 71) % 128;
        if (index % 2 != 0  ) {
            int length = ((Object[]) null).length;
        }

        return tag;

    }


    private static long key = 4454495821338671348L;


    // Decrypts with the key, then XORs each char past the 4-char header
    private static String decode(String str) {
        counter = (index + 35) % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = null;
        if (str != null) {
            index = (counter + 39) % 128;
            chars = str.toCharArray();
        }
        // Only chars from index 4 onward are XORed. Each one is combined with one of the first
        // four chars, cycling through them by i % 4, and with (i - 4) * key narrowed to a char.
        // For i = 5, that means temp[1] and key * 1.
        char[] temp = CharShuffler.shuffle(key, chars);
        for (int i = 4; i < temp.length; i++) {
            temp[i] = (char) (temp[i] ^ temp[i % 4] ^ ((i - 4) * key));
        }
        // The four header chars are left out of the result, so the result is four chars shorter
        // than the shuffled array.
        return new String(temp, 4, temp.length - 4);
    }

}
