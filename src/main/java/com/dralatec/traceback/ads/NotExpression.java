/*
 * Negates one operand. Evaluation returns Boolean true when the operand is not truthy and false
 * otherwise. toString places the decoded operator text before the operand's own text. Both methods
 * and decode rewrite the static seedA and seedB counters.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends Expression {
    private Expression operand;

    public NotExpression(Expression e, EvalOptions o) {
        super(o);
        operand = e;
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector s) {
        boolean result;
        // The operand is evaluated exactly once; a truthy operand gives false and a falsy one
        // gives true.
        if (!operand.evaluate(env, s).isTruthy()) {
            result = true;
        } else {
            result = false;
            int step = seedB + 37;
            seedA = step % 128;
        }
        Boolean value = result;
        return new ScriptValue(value);
    }

    @Override
    public final String toString() {
        // StringBuilder.append(Object) uses the operand's toString, and a null operand prints as
        // "null".
        String text = new StringBuilder().append(decode('\u3d7a', 1, 0).intern()).append(operand).toString();
        int step = seedB + 121;
        seedA = step % 128;
        return text;
    }

    private static int seedB;
    private static int seedA = 1;
    private static char[] cipherChars = {'\u3d5b'};
    private static long cipherKey = 812936546607260454L;

    // Decodes an obfuscated string constant.
    private static String decode(char key, int length, int offset) {
        int step = seedA + 87;
        seedB = step % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int next = seedA + 39;
            seedB = next % 128;
            // Each char is the cipherChars entry XOR index times cipherKey XOR key, truncated to
            // 16 bits. At index 0 the middle term is zero, so the first char depends only on the
            // entry and key.
            chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        String text = new String(chars);
        int last = seedA + 109;
        seedB = last % 128;
        return text;
    }
}
