/*
 * Evaluates a loop node: the condition and body are evaluated repeatedly until the condition is
 * falsy or the body's result carries an exit flag. toString renders a decoded keyword, the
 * condition, a decoded separator and the body. decodeString follows the same pair-based CipherGrid
 * scheme as FlaggedStep. equals and hashCode compare both fields null-safely.
 */
package com.dralatec.traceback.ads;

public final class RepeatUntilStep extends Expression2 {

    private Expression condition;
    private Expression2 body;

    @SuppressWarnings("unused")
    private static char[] alphabet = {};
    @SuppressWarnings("unused")
    private static char xorKey = 3;

    public RepeatUntilStep(Expression expression, Expression2 expression2) {
        this.condition = expression;
        this.body = expression2;
    }

    // Runs the body while the condition holds; a requested stop ends with an empty value.
    @Override
    public final ScriptValue evaluate(Environment environment, WebViewAdConnector trackingConnector) {
        // The same Environment object is passed on every pass rather than a new one. A condition
        // that is falsy at the start returns the empty value without running the body.
        ScriptValue execute;
        do {
            if (this.condition.evaluate(environment, trackingConnector).isTruthy()) {
                execute = this.body.evaluate(environment, trackingConnector);
                if (execute.isRequested()) {
                    return new ScriptValue(null);
                }
                // isRequested is checked first, so it wins when both flags are set. An enabled
                // result, such as one from FlaggedStep, leaves the loop and is returned as is. A
                // result with neither flag set makes the loop check the condition again.
                if (execute.isEnabled()) {
                    return execute;
                }
            } else {
                return new ScriptValue(null);
            }
        } while (true);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(decodeString(7, ""+"", (byte) 58).intern()).append(this.condition).append(decodeString(2, ""+"", (byte) 50).intern()).append(this.body).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // z stays false when this body is null but the other's is not.
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RepeatUntilStep other = (RepeatUntilStep) obj;
        if (this.condition != null) {
            if (!this.condition.equals(other.condition)) {
                return false;
            }
        } else if (other.condition != null) {
            return false;
        }
        if (this.body != null) {
            z = this.body.equals(other.body);
        } else if (other.body == null) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Null fields count as 0. For example, condition 2 and body 5 give 2*31+5 = 67.
        int hashCode = (this.condition != null ? this.condition.hashCode() : 0) * 31;
        if (this.body != null) {
            i = this.body.hashCode();
        }
        return hashCode + i;
    }

	private static int stateIndex = 1;
	private static int lastState = 0;
	
	// Decodes an obfuscated string constant, two characters at a time.
	private static String decodeString(int length, String encodedValue, byte rotation) {
		char[] chars;
		if(encodedValue != null) {
			chars = encodedValue.toCharArray();
		} else {
			chars = null;
		}
		char[] alphabet = RepeatUntilStep.alphabet;
		char pivot = RepeatUntilStep.xorKey;
		char[] result = new char[length];
		// Odd length means the unpaired last char is only shifted down by rotation; for length 7
		// that is index 6.
		if(length % 2 != 0) {
			length--;
			char target = chars[(length)];
			char shifted = (char) (target - rotation);
			result[length] = shifted;
		}
		if(length > 1) {
			for (int idx = 0; idx < length; idx += 2) {
				// Unlike FlaggedStep, the second char is always read from idx+1.
				char c1 = chars[(idx)];
				int j = idx + 1;
				char c2 = chars[(j)];
				if(c1 == c2) {
					int q = stateIndex + 43;
					lastState = q % 128;
					result[idx] = (char) (c1 - rotation);
					result[j] = (char) (c2 - rotation);
				} else {
					int idx2 = CipherGrid.rowOf(c1, pivot);
					int idx3 = CipherGrid.columnOf(c1, pivot);
					int idx4 = CipherGrid.rowOf(c2, pivot);
					int idx5 = CipherGrid.columnOf(c2, pivot);
					// Same column moves both rows on, same row moves both columns on, and any
					// other pair swaps columns, all through CipherGrid with the pivot.
					if(idx3 == idx5) {
						idx2 = CipherGrid.next(idx2, pivot);
						idx4 = CipherGrid.next(idx4, pivot);
						c1 = alphabet[(CipherGrid.cellAt(idx2, idx3, pivot))];
						c2 = alphabet[(CipherGrid.cellAt(idx4, idx5, pivot))];
						result[idx] = c1;
						result[j] = c2;
					} else if(idx2 == idx4) {
						int q2 = stateIndex + 11;
						lastState = q2 % 128;
						int j6 = CipherGrid.next(idx3, pivot);
						int j7 = CipherGrid.next(idx5, pivot);
						c1 = alphabet[(CipherGrid.cellAt(idx2, j6, pivot))];
						c2 = alphabet[(CipherGrid.cellAt(idx4, j7, pivot))];
						result[idx] = c1;
						result[j] = c2;
					} else {
						c1 = alphabet[(CipherGrid.cellAt(idx2, idx5, pivot))];
						c2 = alphabet[(CipherGrid.cellAt(idx4, idx3, pivot))];
						result[idx] = c1;
						result[j] = c2;
					}
				}
			}
		}
		String decoded = new String(result);
		// The counter updates here and in the branches never change the decoded text.
		int q = stateIndex + 97;
		lastState = q % 128;
		return decoded;
	}
}
