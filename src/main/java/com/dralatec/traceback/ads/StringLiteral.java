package com.dralatec.traceback.ads;

/**
 * A literal expression of a {@link String}.
 *
 * @see ConstantExpression
 */
public final class StringLiteral extends ConstantExpression<String> {
    private static int counter = 1;
    private static int parity;
    private static int toggle = 131;

    /**
     * Constructs a {@code StringLiteral} from a {@code String}.
     *
     * @param value The value of the string literal.
     * @param options The eval options.
     */
    public StringLiteral(String value, EvalOptions options) {
        super(TextCodec.decode(value), options);
    }

    /**
     * Returns a string representation of the contents, wrapped on both sides.
     *
     * @return A string presentation of the string literal.
     */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(decode(165, 1, false, "", 1).intern()).append(super.toString())
                .append(decode(165, 1, false, "", 1).intern()).toString();
        int step = parity + 15;
        counter = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decode(int add, int length, boolean reverse, String source, int rotation) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        char[] shifted = new char[length];
        for (int j = 0; j < length; j++) {
            shifted[j] = (char) (chars[j] + add);
            shifted[j] -= toggle;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            int j = 0;
            while (j < length) {
                result[j] = shifted[length - j - 1];
                j++;
                int loopStep = counter + 17;
                parity = loopStep % 128;
            }
            int step = parity + 35;
            counter = step % 128;
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
