package com.dralatec.traceback.ads;

/**
 * Used to dynamically add the result of elements during {@link #evaluate(Environment, WebViewAdConnector)}.
 *
 * @see BinaryExpression
 */
public final class AddExpression extends BinaryExpression {
    private static int counter = 1;
    private static int offset = 271;
    private static int parity;
    private static char[] alphabet = {'\u013a'};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * Constructs a {@code AddExpression} from the provided elements.
     *
     * @param left The first expression to add.
     * @param right The second expression to add.
     * @param options The eval options.
     */
    public AddExpression(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    /**
     * If either left or right is a String returns left + right (as a string).
     * Otherwise, returns the sum of both numbers represented by left & right,
     * as a double, long or int depending on the operand types.
     *
     * @param variables The variables at the point of evaluation.
     * @param origin The origin of the evaluation.
     * @return The result of the add expression.
     * @see Expression#evaluate(Environment, WebViewAdConnector)
     */
    @Override
    public final ScriptValue evaluateNode(Environment variables, WebViewAdConnector origin) {
        int step = counter + 1;
        parity = step % 128;
        ScriptValue left = getLeft().evaluate(variables, origin);
        ScriptValue right = getRight().evaluate(variables, origin);
        if (left.getValue() instanceof String || right.getValue() instanceof String) {
            return new ScriptValue(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
        }

        Number l = left.getNumber();
        Number r = right.getNumber();

        if (!(l instanceof Double)) {
            int notDoubleStep = counter + 71;
            parity = notDoubleStep % 128;
            if (!(r instanceof Double)) {
                longSum: {
                    if (!(l instanceof Long)) {
                        int intStep = counter + 13;
                        parity = intStep % 128;
                        if (intStep % 2 != 0) {
                            boolean rightIsLong = r instanceof Long;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (rightIsLong) {
                                break longSum;
                            }
                        } else if (r instanceof Long) {
                            break longSum;
                        }
                        return new ScriptValue(l.intValue() + r.intValue());
                    }
                }
                return new ScriptValue(l.longValue() + r.longValue());
            }
        }
        ScriptValue sum = new ScriptValue(l.doubleValue() + r.doubleValue());
        int doubleStep = parity + 105;
        counter = doubleStep % 128;
        return sum;
    }

    /**
     * Returns the operator text of the add expression.
     *
     * @return The operator text of the add expression.
     */
    @Override
    public final String getOperator() {
        int step = counter + 3;
        parity = step % 128;
        return decode(step % 2 != 0 ? 16 : 127, null, null, "").intern();
    }

    private static String decode(int shift, int[] codes, String chars, String bytesSource) {
        try {
            Object source = chars;
            int index = 0;
            byte[] bytes = (byte[]) (bytesSource != null ? bytesSource.getBytes("ISO-8859-1") : bytesSource);
            if (chars != null) {
                int step = counter + 79;
                parity = step % 128;
                if (step % 2 != 0) {
                    source = chars.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = chars.toCharArray();
                }
            }
            char[] charCodes = (char[]) source;
            char[] table = alphabet;
            int base = offset;
            if (useBytes) {
                int step = parity + 99;
                counter = step % 128;
                int length = bytes.length;
                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = (char) (table[bytes[length - 1 - j] + shift] - base);
                }
                return new String(result);
            }
            if (useChars) {
                int step = counter + 51;
                parity = step % 128;
                int length = charCodes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int loopStep = counter + 47;
                    parity = loopStep % 128;
                    result[index] = (char) (table[charCodes[length - 1 - index] - shift] - base);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = parity + 27;
                counter = loopStep % 128;
                result[index] = (char) (table[codes[length - 1 - index] - shift] - base);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
