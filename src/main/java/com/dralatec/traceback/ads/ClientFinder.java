package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds objects held inside other objects: fields by criteria through its {@link FieldHelper}, and
 * values anywhere in an object graph through its {@link ValueFinder}.
 */
public final class ClientFinder {

    private final FieldHelper fieldHelper = new FieldHelper();
    private final ValueFinder finder = new ValueFinder();

    public final FieldHelper getFieldHelper() {
        return fieldHelper;
    }

    public final ValueFinder getFinder() {
        return finder;
    }

    /**
     * Walks the fields of an object, and of the objects they hold, until a value is the target.
     */
    public static final class ValueFinder {

        /**
         * @param root             object to start from.
         * @param target           decides which value is wanted.
         * @param filter           supplies the fields read from each object.
         * @param keys             names handed to the target.
         * @param depth            how many levels of held objects are searched below the root.
         * @param searchContainers whether the elements of collections and the values of maps are
         *                         searched too.
         * @return a handle on the first value found, or null.
         */
        public final <T> HookHandle<T> findClient(Object root, HookTarget target, FieldFilter filter,
                                                  List<String> keys, int depth, boolean searchContainers) {
            if (root == null) {
                return null;
            }
            Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            visited.add(root);
            return search(root, null, target, filter, keys, depth, searchContainers, visited);
        }

        private static HookHandle search(Object owner, HookHandle parent, HookTarget target, FieldFilter filter,
                                         List<String> keys, int depth, boolean searchContainers,
                                         Set<Object> visited) {
            Field[] fields = filter.getFields(owner);
            if (fields == null) {
                return null;
            }
            for (Field field : fields) {
                if (field.getType().isPrimitive()) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(owner);
                } catch (Throwable e) {
                    continue;
                }
                HookHandle handle = new ReflectiveValue(field, owner, parent);
                if (target.isTarget(field, value, keys)) {
                    return handle;
                }
                if (value == null || depth <= 0 || !visited.add(value)) {
                    continue;
                }
                HookHandle found;
                if (searchContainers && (value instanceof Collection || value instanceof Map)) {
                    found = searchElements(value, handle, target, filter, keys, depth - 1, visited);
                } else {
                    found = search(value, handle, target, filter, keys, depth - 1, searchContainers, visited);
                }
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private static HookHandle searchElements(Object container, HookHandle parent, HookTarget target,
                                                 FieldFilter filter, List<String> keys, int depth,
                                                 Set<Object> visited) {
            List<Object> elements = new ArrayList<>();
            try {
                elements.addAll(container instanceof Map ? ((Map) container).values() : (Collection) container);
            } catch (Throwable e) {
                return null;
            }
            for (Object element : elements) {
                HookHandle handle = container instanceof Map ?
                        new ReflectiveValue((Map) container, element, parent) :
                        new ReflectiveValue((Collection) container, element, parent);
                if (target.isTarget(null, element, keys)) {
                    return handle;
                }
                if (element == null || !visited.add(element)) {
                    continue;
                }
                HookHandle found = search(element, handle, target, filter, keys, depth, true, visited);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }
}
