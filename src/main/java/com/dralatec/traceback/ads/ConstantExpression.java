/*
 * Wraps one fixed value as a leaf expression. Evaluation ignores the environment and connector and
 * returns that value in a new ScriptValue. Equality and hashing follow the stored value, and null
 * is allowed.
 */
package com.dralatec.traceback.ads;

public class ConstantExpression<T> extends Expression {
    private T value;

    public ConstantExpression(T v, EvalOptions o) {
        super(o);
        value = v;
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector s) {
        return new ScriptValue(value);
    }

    @Override
    public String toString() {
        return value + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConstantExpression<?> that = (ConstantExpression<?>) o;
        // Two constants are equal only when both hold null or their values are equal by equals;
        // the runtime class must also match exactly, as checked above.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
