/*
 * Base class for script nodes, holding an optional EvalOptions source. Subclasses implement
 * evaluateNode, and evaluate keeps running nodes for as long as a result wraps another Expression.
 * getOffset and describeSource report details from the source, and joinParts formats argument
 * lists by quoting strings and placing decoded separator text between parts. decodeWords builds
 * those texts by XOR over decodeTable. The static int fields are counters shared by all instances
 * and advanced modulo 128 as methods run.
 */
package com.dralatec.traceback.ads;

/**
 * Represents any part of a script expression. Expressions are evaluated
 * using {@link #evaluate(Environment, WebViewAdConnector)}.
 */
public abstract class Expression {
    private static int stepCounter = 1;
    private static int stepToggle = 0;

    private static char[] decodeTable = {};
    private static long decodeKey = -3745317075491117313L;
    /**
     * Can be null, in which case getOffset returns -1 and describeSource returns an empty string.
     */
    private EvalOptions source;

    /**
     * Constructs an expression with a given evaluation options document.
     */
    public Expression(final EvalOptions source) {
        this.source = source;
    }

    /**
     * Processes the expression node and returns its value.
     */
    public abstract ScriptValue evaluateNode(final Environment env,
          final WebViewAdConnector parent);

    /**
     * Returns the offset taken from the source options, or -1 when there are none.
     */
    public final int getOffset() {
        if (source == null) {
            int step = stepCounter + 51;
            stepToggle = step % 128;
            return -1;
        }
        int step = stepToggle + 51;
        stepCounter = step % 128;
        int result;
        if (step % 2 != 0) {
            // The offset is the source's getCount() value.
            result = this.source.getCount();
        } else {
            result = this.source.getCount();
            ((Expression) null).baseHashCode();
        }
        return result;
    }

    /**
     * Describes where this expression was taken from, or returns an empty
     * string when there are no source options.
     */
    public final String describeSource() {
        int step = stepToggle + 121;
        stepCounter = step % 128;
        if (source != null) {
            // Builds the description as a decoded prefix followed by the source's own toString
            // text.
            return new StringBuilder().append(decodeWords('\0', 11, 3).intern()).append(source).toString();
        }
        step = stepCounter + 77;
        stepToggle = step % 128;
        if (step % 2 == 0) {
            return "";
        }
        int zero = 58 / 0;
        return "";
    }

    /**
     * Evaluates this expression; while the result is itself an expression,
     * that expression is evaluated in turn.
     */
    public final ScriptValue evaluate(final Environment env,
          final WebViewAdConnector parent) {
        // Evaluation starts with this node. When a node returns a ScriptValue that wraps another
        // Expression, for example A returning B, then B is evaluated with the same env and parent.
        Expression context = this;
        ScriptValue value;
        while (true) {
            value = context.evaluateNode(env, parent);
            // A null result from any node ends the loop and is returned as it is.
            if (value == null) {
                return value;
            }
            int step = stepToggle + 29;
            stepCounter = step % 128;
            if (!(value.getValue() instanceof Expression)) {
                break;
            }
            step = stepToggle + 23;
            stepCounter = step % 128;
            context = (Expression) value.getValue();
        }
        return value;
    }

    /**
     * Writes the separator text before every part except the first, and wraps String parts in
     * quote text on both sides. Other parts are appended with StringBuilder.append, so a null part
     * appears as "null". An empty array gives an empty string.
     */
    static String joinParts(final Object[] array) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : array) {
            if (!first) {
                builder.append(decodeWords('\0', 2, 0).intern());
                int step = stepCounter + 25;
                stepToggle = step % 128;
            }
            if (part instanceof String) {
                int step = stepToggle + 1;
                stepCounter = step % 128;
                String quote;
                if (step % 2 == 0) {
                    builder.append(decodeWords('\0', 0, 4).intern());
                    builder.append(part);
                    quote = decodeWords('\0', 0, 4);
                } else {
                    builder.append(decodeWords('\0', 1, 2).intern());
                    builder.append(part);
                    quote = decodeWords('\0', 1, 2);
                }
                builder.append(quote.intern());
            } else {
                builder.append(part);
                int step = stepCounter + 13;
                stepToggle = step % 128;
            }
            first = false;
        }
        return builder.toString();
    }

    /**
     * Each char is decodeTable[offset + i] XOR (i * decodeKey) XOR mask, cut to 16 bits. offset +
     * length must not exceed the table length.
     */
    private static String decodeWords(final char mask, final int length,
          final int offset) {
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            int step = stepToggle + 87;
            stepCounter = step % 128;
            result[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ mask);
            step = stepCounter + 7;
            stepToggle = step % 128;
        }

        return new String(result);
    }

    /**
     * Returns Object's identity hash for this node.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
