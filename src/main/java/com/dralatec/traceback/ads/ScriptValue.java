package com.dralatec.traceback.ads;

/**
 * The value of an evaluated script node, with the flags that carry return (enabled),
 * break (requested) and continue (hidden) out of blocks and loops.
 */
public final class ScriptValue {
    private Object value;
    private boolean enabled;
    private boolean requested;
    private boolean hidden;

    public ScriptValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Number getNumber() {
        return (Number) this.value;
    }

    /**
     * Null, false, zero and the empty string are false; every other value is true.
     */
    public final boolean isTruthy() {
        if (this.value == null) {
            return false;
        }
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        }
        if (this.value instanceof Number) {
            return ((Number) this.value).doubleValue() != 0;
        }
        if (this.value instanceof String) {
            return !((String) this.value).isEmpty();
        }
        return true;
    }

    public final ScriptValue setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setRequested() {
        this.requested = true;
    }

    public final boolean isRequested() {
        return this.requested;
    }

    public final void setHidden() {
        this.hidden = true;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
