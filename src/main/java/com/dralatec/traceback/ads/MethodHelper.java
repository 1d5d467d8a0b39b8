/*
 * Finds the methods of a class that satisfy a ClassRule, by reflection. findMethods builds a new
 * MethodFilter for each call and loads the rule into it. collectMethods then gathers candidates:
 * only declared methods when the rule's flag is off; otherwise declared and public methods plus
 * those of up to getIndex() superclasses. Each distinct candidate goes once, in first-seen order,
 * through the filter. The filter checks modifiers, excluded return types, parameter count and
 * types, and return type, and skips the first getPriority() matches.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class MethodHelper {

    /**
     * A new filter per call means the skip counter starts from the rule's priority every time, so
     * repeated calls with one rule give the same result.
     */
    public final List<Method> findMethods(Class clazz, ClassRule criteria) {
        ArrayList<Method> collected = new ArrayList<>();
        MethodFilter filter = new MethodFilter();
        filter.setCriteria(criteria);
        collectMethods(clazz, filter, collected);
        return collected;
    }

    private static void collectMethods(Class clazz, MethodFilter filter, List<Method> collector) {
        Method[] allMethods;
        ClassRule searchSpec = filter.getCriteria();
        if (!(searchSpec != null && searchSpec.isFlag())) {
            allMethods = clazz.getDeclaredMethods();
        } else {
            boolean includeSupers = searchSpec.isFlag();
            int maxDepth = searchSpec.getIndex();
            allMethods = new Method[0];
            if (clazz != null) {
                allMethods = ReflectUtils.concatMethods(clazz.getDeclaredMethods(), clazz.getMethods());
                if (includeSupers) {
                    int depth = 0;
                    Class superClass = clazz.getSuperclass();
                    // depth starts at 0, so maxDepth 0 adds no superclasses, maxDepth 2 adds the
                    // parent and grandparent, and a negative maxDepth never equals depth and
                    // climbs to the root.
                    while (superClass != null && depth != maxDepth) {
                        allMethods = ReflectUtils.concatMethods(allMethods, superClass.getDeclaredMethods());
                        allMethods = ReflectUtils.concatMethods(allMethods, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        depth++;
                    }
                }
            }
        }

        // A public method can appear in both getDeclaredMethods and getMethods; the set keeps one
        // copy in first-seen order so the skip counter counts it once.
        for (Method method : new LinkedHashSet<>(Arrays.asList(allMethods))) {
            if (filter.matches(method)) {
                collector.add(method);
            }
        }
    }

    //region Helper Class

    final class MethodFilter {
        private ClassRule criteria;
        private int remaining;
        private MethodHelper owner;

        private MethodFilter() {
            this.owner = MethodHelper.this;
        }

        public final void setCriteria(ClassRule c) {
            criteria = c;
            remaining = criteria != null ? criteria.getPriority() : 0;
        }

        public final ClassRule getCriteria() {
            return criteria;
        }

        public final boolean matches(Method method) {
            if (criteria == null ||
                    (method.getModifiers() & criteria.getRequiredModifiers()) != criteria.getRequiredModifiers() ||
                    (method.getModifiers() & criteria.getExcludedModifiers()) != 0) {
                return false;
            }

            if (criteria.getTypes().contains(method.getReturnType())) {
                return false;
            }

            Class[] paramTypes = method.getParameterTypes();
            // A sort order of -1 accepts any parameter count.
            if (criteria.getSortOrder() != -1 && criteria.getSortOrder() != paramTypes.length) {
                return false;
            }

            List<Class> extraClasses = criteria.getExtraClasses();
            // A non-null list requires exactly those parameter types in that order.
            if (extraClasses != null) {
                if (extraClasses.size() != paramTypes.length) {
                    return false;
                }
                for (int i = 0; i < extraClasses.size(); i++) {
                    if (!extraClasses.get(i).equals(paramTypes[i])) {
                        return false;
                    }
                }
            }

            boolean typeMatches = true;
            // A null target class accepts any return type; enabled demands an exact match,
            // otherwise subtypes pass, e.g. target Object accepts a String return.
            if (criteria.getTargetClass() != null) {
                typeMatches = criteria.isEnabled() ?
                        method.getReturnType().equals(criteria.getTargetClass()) :
                        criteria.getTargetClass().isAssignableFrom(method.getReturnType());
            }

            if (typeMatches) {
                // skip the first "remaining" matches
                if (remaining == 0) {
                    return true;
                }
                remaining--;
            }
            return false;
        }
    }

    //endregion Helper Class
}
