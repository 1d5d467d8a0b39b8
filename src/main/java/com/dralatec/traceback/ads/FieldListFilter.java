/*
 * Passes each target's runtime class and the name list given at construction to
 * FieldHelper.collectFieldsWithSupers, and returns the fields it collects.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldListFilter implements FieldFilter {
    private List fieldNames;

    FieldListFilter(List list){
        fieldNames = list;
    }

    @Override
    public final Field[] getFields(Object target) {
        final List mFields = fieldNames;
        return FieldHelper.collectFieldsWithSupers(target.getClass(), true, -1, mFields);
    }
}
