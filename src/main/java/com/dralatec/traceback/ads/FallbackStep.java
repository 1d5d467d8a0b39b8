/*
 * Evaluates a primary rule like a try/catch step. If the primary throws anything, the fallback
 * rule is evaluated in an Environment built from the caller's environment plus a map that can hold
 * the caught throwable. Equality and hashing compare the three fields null-safely.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class FallbackStep extends Expression2 {

    private PathLookup errorCode;
    private OrRule primaryStep;
    private OrRule fallbackStep;

    public FallbackStep(OrRule rule, OrRule rule2, PathLookup temp) {
        this.primaryStep = rule;
        this.fallbackStep = rule2;
        this.errorCode = temp;
    }

    @Override
    public final ScriptValue evaluate(Environment environment, WebViewAdConnector trackingConnector) {
        try {
            // A null primary goes straight to the empty result. A non-null primary gets its own
            // new Environment built from the caller's.
            if (this.primaryStep != null) {
                return this.primaryStep.evaluate(new Environment(environment), trackingConnector);
            }
        } catch (Throwable e) {
            // With no fallback, the caught throwable is dropped and the empty ScriptValue below is
            // returned.
            if (this.fallbackStep != null) {
                // Expose the caught error to the fallback under the configured name.
                Map<String, Object> hashMap = new HashMap<>();
                // Without an errorCode the fallback still runs, but no name is bound to the error.
                if (this.errorCode != null) {
                    hashMap.put(TextCodec.decode(this.errorCode.getPath()), e);
                }
                return this.fallbackStep.evaluate(new Environment(hashMap, environment), trackingConnector);
            }
        }
        return new ScriptValue(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FallbackStep other = (FallbackStep) obj;
        if (this.primaryStep != null) {
            if (!this.primaryStep.equals(other.primaryStep)) {
                return false;
            }
        } else if (other.primaryStep != null) {
            return false;
        }
        if (this.fallbackStep != null) {
            if (!this.fallbackStep.equals(other.fallbackStep)) {
                return false;
            }
        } else if (other.fallbackStep != null) {
            return false;
        }
        if (this.errorCode != null) {
            return this.errorCode.equals(other.errorCode);
        }
        if (other.errorCode == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses a 31-multiplier mix in which a null field counts as 0. For example, hashes 1, 2 and
        // 3 give (1*31+2)*31+3 = 1026.
        int hashCode = ((this.primaryStep != null ? this.primaryStep.hashCode() : 0) * 31) + (this.fallbackStep != null ? this.fallbackStep.hashCode() : 0);
        int i2 = hashCode * 31;
        if (this.errorCode != null) {
            i = this.errorCode.hashCode();
        }
        return i2 + i;
    }
}
