/*
 * Runs a counted loop over shared Environment and origin values. The initializer runs once if
 * present. Then each pass evaluates the condition, then the body, then the optional update, until
 * the condition is falsy or the body's result ends the loop. The static counter and odd fields are
 * shared by every instance and rewritten by each method; later branch tests read them. toString,
 * equals and hashCode cover the same four expression fields.
 */
package com.dralatec.traceback.ads;

/**
 * A loop expression result/value
 *
 * @see ScriptValue
 * @see Expression2#evaluate(Environment, WebViewAdConnector)
 */
public final class LoopNode extends Expression2 {
    /**
     * Shared by every LoopNode and updated on nearly every call, so its value depends on the order
     * of calls across all instances.
     */
    private static int counter;
    private static int odd = 1;
    /**
     * XOR constant used by decode; only its low 16 bits affect each char, because decode casts the
     * long result down to char.
     */
    private static long seed = 1057786897718553010L;
    /**
     * Optional like update: when null, evaluate skips it, toString omits it, and equals and
     * hashCode treat it as 0 or as matching another null.
     */
    private Expression initializer;
    /**
     * Evaluated on every pass without a null check, so evaluate needs it non-null even though
     * equals and hashCode tolerate null.
     */
    private Expression condition;
    private Expression update;

    /**
     * Also dereferenced in evaluate without a check; its ScriptValue flags decide whether the loop
     * continues, returns it, or stops.
     */
    private Expression2 body;

    /**
     * Constructs a {@code LoopNode} with the following parameters. The initializer and
     * the update can be {@code null}.
     *
     * @param initializer The initializer expression.
     * @param condition The condition to break the initializer loop.
     * @param update The expressions on every iteration.
     * @param body The loop body.
     */
    public LoopNode(Expression initializer, Expression condition,
                    Expression update, Expression2 body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * Runs the loop. Returns the body's result if it signals a return,
     * otherwise a new null ScriptValue once the loop ends.
     *
     * @param variables The variables at the point of evaluation.
     * @param origin The origin of the evaluation.
     * @return The result to be included in the parent expression.
     * @see Expression#evaluate(Environment, WebViewAdConnector)
     */
    @Override
    public final ScriptValue evaluate(Environment variables, WebViewAdConnector origin) {
        int step = odd + 81;
        counter = step % 128;
        // The labeled block lets a present initializer run exactly once and then jump past the
        // null-initializer path straight to the loop.
        initialized: {
            Expression init;
            if (step % 2 == 0) {
                init = this.initializer;
                if (init != null) {
                    init.evaluate(variables, origin);
                    break initialized;
                }
            } else {
                init = this.initializer;
                boolean present;
                try {
                    int length = ((Object[]) null).length;
                    present = init != null;
                } catch (Throwable e) {
                    throw e;
                }
                if (present) {
                    init.evaluate(variables, origin);
                    break initialized;
                }
            }
            new ScriptValue(null);
        }
        // Each pass is condition, then body, then update. Every exit is a return, either of the
        // body's result or of a fresh null value.
        while (true) {
            // A falsy condition drops to the final return, so a loop whose first test fails yields
            // a null ScriptValue without running the body or update.
            if (condition.evaluate(variables, origin).isTruthy()) {
                ScriptValue currentResult = body.evaluate(variables, origin);
                // A result marked requested, such as the one NullResult.evaluate produces, skips
                // the rest of this block and ends the loop with a new null ScriptValue rather than
                // that result.
                if (!currentResult.isRequested()) {
                    int resultStep = counter + 17;
                    odd = resultStep % 128;
                    // This label marks the continue path. Breaking out of it means the body gave
                    // an ordinary result, so the update runs and the loop tests its condition
                    // again.
                    notReturned: {
                        if (resultStep % 2 == 0) {
                            boolean enabled = currentResult.isEnabled();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!enabled) {
                                break notReturned;
                            }
                        } else if (!currentResult.isEnabled()) {
                            break notReturned;
                        }
                        // Reached only when the body's result is enabled and not requested; that
                        // result is handed to the caller unchanged, ending the loop.
                        int returnStep = counter + 45;
                        odd = returnStep % 128;
                        if (returnStep % 2 != 0) {
                            return currentResult;
                        }
                        try {
                            int trap = 14 / 0;
                            return currentResult;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Without an update the next pass goes directly back to the condition, so the
                    // condition or body must change state for the loop to end.
                    if (update == null) {
                        new ScriptValue(null);
                        int updateStep = odd + 121;
                        counter = updateStep % 128;
                        continue;
                    }
                    // The update's value is discarded; only its effects on variables matter before
                    // the condition is tested again.
                    update.evaluate(variables, origin);
                    continue;
                }
            }
            return new ScriptValue(null);
        }
    }

    /**
     * Returns a string representation of the loop.
     *
     * @return The string representation of the loop.
     */
    @Override
    public final String toString() {
        // Decoded separator text surrounds the parts. A null initializer or update is left out,
        // while condition and body go through StringBuilder.append(Object), which writes "null"
        // for null.
        StringBuilder s = new StringBuilder();
        s.append(decode("").intern());

        if (initializer != null) {
            int step = counter + 125;
            odd = step % 128;
            if (step % 2 == 0) {
                s.append(initializer);
                try {
                    int trap = 88 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                s.append(initializer);
            }
        }

        s.append(decode("").intern());
        s.append(condition);
        s.append(decode("").intern());

        if (update != null) {
            int step = odd + 37;
            counter = step % 128;
            if (step % 2 != 0) {
                s.append(update);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                s.append(update);
            }
        }

        return s.append(decode("").intern()).append(body).toString();
    }

    /**
     * Determines whether the {@code Object} is equal to this expression.
     *
     * @param obj The object to compare equality with.
     * @return Whether the object is equal to this expression.
     */
    @Override
    public final boolean equals(Object obj) {
        // Two loops are equal when both have the same runtime class and all four fields are
        // pairwise equal, with null matching only null.
        int step = odd + 31;
        counter = step % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int classStep = odd + 83;
            counter = classStep % 128;
            if (classStep % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                try {
                    int trap = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }

            LoopNode loopNode = (LoopNode) obj;

            if (initializer != null ? !initializer.equals(loopNode.initializer) : loopNode.initializer != null)
                return false;
            if (condition != null ? !condition.equals(loopNode.condition) : loopNode.condition != null) return false;
            // Leaving this block by break means the updates match. Falling through means they
            // differ, and the method returns false.
            updateEqual: {
                if (update != null) {
                    int updateStep = counter + 11;
                    odd = updateStep % 128;
                    if (update.equals(loopNode.update)) {
                        break updateEqual;
                    }
                } else if (loopNode.update == null) {
                    break updateEqual;
                }
                int mismatchStep = counter + 93;
                odd = mismatchStep % 128;
                if (mismatchStep % 2 == 0) {
                    try {
                        int trap = 7 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }

            // Body is compared last. If both bodies are null the loops are equal; a null body
            // against a non-null one falls to the final false.
            if (body != null) {
                return body.equals(loopNode.body);
            }
            if (loopNode.body == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a hash represented by the contents of the loop expression
     *
     * @return The hash code.
     */
    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and counts a null field as 0. For example, hashes
        // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap silently in int
        // arithmetic.
        int step = odd + 17;
        counter = step % 128;
        int bodyHash = 0;
        int result;
        if (step % 2 != 0) {
            Expression init = this.initializer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (init == null) {
                result = 0;
            } else {
                result = this.initializer.hashCode();
            }
        } else if (this.initializer == null) {
            result = 0;
        } else {
            result = this.initializer.hashCode();
        }

        result = ((result * 31 + (condition != null ? condition.hashCode() : 0)) * 31
                + (update == null ? 0 : update.hashCode())) * 31;
        if (body != null) {
            int bodyStep = counter + 95;
            odd = bodyStep % 128;
            bodyHash = body.hashCode();
            int afterStep = odd + 115;
            counter = afterStep % 128;
        }

        return result + bodyHash;
    }

    /**
     * The first input char is the key and is not output, so the result is one char shorter. Output
     * char j-1 is input char j XORed with j times the key and with seed, truncated to 16 bits.
     */
    private static String decode(String s) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        int j = 1;
        while (j < chars.length) {
            result[j - 1] = (char) (int) (chars[j] ^ j * key ^ seed);
            j++;
            int loopStep = odd + 65;
            counter = loopStep % 128;
        }
        String decoded = new String(result);
        int step = odd + 91;
        counter = step % 128;
        return decoded;
    }
}
