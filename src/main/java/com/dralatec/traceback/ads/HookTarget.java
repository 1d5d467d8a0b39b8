package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Decides which value {@link ClientFinder} looks for. By default the value of a field whose name is
 * one of the keys is wanted; implementations that know the wanted type override {@link #isTarget}.
 */
public interface HookTarget {
    default boolean isTarget(Field field, Object value, List<String> keys) {
        return field != null && keys != null && keys.contains(field.getName());
    }
}
