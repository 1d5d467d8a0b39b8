/*
 * Evaluates an assignment that writes a value into a container at a key, then yields the written
 * value. The right operand gives the key and a separate value expression gives what to store; the
 * container type chooses how the write is done. JSON objects and maps take the key as it is, with
 * a cast to String for JSON objects. JSON arrays, lists and object arrays use the key's number cut
 * to an int. Failures and unsupported containers are logged through ErrorLogger, not thrown to the
 * caller.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignExpression extends PairExpression {
    private static char[] charTable = {};
    private Expression value;

    public AssignExpression(Expression left, Expression right, Expression value, EvalOptions options) {
        super(left, right, options);
        this.value = value;
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector connector) {
        // The key and the value are evaluated before the container, and outside the try, so an
        // exception from either of them is not caught here.
        ScriptValue keyValue = getRight().evaluate(env, connector);
        ScriptValue valueValue = this.value.evaluate(env, connector);
        try {
            // Evaluating the container sits inside the try, so its exceptions and every write
            // failure below are logged instead.
            Object container = getLeft().evaluate(env, connector).getValue();
            if (container instanceof JSONObject) {
                ((JSONObject) container).put((String) keyValue.getValue(), valueValue.getValue());
            } else {
                if (!(container instanceof JSONArray)) {
                    if (!(container instanceof Map)) {
                        if (container instanceof List) {
                            // intValue truncates toward zero, so a key of 2.7 writes index 2;
                            // List.set only replaces an element, so an index outside the list size
                            // lands in the catch.
                            int index = keyValue.getNumber().intValue();
                            ((List) container).set(index, valueValue.getValue());
                        } else {
                            if (!container.getClass().isArray()) {
                                ErrorLogger.logError(connector.getLogTag(), decodeString("", new int[0], false).intern() + toString() + describeSource() + decodeString("", new int[0], false).intern() + container, null);
                            } else {
                                ((Object[]) container)[keyValue.getNumber().intValue()] = valueValue.getValue();
                            }
                        }
                    } else {
                        ((Map) container).put(keyValue.getValue(), valueValue.getValue());
                    }
                } else {
                    ((JSONArray) container).put(keyValue.getNumber().intValue(), valueValue.getValue());
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decodeString("", new int[0], false).intern() + toString() + describeSource(), e);
        }
        // The value is returned even when the write failed or was only logged, so an enclosing
        // expression still receives it.
        return valueValue;
    }

    @Override
    public final String toString() {
        return (super.toString() + decodeString("", new int[0], false).intern()) + this.value.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AssignExpression other = (AssignExpression) o;
        return this.value == null ? other.value == null : this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // With a super hash of 4 and a value hash of 7 the result is 4*31+7 = 131; a null value
        // adds nothing.
        int hashCode = super.hashCode() * 31;
        if (this.value != null) {
            hashCode += this.value.hashCode();
        }
        return hashCode;
    }

    /**
     * params holds, in order, the offset into charTable, the length, a shift subtracted from each
     * char and a left rotation. Chars are copied from charTable, then, when str is given, rebuilt
     * using its bytes. The result is then rotated, optionally reversed and finally shifted.
     */
    private static String decodeString(String str, int[] params, boolean reverse) {
        byte[] bytes = str != null ? str.getBytes(Charset.forName("ISO-8859-1")) : null;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        if (bytes != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                if (bytes[i] == 1) {
                    // Each char becomes twice the table char, plus one if the byte is 1, minus the
                    // previous decoded char; for example 5, byte 1, previous 3 gives 10+1-3 = 8.
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // This rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = chars[length - i - 1];
            }
        } else {
            result = chars;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] - shift);
            }
        }
        return new String(result);
    }
}
