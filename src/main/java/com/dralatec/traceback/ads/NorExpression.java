/*
 * Evaluates two operands for truthiness and returns a Boolean ScriptValue. The result is true when
 * either operand is truthy and false only when both are falsy. The right operand is evaluated only
 * when the left is falsy. getOperator gets its text from decode, which builds characters as a
 * chain of deltas read from byteTable.
 */
package com.dralatec.traceback.ads;

public final class NorExpression extends BinaryExpression {
    public NorExpression(Expression l, Expression r, EvalOptions o) {
        super(l, r, o);
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector s) {
        boolean leftTruthy = getLeft().evaluate(env, s).isTruthy();
        boolean f = false;
        // Short-circuit: when the left side is truthy, the right expression is never evaluated, so
        // any side effects it has do not occur.
        if (!leftTruthy && !getRight().evaluate(env, s).isTruthy()) {
            int step = seedA + 65;
            seedB = step % 128;
        } else {
            f = true;
        }
        Boolean value = f;
        return new ScriptValue(value);
    }

    @Override
    public final String getOperator() {
        int step = seedB + 111;
        seedA = step % 128;
        // getOperator passes the negation of tableOffset as index, so tableOffset + index is 0 and
        // table lookups start from the front.
        return decode(step % 2 == 0 ? 119 : -7, (short) 0, -1399157072, -1955287736, (byte) 0).intern();
    }

    private static int seedB;
    private static int seedA = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {0, 0};
    private static int charBase = 1399157196;
    /**
     * decode adds lengthBias to its length argument to get the number of characters to produce.
     */
    private static int lengthBias = 9;
    private static int tableOffset = 1955287736;

    // Decodes an obfuscated string constant as a chain of character deltas.
    private static String decode(int length, short shift, int charSeed, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        int extra = 0;
        int position = 1;
        int fromTable;
        // A count of exactly -1 means the length is read from the table entry at tableOffset +
        // index instead of being taken from the argument.
        if (count == -1) {
            int step = seedA + 7;
            seedB = step % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int step = seedA + 113;
            seedB = step % 128;
            byte[] bytes = byteTable;
            if (bytes != null) {
                count = (byte) (bytes[tableOffset + index] + lengthBias);
            } else {
                count = (short) (shortTable[tableOffset + index] + lengthBias);
                int next = seedB + 17;
                seedA = next % 128;
            }
        }
        // A zero or negative count returns an empty string.
        if (count > 0) {
            int start = index + count - 2 + tableOffset;
            if (fromTable != 0) {
                int step = seedA + 83;
                seedB = step % 128;
                extra = 1;
            }
            int cursor = start + extra;
            // The first character comes directly from charSeed + charBase. Each later character
            // adds the table entry at a cursor that moves backward, plus shift, XORed with mask.
            char c = (char) (charSeed + charBase);
            builder.append(c);
            while (position < count) {
                int nextCursor;
                short delta;
                // byteTable takes precedence; shortTable is read only when byteTable is null.
                if (byteTable == null) {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    delta = (short) (shorts[cursor] + shift);
                } else {
                    byte[] bytes = byteTable;
                    nextCursor = cursor - 1;
                    delta = (byte) (bytes[cursor] + shift);
                }
                c += delta ^ mask;
                cursor = nextCursor;
                builder.append(c);
                position++;
                int step = seedB + 53;
                seedA = step % 128;
            }
        }
        return builder.toString();
    }
}
