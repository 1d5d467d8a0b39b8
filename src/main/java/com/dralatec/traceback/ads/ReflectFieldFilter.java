package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class ReflectFieldFilter implements FieldFilter {
    private AttributionTracker2 owner;

    ReflectFieldFilter(AttributionTracker2 owner) {
        this.owner = owner;
    }

    @Override
    public final Field[] getFields(Object object) {
        return FieldHelper.collectFieldsWithSupers(object.getClass(), true, -1, null);
    }
}
