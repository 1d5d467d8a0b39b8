/*
 * Tests the reflective search helpers against small sample classes. Positional searches pick
 * fields by type, by match index, by required or excluded modifiers and by whether superclasses
 * are included. Built rules distinguish exact types from subtypes, and a method search returns
 * methods by return type. A constructor is invoked through ReflectiveInvoker with a boxed
 * argument.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldSearchTest {

    static class Base {
        private Runnable inherited;
    }

    static class Child extends Base {
        private String name;
    }

    static class Holder {
        static final String CONSTANT = "c";
        private String text;
        /**
         * A final Runnable, which the FINAL exclusion leaves out of the match count.
         */
        private final Runnable fixed = null;
        private Runnable first;
        private Runnable second;
        private Object plain;
        /**
         * Declared as LinkedHashMap, so it matches Map only as a subtype, not as the exact type.
         */
        private LinkedHashMap<String, String> table;
    }

    public static class Service {
        public Runnable task() {
            return null;
        }
    }

    private final FieldHelper helper = new FieldHelper();

    @Test
    public void findFieldSearchesSuperclassesWhenAsked() throws Exception {
        // Child declares no Runnable, so the field can only come from Base, and the true flag is
        // what brings the superclass into the search.
        Field found = helper.findField(Child.class, Runnable.class, 0, true, 0, 0, false, 0);
        assertEquals(Base.class.getDeclaredField("inherited"), found);

        assertNull(helper.findField(Child.class, Runnable.class, 0, false, 0, 0, false, 0));
    }

    @Test
    public void findFieldSkipsExcludedModifiersAndTheGivenNumberOfMatches() throws Exception {
        // With FINAL excluded, match index 0 gives first and index 1 gives second.
        assertEquals(Holder.class.getDeclaredField("first"),
                helper.findField(Holder.class, Runnable.class, 0, false, 0, Modifier.FINAL, false, 0));
        assertEquals(Holder.class.getDeclaredField("second"),
                helper.findField(Holder.class, Runnable.class, 1, false, 0, Modifier.FINAL, false, 0));
        // Requiring STATIC leaves CONSTANT as the only String match.
        assertEquals(Holder.class.getDeclaredField("CONSTANT"),
                helper.findField(Holder.class, String.class, 0, false, Modifier.STATIC, 0, false, 0));
    }

    @Test
    public void builtRuleMatchesExactTypeOrAnyAlternative() throws Exception {
        // ofType is exact: plain is the one field whose declared type is Object itself.
        ClassRule exactObject = FieldHelper.newCriteriaBuilder().ofType(Object.class).endGroup().build();
        assertEquals(Holder.class.getDeclaredField("plain"), helper.findFirstField(Holder.class, exactObject));

        // Only the ofSubtype alternative matches table, because its declared type is
        // LinkedHashMap.
        ClassRule map = FieldHelper.newCriteriaBuilder().ofType(Map.class).or().ofSubtype(Map.class).endGroup().build();
        assertEquals(Holder.class.getDeclaredField("table"), helper.findFirstField(Holder.class, map));

        // Both modifiers are required together, which leaves CONSTANT as the only match.
        ClassRule constants = FieldHelper.newCriteriaBuilder().ofType(String.class).withStatic().withFinal().build();
        assertEquals(1, helper.findFields(Holder.class, constants).size());
    }

    @Test
    public void methodSearchListsEachMethodOnceAndTakesNoRule() throws Exception {
        ClassRule withSupers = new ClassRule();
        // Asks for methods that return Runnable, with superclasses searched; task is expected in
        // the result exactly once.
        withSupers.configure(Runnable.class, 0, true, 0, 0, false, -1);
        assertEquals(Collections.singletonList(Service.class.getMethod("task")),
                new MethodHelper().findMethods(Service.class, withSupers));

        // A null rule gives an empty list rather than every method.
        assertTrue(new MethodHelper().findMethods(Service.class, null).isEmpty());
    }

    @Test
    public void constructorLookupTakesABoxedCharForACharParameter() {
        // A null target and a list of class then arguments invoke Character's char constructor
        // with a boxed 'x'.
        assertEquals('x', ReflectiveInvoker.invokeMethod(null, Arrays.asList(Character.class, Arrays.asList('x'))));
    }
}
