package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Search criteria for fields (by {@link FieldHelper}) and methods (by {@link MethodHelper}): the
 * wanted type, required and excluded modifiers, excluded types, whether superclasses are searched
 * and how deep, and how many matches to skip.
 */
public final class ClassRule {

    private Class targetClass;
    private int priority;
    private boolean flag;
    private int requiredModifiers;
    private int excludedModifiers;
    private boolean enabled;
    private int sortOrder = -1;
    private int index = -1;
    private List<Class> types = new ArrayList<>();
    private List<Class> extraClasses;
    private ClassRule alternative;

    /**
     * Sets every criterion at once; the superclass depth stays unlimited.
     *
     * @param targetClass       wanted type.
     * @param priority          number of matches to skip.
     * @param flag              whether superclasses are searched too.
     * @param requiredModifiers modifiers a member must have.
     * @param excludedModifiers modifiers a member must not have.
     * @param enabled           true for the exact type, false for the type or its subtypes.
     * @param sortOrder         parameter count of a method, -1 for any.
     */
    public final void configure(Class targetClass, int priority, boolean flag, int requiredModifiers,
                                int excludedModifiers, boolean enabled, int sortOrder) {
        this.targetClass = targetClass;
        this.priority = priority;
        this.flag = flag;
        this.requiredModifiers = requiredModifiers;
        this.excludedModifiers = excludedModifiers;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
        this.alternative = null;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    /** @return the number of matches to skip. */
    public final int getPriority() {
        return priority;
    }

    /** @return whether superclasses are searched too. */
    public final boolean isFlag() {
        return flag;
    }

    /** @return how many superclasses are searched, -1 for all. */
    public final int getIndex() {
        return index;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    /** @return the types that never match. */
    public final List<Class> getTypes() {
        return types;
    }

    /** @return true if only the exact type matches. */
    public final boolean isEnabled() {
        return enabled;
    }

    /** @return the parameter count of a wanted method, -1 for any. */
    public final int getSortOrder() {
        return sortOrder;
    }

    /** @return the exact parameter types of a wanted method, or null for any. */
    public final List<Class> getExtraClasses() {
        return extraClasses;
    }

    /** @return true if an alternative added with {@link Builder#or()} accepts the type. */
    public final boolean alternativeAccepts(Class type) {
        if (alternative == null || alternative.targetClass == null) {
            return false;
        }
        boolean accepted = alternative.enabled ?
                type.equals(alternative.targetClass) :
                alternative.targetClass.isAssignableFrom(type);
        return accepted || alternative.alternativeAccepts(type);
    }

    /** Builds a {@link ClassRule} step by step. */
    public static final class Builder {
        private final ClassRule rule = new ClassRule();
        private ClassRule current = rule;

        /** Matches the type or its subtypes. */
        public final Builder setTargetClass(Class type) {
            current.targetClass = type;
            current.enabled = false;
            return this;
        }

        /** Matches the exact type only. */
        public final Builder ofType(Class type) {
            current.targetClass = type;
            current.enabled = true;
            return this;
        }

        /** Matches the type or its subtypes. */
        public final Builder ofSubtype(Class type) {
            return setTargetClass(type);
        }

        /** Starts an alternative type: a member matches if it fits any of them. */
        public final Builder or() {
            current.alternative = new ClassRule();
            current = current.alternative;
            return this;
        }

        /** Ends the list of alternative types. */
        public final Builder endGroup() {
            current = rule;
            return this;
        }

        public final Builder withStatic() {
            rule.requiredModifiers |= Modifier.STATIC;
            return this;
        }

        public final Builder withFinal() {
            rule.requiredModifiers |= Modifier.FINAL;
            return this;
        }

        public final ClassRule build() {
            return rule;
        }
    }
}
