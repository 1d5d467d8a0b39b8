package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Tells the value search of {@link MetricaDeviceIdReporter} which value holds the AppMetrica parameters:
 * a map in a field of one of the given names.
 */
final class ParamsHookListener implements HookTarget {
    ParamsHookListener(MetricaDeviceIdReporter reporter) {
    }

    @Override
    public boolean isTarget(Field field, Object value, List<String> keys) {
        return value instanceof Map && HookTarget.super.isTarget(field, value, keys);
    }
}
