package com.dralatec.traceback.ads;

/**
 * Placeholder expression whose evaluation yields a null value that is marked as hidden.
 *
 * @see Expression2
 */
public final class EmptyExpression extends Expression2 {
    private static int counter;
    private static int source = 1;
    private static int[] table = {};

    /**
     * The {@link ScriptValue} of this expression will be hiding.
     *
     * @param variables The variables at the point of evaluation.
     * @param origin The origin of the evaluation.
     * @return The hiding evaluation state.
     */
    @Override
    public final ScriptValue evaluate(Environment variables, WebViewAdConnector origin) {
        ScriptValue result = new ScriptValue(null);
        result.setHidden();
        int step = counter + 95;
        source = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            ((EmptyExpression) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the string representation of this placeholder.
     *
     * @return The string representation of this placeholder.
     */
    @Override
    public final String toString() {
        int step = source + 13;
        counter = step % 128;
        int[] codes;
        int length;
        if (step % 2 == 0) {
            codes = new int[]{};
            length = 9;
        } else {
            codes = new int[]{};
            length = 118;
        }
        String result = decode(codes, length).intern();
        int afterStep = counter + 11;
        source = afterStep % 128;
        return result;
    }

    private static String decode(int[] codes, int length) {
        int step = counter + 97;
        source = step % 128;
        char[] result;
        int[] key;
        char[] block;
        int j;
        if (step % 2 == 0) {
            block = new char[3];
            result = new char[codes.length * 1];
            key = table.clone();
            j = 1;
        } else {
            block = new char[4];
            result = new char[codes.length << 1];
            key = table.clone();
            j = 0;
        }
        // Each pair of ints holds four chars, high half first.
        while (j < codes.length) {
            int loopStep = counter + 51;
            source = loopStep % 128;
            block[0] = (char) (codes[j] >> 16);
            block[1] = (char) codes[j];
            int next = j + 1;
            block[2] = (char) (codes[next] >> 16);
            block[3] = (char) codes[next];
            BlockCipher.apply(block, key, false);
            int position = j << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            j += 2;
            int afterStep = source + 93;
            counter = afterStep % 128;
        }
        return new String(result, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
