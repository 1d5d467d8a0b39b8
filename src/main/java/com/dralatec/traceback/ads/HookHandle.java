package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A value found inside another object: reads it, replaces it and names the field that holds it.
 */
public interface HookHandle<T> {
    T getValue();

    void setValue(T value);

    Field getField();
}
