package com.dralatec.traceback.ads;

/**
 * Expression whose evaluation yields a null value that is marked as requested.
 *
 * @see Expression2
 */
public final class NullResult extends Expression2 {
    private static int even = 1;
    private static int odd;
    private static char ka = '\u378d';
    private static char kb = '\uccda';
    private static char ke = '\u8961';
    private static char kd = '\uf796';

    /**
     *
     * @param variables The variables at the point of evaluation.
     * @param origin The origin of the evaluation.
     * @return A null value that is marked as requested.
     * @see Expression#evaluate(Environment, WebViewAdConnector)
     */
    @Override
    public final ScriptValue evaluate(Environment variables, WebViewAdConnector origin) {
        ScriptValue result = new ScriptValue(null);
        result.setRequested();
        int step = odd + 21;
        even = step % 128;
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

    /**
     * Returns the string representation of this expression.
     *
     * @return The string representation of this expression.
     */
    @Override
    public final String toString() {
        int step = odd + 117;
        even = step % 128;
        String s;
        if (step % 2 == 0) {
            s = decode("").intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = decode("").intern();
        }
        int afterStep = odd + 75;
        even = afterStep % 128;
        return s;
    }

    private static String decode(String s) {
        Object source = s;
        int step = even + 57;
        odd = step % 128;
        if (s != null) {
            int charStep = even + 121;
            odd = charStep % 128;
            if (charStep % 2 != 0) {
                source = s.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = s.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int j = 0; j < chars.length; j += 2) {
            int loopStep = even + 79;
            odd = loopStep % 128;
            pair[0] = chars[j];
            int next = j + 1;
            pair[1] = chars[next];
            PairCipher.process(pair, kd, ka, kb, ke);
            decoded[j] = pair[0];
            decoded[next] = pair[1];
        }
        // The first decoded char holds the length of the text.
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        int endStep = even + 117;
        odd = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                int trap = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
