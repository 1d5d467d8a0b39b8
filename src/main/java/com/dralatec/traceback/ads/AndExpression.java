package com.dralatec.traceback.ads;

public final class AndExpression extends BinaryExpression {
    public AndExpression(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector connector) {
        boolean resolved;
        if ((getLeft().evaluate(env, connector).isTruthy()) && getRight().evaluate(env, connector).isTruthy()) {
            resolved = true;
        } else {
            resolved = false;
        }
        return new ScriptValue(resolved);
    }

    @Override
    public final String getOperator() {
        return decodeString(176, 2, false, "\u0000\u0000", 1).intern();
    }

    private static String decodeString(int N, int n, boolean rev, String src, int split) {
        char[] sourceChars = src != null ? src.toCharArray() : null;
        char[] resultCharos = new char[n];
        for (int i = 0; i < n; i++) {
            resultCharos[i] = sourceChars[i];
            resultCharos[i] = (char) (resultCharos[i] + N);
            resultCharos[i] = (char) (resultCharos[i] - 138);
        }
        if (split > 0) {
            char[] aux = new char[n];
            System.arraycopy(resultCharos, 0, aux, 0, n);
            System.arraycopy(aux, 0, resultCharos, n - split, split);
            System.arraycopy(aux, split, resultCharos, 0, n - split);
        }
        char[] aux;
        if (rev) {
            aux = new char[n];
            for (int sum = 0; sum < n; sum++) {
                aux[sum] = resultCharos[(n - sum) - 1];
            }
        } else {
            aux = resultCharos;
        }
        return new String(aux);
    }
}
