/*
 * Evaluates a value expression, stores its raw result in the Environment under the target's path,
 * and returns the same ScriptValue, so an assignment can also be used as a value. The static int
 * fields are counters that most methods advance modulo 128 as they run, and all instances share
 * them. The static char fields are the four keys that decodeName hands to PairCipher when it
 * builds the text that toString puts between target and value. Equality and hashing use only
 * target and value, and treat a null on both sides as equal.
 */
package com.dralatec.traceback.ads;

/**
 * Represents an assignment of an evaluated value to a variable path.
 */
public final class Assignment extends Expression {
    private static char keyChar1 = '\u5afd';
    private static int stateAssign = 1;

    private static char keyChar2 = '\u5492';
    private static int stateCheck = 0;

    private static char keyChar3 = '\ue9df';
    private static char keyChar4 = '\u2b62';
    /**
     * Provides the key under which the result is stored, through getPath().
     */
    private PathLookup target;
    private Expression value;

    /**
     * Constructs an assignment operation to a path with a value.
     *
     * @param path  the variable path
     * @param value the value to assign to the variable
     * @param options the evaluation options document
     */
    public Assignment(final PathLookup path, final Expression value, final EvalOptions options) {
        super(options);
        this.target = path;
        this.value = value;
    }

    @Override
    public final ScriptValue evaluateNode(final Environment context,
          final WebViewAdConnector parent) {
        int step = stateCheck + 79;
        stateAssign = step % 128;
        step %= 2;
        // The value is evaluated through evaluate rather than evaluateNode, so a result that wraps
        // another Expression is followed until a plain value appears, and only then stored.
        ScriptValue scriptValue = this.value.evaluate(context, parent);
        // The unwrapped object is stored rather than the ScriptValue wrapper. A later lookup of
        // the same path therefore sees the raw value.
        context.put(this.target.getPath(), scriptValue.getValue());
        step = stateCheck + 113;
        stateAssign = step % 128;
        step %= 2;
        // The same wrapper that was produced by the value side is returned, so the assigned value
        // becomes the value of the whole expression.
        return scriptValue;
    }

    @Override
    public final String toString() {
        String str = new StringBuilder().append(this.target).append(decodeName("").intern()).append(this.value).toString();
        int step = stateAssign + 61;
        stateCheck = step % 128;
        step %= 2;
        return str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            Assignment that = (Assignment) obj;
            boolean result;
            // The comparison is null-aware: a null target equals only another null target, and the
            // value is compared the same way below.
            if (this.target != null) {
                int step = stateAssign + 45;
                stateCheck = step % 128;
                if (step % 2 != 0) {
                    result = this.target.equals(that.target);
                    ((Assignment) null).baseHashCode();
                } else {
                    result = this.target.equals(that.target);
                }

                if (!result) {
                    step = stateAssign + 29;
                    stateCheck = step % 128;
                    step %= 2;
                    return false;
                }
            } else if (that.target != null) {
                return false;
            }

            if (this.value != null) {
                result = this.value.equals(that.value);
            } else {
                result = that.value == null;
            }

            return result;
        } else {
            int step = stateCheck + 105;
            stateAssign = step % 128;
            step %= 2;
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int step = stateCheck + 47;
        stateAssign = step % 128;
        step %= 2;
        int result;
        if (this.target != null) {
            result = this.target.hashCode();
        } else {
            step = stateAssign + 17;
            stateCheck = step % 128;
            step %= 2;
            result = 0;
        }

        // Combines the two fields as 31*targetHash + valueHash, with 0 for a null field. For
        // example, a target hash of 2 and a value hash of 5 give 67. Equal assignments hash alike
        // because both methods use the same fields.
        result *= 31;
        int valueHash;
        if (this.value != null) {
            step = stateCheck + 111;
            stateAssign = step % 128;
            step %= 2;
            valueHash = this.value.hashCode();
        } else {
            valueHash = 0;
        }

        return result + valueHash;
    }

    private static String decodeName(String text) {
        int step = stateAssign + 71;
        stateCheck = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = text != null ? text.toCharArray() : null;
        char[] deobfuscated = new char[chars.length];
        char[] pair = new char[2];

        // The chars are taken two at a time, so the input length must be even; an odd length would
        // read past the end at i + 1.
        for (int i = 0; i < chars.length; i += 2) {
            step = stateAssign + 33;
            stateCheck = step % 128;
            step %= 2;
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            // Decodes the pair in place with the four static keys. The decoded chars are then
            // copied back to the same positions.
            PairCipher.process(pair, keyChar2, keyChar1, keyChar4, keyChar3);
            deobfuscated[i] = pair[0];
            deobfuscated[i + 1] = pair[1];
            step = stateAssign + 73;
            stateCheck = step % 128;
            step %= 2;
        }

        // the first decoded char holds the length of the text that follows
        int bodyLen = deobfuscated[0];
        // Copies bodyLen chars starting after the length char, so bodyLen must not exceed the
        // array length minus one. For example, a first char of 3 in a four-char array returns
        // chars 1 to 3.
        return new String(deobfuscated, 1, bodyLen);
    }

    /**
     * Returns the hash of the superclass, which Expression does not override, instead of the
     * field-based hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
