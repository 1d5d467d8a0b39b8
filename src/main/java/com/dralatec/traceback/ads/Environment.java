package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A scope of script variables. Reads look through the parent scopes; an assignment changes the
 * nearest scope that holds the name, else defines it here. A root scope keeps assignments from
 * reaching past it into its parent.
 */
public final class Environment {
    private Map<String, Object> values;
    private Environment parent;
    private boolean root;

    public Environment(Environment parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public Environment(Map<String, Object> values, Environment parent) {
        this(values, parent, false);
    }

    public Environment(Map<String, Object> values, Environment parent, boolean root) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    public final Object get2(String path) {
        for (Environment scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(path)) {
                return scope.values.get(path);
            }
        }
        throw new NoSuchElementException(path);
    }

    public final void put(String path, Object value) {
        for (Environment scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(path)) {
                scope.values.put(path, value);
                return;
            }
            if (scope.root) {
                break;
            }
        }
        this.values.put(path, value);
    }

    public final void declareAll(List<String> names) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (!this.values.containsKey(name)) {
                this.values.put(name, null);
            }
        }
    }
}
