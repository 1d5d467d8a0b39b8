/*
 * Drives the scripting engine from end to end: FormatTokenizer turns text into tokens,
 * ExpressionParser builds an Expression or an OrRule block from them, and evaluate runs the result
 * against an Environment chain to give a ScriptValue. The helpers wrap this pipeline, and run also
 * asserts that the block's result is enabled before it returns the value. The tests pin down
 * arithmetic widening and precedence, comparisons and short-circuit logic, control flow, scoping,
 * container stores, script functions, try/catch, parse errors and tokenizing.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Parses and runs small scripts through the tokenizer, the parser and the node classes.
 * EvalOptions asks TracebackManager whether debug logging is on, and TracebackManager cannot load
 * while its strings are hidden: the shadow answers "off", the normal state, where create gives null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScriptTest.ShadowEvalOptions.class, instrumentedPackages = "com.dralatec.traceback.ads")
public class ScriptTest {

    @Implements(EvalOptions.class)
    public static class ShadowEvalOptions {
        @Implementation
        protected static EvalOptions create(String text, int count) {
            return null;
        }
    }

    private static Expression expression(String text) {
        return new ExpressionParser("test", text).parseExpression(FormatTokenizer.tokenize("test", text, text));
    }

    private static OrRule block(String text) {
        return new ExpressionParser("test", text).parseBlock(FormatTokenizer.tokenize("test", text, text));
    }

    private static Object value(String text) {
        return expression(text).evaluate(new Environment(null), null).getValue();
    }

    private static Object run(String text, Environment env) {
        ScriptValue result = block(text).evaluate(env, null);
        // The script text is the assertion message, so a failure names the script that caused it.
        assertTrue(text, result.isEnabled());
        return result.getValue();
    }

    private static Object run(String text) {
        return run(text, new Environment(null));
    }

    @Test
    public void arithmeticWidensAndKeepsPrecedence() {
        // Precedence trace: 2 * 3 = 6, 4 / 2 = 2, 2 % 3 = 2, then 1 + 6 - 2 = 5.
        assertEquals(5, value("1 + 2 * 3 - 4 / 2 % 3"));
        // Two ints divide as ints and truncate 3.5 to 3; one double operand makes the result a
        // double.
        assertEquals(3, value("7 / 2"));
        assertEquals(3.5, value("7.0 / 2"));
        // An int sum wraps as it does in Java, so Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE. A
        // literal too big for an int is a long, which widens the sum to 3000000001L.
        assertEquals(-2147483648, value("2147483647 + 1"));
        assertEquals(3000000001L, value("1 + 3000000000"));
        assertEquals(-6, value("-(1 + 2) * 2"));
        // The remainder keeps the sign of the dividend, as Java's % does: -7 % 3 is -1.
        assertEquals(-1, value("-7 % 3"));
        // Concatenation runs left to right: "n=" + 1 is "n=1", then + 2 gives "n=12" rather than
        // "n=3".
        assertEquals("n=12", value("\"n=\" + 1 + 2"));
    }

    @Test
    public void comparisonsUseValuesAndLogicShortCircuits() {
        assertEquals(Boolean.TRUE, value("1 < 2 && 2 <= 2 && 3 > 2 && 3 >= 3 && 2 == 2.0 && 1 != 2"));
        assertEquals(Boolean.FALSE, value("2 < 2 || 3 <= 2 || 2 > 2 || 1 >= 2 || 1 == 2 || 1 != 1"));
        // String equality compares contents, and null equals only null.
        assertEquals(Boolean.TRUE, value("\"ab\" == \"a\" + \"b\" && \"a\" < \"b\" && null == null && !(1 == null)"));
        // Under !, the values 0, the empty string, null and false count as false, and a non-empty
        // string counts as true.
        assertEquals(Boolean.TRUE, value("!0 && !\"\" && !null && !false && !!\"x\""));
        // x stays 0 because the right side of || after true, and of && after false, is never
        // evaluated, so neither assignment runs.
        assertEquals(0, run("x = 0; t = true || (x = 1); f = false && (x = 2); return x;"));
    }

    @Test
    public void statementsRunInOrder() {
        // Trace: the loop breaks at i = 5, even values of i hit continue, and the odd values below
        // 5 add up to 1 + 3 = 4.
        assertEquals(4, run("s = 0; for (i = 0; i < 10; i = i + 1) { if (i == 5) break; if (i % 2 == 0) continue; s = s + i; } return s;"));
        // continue skips the break while n < 3, so the loop ends with n = 3.
        assertEquals(3, run("n = 0; while (n < 10) { n = n + 1; if (n < 3) continue; break; } return n;"));
        assertEquals("b", run("if (1 > 2) return \"a\"; else if (2 > 1) return \"b\"; return \"c\";"));
        // A return inside nested loops leaves the whole script, which is the only way these
        // endless loops end.
        assertEquals(7, run("for (;;) { while (true) { return 7; } }"));
        // The braced block shares the enclosing scope, so x = 2 set inside it is still seen after
        // it, and a lone ; is an empty statement.
        assertEquals(2, run("x = 1; { x = 2; y = 3; } ; return x;"));
    }

    @Test
    public void assignmentsDefineLocallyAndReachDeclaredNames() {
        Map<String, Object> outer = new HashMap<>();
        outer.put("shared", 1);
        // Two levels: parent holds outer's values, and root sits under parent and declares result.
        Environment parent = new Environment(outer, null);
        Environment root = new Environment(new HashMap<String, Object>(), parent, true);
        root.declareAll(Arrays.asList("result"));
        // parent's shared stays 1 while the next statement reads 2, because assigning shared makes
        // a local copy in root that hides the parent's one; result then becomes 2 * 10 = 20.
        run("shared = 2; result = shared * 10; return result;", root);
        assertEquals(1, parent.get2("shared"));
        assertEquals(20, root.get2("result"));
        // Reading a name that no environment in the chain holds throws instead of giving null.
        try {
            root.get2("shared2");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void storedExpressionsRunInTheReadersScope() {
        Map<String, Object> pages = new HashMap<>();
        // A stored Expression is evaluated when it is read, in the reader's environment: the
        // script sets price and count, so total reads as 2 * 3 = 6.
        pages.put("total", expression("price * count"));
        Environment root = new Environment(pages, null, true);
        assertEquals(6, run("price = 2; count = 3; return total;", root));
    }

    @Test
    public void elementAssignmentStoresIntoContainers() throws Exception {
        Map<String, Object> values = new HashMap<>();
        JSONObject object = new JSONObject();
        List<Object> list = new ArrayList<Object>(Arrays.asList(1, 2));
        Map<Object, Object> map = new HashMap<>();
        values.put("o", object);
        values.put("l", list);
        values.put("m", map);
        // An element assignment gives back the value it stored, here 5.
        assertEquals(5, value("o[\"k\"] = 5", values));
        // Assignment groups to the right: l[0] = 9 runs first, and its value 9 is then stored into
        // l[1].
        value("l[1] = l[0] = 9", values);
        // The index is itself an expression: "a" + 1 builds the key "a1".
        value("m[\"a\" + 1] = true", values);
        assertEquals(5, object.get("k"));
        assertEquals(Arrays.<Object>asList(9, 9), list);
        assertEquals(Collections.singletonMap("a1", true), map);
    }

    private static Object value(String text, Map<String, Object> values) {
        return expression(text).evaluate(new Environment(values, null), null).getValue();
    }

    @Test
    public void scriptFunctionBindsItsArguments() throws Exception {
        // The JSON gives the parameter names and a body string, and Variant turns them into a
        // callable function.
        Variant function = new Variant("test", "area", new JSONObject("{\"args\": [\"w\", \"h\"], \"body\": \"if (h == null) return w * w; return w * h;\"}"));
        assertEquals(12, function.invoke(new Environment(null), null, Arrays.<Object>asList(3, 4)).getValue());
        // With only one argument, h is bound to null, so the body takes the square branch: 5 * 5 =
        // 25.
        ScriptValue square = function.invoke(new Environment(null), null, Arrays.<Object>asList(5));
        assertEquals(25, square.getValue());
        assertTrue(square.isEnabled());
    }

    @Test
    public void tryCatchBindsTheError() {
        // Integer division by zero throws Java's ArithmeticException, which catch binds to e and
        // the script returns as a value.
        Object caught = run("try { x = 1 / 0; return x; } catch (e) { return e; }");
        assertTrue(caught instanceof ArithmeticException);
        // When nothing throws, the catch body is skipped and execution reaches return 1.
        assertEquals(1, run("try { x = 1; } catch (e) { return 2; } return 1;"));
    }

    @Test
    public void parseErrorsThrow() {
        // Every script here is malformed. Parsing alone must throw IllegalArgumentException, and
        // an exception of another type propagates and fails the test.
        String[] scripts = {"1 +", "(1", "a[1] + 2", "1 = 2", "x = = 1", "if (x) { y;", "\"open", "x @ y", "return", "f(1,)", "/* open", "1 2"};
        for (String script : scripts) {
            try {
                block(script);
                fail(script);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void numbersStringsAndCommentsTokenize() {
        // Comments are dropped, so 12 comes right after a1. 3000000000 does not fit an int and
        // becomes a long, 2.5e1 is the double 25.0, and the escapes inside the string are decoded.
        List<Token> tokens = FormatTokenizer.tokenize("test", "s", "a1 // note\n 12 3000000000 2.5e1 \"q\\\"\\u0041\\n\" /* c */ <= ;");
        assertEquals(Token.Kind.NAME, tokens.get(0).getKind());
        assertEquals(12, tokens.get(1).getValue());
        assertEquals(3000000000L, tokens.get(2).getValue());
        assertEquals(25.0, tokens.get(3).getValue());
        assertEquals("q\"A\n", tokens.get(4).getValue());
        assertEquals("<=", tokens.get(5).getText());
        // Index 6 holds the ; token and index 7 is END, so both comments produced no tokens.
        assertEquals(Token.Kind.END, tokens.get(7).getKind());
    }
}
