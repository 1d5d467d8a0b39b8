package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Supplies the fields of an object that {@link ClientFinder} reads while it walks an object graph.
 */
public interface FieldFilter {
    Field[] getFields(Object target);
}
