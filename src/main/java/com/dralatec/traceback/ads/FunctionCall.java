/*
 * A node for calling a named function. The constructor decodes the name with TextCodec and copies
 * the operand list into an array. evaluateNode evaluates the arguments into raw values and then
 * dispatches. One decoded name writes the first argument to the debug log and returns an empty
 * ScriptValue. Any other name with an entry in the parent's registry invokes that entry, and the
 * rest go to the parent settings' invoke. Equality and hashing use the decoded name and the
 * argument array, in order. The static int fields are counters advanced modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a function call expression with a name and argument expressions.
 *
 * The function call is evaluated on an {@link Environment} instance.
 */
public class FunctionCall extends Expression {
    private static long decodeKey = 3648141105971486064L;
    private static int stateFunc = 1;

    private static int stateCall = 0;
    private Expression[] arguments;
    private String functionName;

    /**
     * Constructs a function call with a name and operands.
     *
     * @param name      the function name
     * @param operands  the list of arguments as expressions
     * @param options the source options document
     */
    public FunctionCall(String name, final List<Expression> operands, final EvalOptions options) {
        super(options);
        // The decoded form is stored, so getName, equals, hashCode and toString all work with it.
        this.functionName = TextCodec.decode(name);
        this.arguments = new Expression[operands.size()];
        // The array is already sized to the list, so toArray fills it in place in the list's
        // order.
        operands.toArray(arguments);
    }

    final String getName() {
        int step = stateFunc + 85;
        stateCall = step % 128;
        String result;
        if (step % 2 == 0) {
            result = this.functionName;
        } else {
            result = this.functionName;
            ((FunctionCall) null).baseHashCode();
        }

        step = stateFunc + 107;
        stateCall = step % 128;
        step %= 2;
        return result;
    }

    final Expression[] getArguments() {
        int step = stateCall + 117;
        stateFunc = step % 128;
        step %= 2;
        Expression[] result = this.arguments;
        step = stateFunc + 29;
        stateCall = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int zero = 76 / 0;
        return result;
    }

    @Override
    public ScriptValue evaluateNode(final Environment env, final WebViewAdConnector parent) {
        int step = stateCall + 65;
        stateFunc = step % 128;
        // The arguments are evaluated before dispatch, so their side effects happen even on the
        // logging path.
        List<Object> args = this.evaluateArguments(env, parent);
        boolean builtin = this.functionName.equals(decodeLocal("").intern());
        if (step % 2 == 0) {
            int zero = 27 / 0;
        }

        if (builtin) {
            // Reads args.get(0), so this path needs at least one argument, or the list throws
            // IndexOutOfBoundsException.
            LogUtil.debugAlways(new StringBuilder().append(decodeLocal("").intern()).append(parent.getLogTag()).toString(), String.valueOf(args.get(0)));
            return new ScriptValue(null);
        }

        // A name with no registry entry falls back to the settings' invoke, which is passed the
        // parent, the name, the arguments and the env, and its result is wrapped in a new
        // ScriptValue.
        if (parent.getRegistry().findField(this.functionName) == null) {
            return new ScriptValue(parent.getSettings().invoke(parent, this.functionName, args, env));
        }

        step = stateCall + 81;
        stateFunc = step % 128;
        ScriptValue result;
        if (step % 2 != 0) {
            // The registry entry is looked up again and invoked with env, parent and args, and the
            // ScriptValue that setEnabled returns becomes the result. The flag passed to
            // setEnabled depends on the parity of the shared counter.
            result = parent.getRegistry().findField(this.functionName).invoke(env, parent, args).setEnabled(false);
        } else {
            result = parent.getRegistry().findField(this.functionName).invoke(env, parent, args).setEnabled(true);
        }

        step = stateFunc + 11;
        stateCall = step % 128;
        if (step % 2 != 0) {
            int zero = 77 / 0;
            return result;
        }
        return result;
    }

    /**
     * Evaluates the arguments in array order through evaluate, so chained expressions are
     * followed, and collects each unwrapped getValue() result into a new list.
     */
    final List<Object> evaluateArguments(final Environment env, final WebViewAdConnector parent) {
        List<Object> args = new ArrayList<>();
        Expression[] arguments = this.arguments;
        int length = arguments.length;
        int i = 0;
        while (i < length) {
            int step = stateCall + 107;
            stateFunc = step % 128;
            if (step % 2 == 0) {
                args.add(arguments[i].evaluate(env, parent).getValue());
                i += 98;
                continue;
            }
            args.add(arguments[i].evaluate(env, parent).getValue());
            i++;
        }
        int step = stateFunc + 121;
        stateCall = step % 128;
        step %= 2;
        return args;
    }

    @Override
    public String toString() {
        int step = stateCall + 101;
        stateFunc = step % 128;
        String str;
        if (step % 2 != 0) {
            str = this.formatCall(this.arguments);
        } else {
            str = this.formatCall(this.arguments);
            int length = ((Object[]) null).length;
        }

        step = stateFunc + 105;
        stateCall = step % 128;
        if (step % 2 != 0) {
            int zero = 28 / 0;
            return str;
        }

        return str;
    }

    /**
     * Builds the text as the name, decoded text, the operands joined by joinParts, and decoded
     * text again. toString passes in this call's own arguments.
     */
    String formatCall(Object[] operands) {
        String str = new StringBuilder().append(this.functionName).append(decodeLocal("").intern())
                .append(joinParts(operands)).append(decodeLocal("").intern()).toString();
        int step = stateCall + 69;
        stateFunc = step % 128;
        if (step % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public boolean equals(final Object obj) {
        int step = stateCall + 61;
        stateFunc = step % 128;
        step %= 2;
        if (this == obj) {
            step = stateCall + 31;
            stateFunc = step % 128;
            step = stateCall + 65;
            stateFunc = step % 128;
            step %= 2;
            return true;
        }

        if (obj != null) {
            step = stateCall + 29;
            stateFunc = step % 128;
            step %= 2;
            if (this.getClass() == obj.getClass()) {
                FunctionCall call = (FunctionCall) obj;
                if (!this.functionName.equals(call.functionName)) {
                    return false;
                }
                // Arrays.equals compares the arguments element by element with equals, so the same
                // arguments in a different order are not equal.
                boolean result = Arrays.equals(this.arguments, call.arguments);
                step = stateFunc + 15;
                stateCall = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return result;
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = stateCall + 19;
        stateFunc = step % 128;
        step %= 2;
        int nameHash;
        if (this.functionName != null) {
            step = stateCall + 117;
            stateFunc = step % 128;
            step %= 2;
            nameHash = this.functionName.hashCode();
        } else {
            nameHash = 0;
        }

        // Combines the hashes as 31*nameHash + Arrays.hashCode(arguments). For example, a name
        // hash of 10 and an argument hash of 4 give 314.
        return nameHash * 31 + Arrays.hashCode(this.arguments);
    }

    /**
     * Reorders the chars with CharShuffler using decodeKey, then decodes the chars from index 4 on
     * and returns only those. The input needs at least four chars; six input chars give a two-char
     * result.
     */
    private static String decodeLocal(String str) {
        int step = stateCall + 119;
        stateFunc = step % 128;
        if (step % 2 == 0) {
            int zero = 96 / 0;
        }

        char[] chars = null;
        if (str != null) {
            step = stateFunc + 121;
            stateCall = step % 128;
            step %= 2;
            chars = str.toCharArray();
        }
        chars = CharShuffler.shuffle(decodeKey, chars);

        // the first four chars are the key for the rest
        for (int i = 4; i < chars.length; ++i) {
            // Only chars from index 4 on are rewritten, so chars[i % 4] always reads the four
            // unchanged key chars. The term (i - 4) * decodeKey adds a different value at each
            // position, cut to 16 bits.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
        }

        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Returns Object's identity hash instead of the name- and argument-based hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
