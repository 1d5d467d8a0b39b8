/*
 * Base for arithmetic script nodes: evaluateNode evaluates the left operand, then the right one,
 * in the same environment, and wraps the number that compute returns for the two.
 */
package com.dralatec.traceback.ads;

/**
 * A binary operator on two numbers.
 */
public abstract class NumericOperator extends BinaryExpression {
    public NumericOperator(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public ScriptValue evaluateNode(Environment env, WebViewAdConnector connector) {
        return new ScriptValue(compute(getLeft().evaluate(env, connector).getNumber(),
                getRight().evaluate(env, connector).getNumber()));
    }
}
