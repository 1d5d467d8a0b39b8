package com.dralatec.traceback.ads;

/**
 * A comparison of two values. Numbers compare by value and two values of one comparable class
 * by compareTo; the result goes to {@link #test(int)}. Other values go to
 * {@link #compare(Object, Object)}.
 */
public abstract class EqualityOperator extends BinaryExpression {
    public EqualityOperator(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    abstract boolean test(int result);

    abstract boolean compare(Object left, Object right);

    @Override
    public ScriptValue evaluateNode(Environment env, WebViewAdConnector connector) {
        Object left = getLeft().evaluate(env, connector).getValue();
        Object right = getRight().evaluate(env, connector).getValue();
        if (left instanceof Number && right instanceof Number) {
            Number l = (Number) left;
            Number r = (Number) right;
            if (l instanceof Double || l instanceof Float || r instanceof Double || r instanceof Float) {
                return new ScriptValue(test(Double.compare(l.doubleValue(), r.doubleValue())));
            }
            return new ScriptValue(test(Long.compare(l.longValue(), r.longValue())));
        }
        if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            return new ScriptValue(test(((Comparable<Object>) left).compareTo(right)));
        }
        return new ScriptValue(compare(left, right));
    }
}
