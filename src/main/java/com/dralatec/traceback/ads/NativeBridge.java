/*
 * Keeps a table of named handlers, dispatches calls to them by name, and turns type names into
 * Class objects. A subclass supplies the handler map, the class loader and a fallback name, and
 * registerFunctions must run before invoke, because the map is null until then. Handlers and the
 * listener call path log their failures through ErrorLogger under the instance tag and return null
 * instead of throwing. Two static counters are rewritten by nearly every method and shared across
 * all instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must implement computeName, loadClassByName and createFunctionMap; the rest of the
 * class builds on those three.
 */
public abstract class NativeBridge extends ParamUtils implements Invocable {

    // Counters that drive the opaque branch conditions in this class
    private static int predicateCounter = 1;
    /**
     * Each update adds a constant to one counter and stores the result mod 128 in the other, so
     * after the first update both stay within 0 to 127 and only their parity is read.
     */
    private static int predicateState = 0;
    private static char[] encodedChars = {};
    private static long decodeKey = -8954941169073133997L;
    /**
     * Null means no name has been stored by decode, in which case getName2 falls back to
     * computeName.
     */
    private String name;
    /**
     * Null until registerFunctions runs; invoke looks handlers up by exact, case-sensitive name.
     */
    private Map<String, NativeFunction> functions;
    /**
     * Passed as the tag on every ErrorLogger call made by this class.
     */
    private String tag;
    private IAgent agent;

    /**
     * The handler map is not built here, so registerFunctions has to be called before invoke.
     */
    public NativeBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
    }

    /**
     * Replaces any previous map with a fresh one from createFunctionMap, then adds three handlers
     * whose put calls overwrite any subclass entries with the same keys.
     */
    public final void registerFunctions() {
        this.functions = createFunctionMap();
        // Reads list element 0 as a String, stores it as the name and returns that stored value.
        this.functions.put(deobfuscate('\u2c5b', 17, 0).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                NativeBridge.this.decode((String) getTypedElement(list, 0, String.class));
                return NativeBridge.this.name;
            }
        });
        // Reports whether a name is set, boxed so it fits the Object return type.
        this.functions.put(deobfuscate('\u06e6', 19, 17).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return Boolean.valueOf(NativeBridge.this.hasName());
            }
        });
        // Resolves list element 0 as a type name without logging; a non-String element throws
        // ClassCastException, which invoke catches and logs.
        this.functions.put(deobfuscate('\u81d9', 8, 36).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return NativeBridge.this.findClass((String) list.get(0), false);
            }
        });
        int i = predicateCounter + 37;
        predicateState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the stored name when present; otherwise returns computeName's result without caching
     * it, so computeName runs again on every call until decode stores a name.
     */
    public String getName2() {
        int i = predicateCounter + 95;
        predicateState = i % 128;
        if (i % 2 != 0) {
            String current = name;
            ((NativeBridge) null).superHashCode();
            if (current != null) {
                return name;
            }
        } else if (name != null) {
            return name;
        }
        String computed = computeName();
        int i3 = predicateCounter + 85;
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 32 / 0;
            return computed;
        }
        return computed;
    }

    public abstract String computeName();

    /**
     * Stores str unchanged; passing null clears the name, so hasName turns false and getName2
     * falls back again.
     */
    public final void decode(String str) {
        int i = predicateCounter + 7;
        predicateState = i % 128;
        if (i % 2 != 0) {
            this.name = str;
            ((NativeBridge) null).superHashCode();
        } else {
            this.name = str;
        }
        int i1 = predicateCounter + 43;
        predicateState = i1 % 128;
    }

    /**
     * True exactly when decode has stored a non-null name.
     */
    public final boolean hasName() {
        int i = predicateState + 73;
        predicateCounter = i % 128;
        if (i % 2 != 0) {
            if (this.name == null) {
                int i3 = predicateCounter + 101;
                predicateState = i3 % 128;
                return false;
            }
        } else {
            String current = this.name;
            ((NativeBridge) null).superHashCode();
            if (current == null) {
                int i3 = predicateCounter + 101;
                predicateState = i3 % 128;
                return false;
            }
        }
        int i4 = predicateState + 35;
        predicateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return true;
        }
        ((NativeBridge) null).superHashCode();
        return true;
    }

    /**
     * Unknown names and handler exceptions both produce null, so a caller cannot tell a failed
     * call from a handler that returned null.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
        int i = predicateState + 123;
        predicateCounter = i % 128;
        // This lookup sits outside the try blocks, so a null map from a missing registerFunctions
        // call propagates as an exception instead of being logged.
        NativeFunction nativeFunction = this.functions.get(str);
        Exception e;
        // If logging the unknown-name message itself throws, control falls through to the second
        // log call below with that exception attached.
        if (nativeFunction == null) {
            try {
                ErrorLogger.logError(this.tag, new StringBuilder().append(deobfuscate('\0', 31, 44).intern()).append(str)
                        .append(deobfuscate('\u2a18', 23, 75).intern()).toString(), null);
                return null;
            } catch (Exception e2) {
                e = e2;
            }
        } else {
            int i2 = predicateState + 125;
            predicateCounter = i2 % 128;
            try {
                return nativeFunction.call(list, callContext);
            } catch (Exception e3) {
                e = e3;
            }
        }
        ErrorLogger.logError(this.tag, new StringBuilder().append(deobfuscate('\0', 31, 44).intern()).append(str)
                .append(deobfuscate('\0', 1, 98).intern()).toString(), e);
        return null;
    }

    /**
     * When Prode reports direct access, the name goes straight to loadClassByName; otherwise it
     * goes through findClass, which also handles primitive names. Any Throwable yields null.
     */
    public final Class lookupClass(String str) {
        int i = predicateState + 85;
        predicateCounter = i % 128;
        Class loadClassByName;
        try {
            if (!Prode.hasDirectAccess()) {
                return findClass(str, false);
            }
            loadClassByName = loadClassByName(str);
        } catch (Throwable th) {
            return null;
        }
        int i2 = predicateCounter + 51;
        predicateState = i2 % 128;
        return loadClassByName;
    }

    /**
     * Whether failures get logged depends on counter parity: with predicateState at 0, i is 71,
     * which is odd, so logging is on.
     */
    public final Class findClass(String str) {
        int i = predicateState + 71;
        predicateCounter = i % 128;
        return findClass(str, i % 2 != 0);
    }

    // Primitive type names map to their class objects; other names are loaded by the subclass or by reflection
    private Class findClass(String str, boolean z) {
        try {
            // Names containing this marker skip the primitive table and go straight to
            // ReflectUtils with the same logging flag.
            if (str.contains(deobfuscate('\0', 1, 99).intern())) {
                int i = predicateCounter + 93;
                predicateState = i % 128;
                if (i % 2 == 0) {
                    return ReflectUtils.loadClass(str, z);
                }
                Class loaded = ReflectUtils.loadClass(str, z);
                int length = ((Object[]) null).length;
                return loaded;
            }
            // Stays -1 unless a name matches. Each hash case is confirmed with equals, so a string
            // that merely collides on hashCode still reaches loadClassByName.
            int kind = -1;
            switch (str.hashCode()) {
                case -1325958191:
                    if (str.equals(deobfuscate('\u839c', 6, 107).intern())) {
                        int i1 = predicateCounter + 113;
                        predicateState = i1 % 128;
                        kind = 2;
                    }
                    break;
                case 104431:
                    if (str.equals(deobfuscate('\ud9b4', 3, 100).intern())) {
                        kind = 0;
                    }
                    break;
                case 3029738:
                    if (str.equals(deobfuscate('\u0895', 4, 118).intern())) {
                        int i1 = predicateState + 29;
                        predicateCounter = i1 % 128;
                        kind = 4;
                    }
                    break;
                case 3039496:
                    if (str.equals(deobfuscate('\u29fe', 4, 126).intern())) {
                        kind = 6;
                    }
                    break;
                case 3052374:
                    if (str.equals(deobfuscate('\u90e3', 4, 122).intern())) {
                        int i1 = predicateCounter + 17;
                        predicateState = i1 % 128;
                        kind = i1 % 2 != 0 ? 2 : 5;
                    }
                    break;
                case 3327612:
                    if (str.equals(deobfuscate('\ud552', 4, 103).intern())) {
                        kind = 1;
                    }
                    break;
                case 3625364:
                    if (str.equals(deobfuscate('\u6e58', 4, 130).intern())) {
                        kind = 7;
                    }
                    break;
                case 97526364:
                    if (str.equals(deobfuscate('\u39cf', 5, 113).intern())) {
                        kind = 3;
                    }
                    break;
                case 109413500:
                    if (str.equals(deobfuscate('\uee69', 5, 134).intern())) {
                        int i1 = predicateState + 17;
                        predicateCounter = i1 % 128;
                        kind = 8;
                    }
                    break;
                default:
                    break;
            }
            // Kinds 0 to 8 map to the primitive classes plus void; every other name is handed to
            // the subclass loader.
            switch (kind) {
                case 0:
                    return int.class;
                case 1:
                    return long.class;
                case 2:
                    return double.class;
                case 3:
                    return float.class;
                case 4:
                    return boolean.class;
                case 5:
                    return char.class;
                case 6:
                    return byte.class;
                case 7:
                    return void.class;
                case 8:
                    return short.class;
                default:
                    return loadClassByName(str);
            }
        } catch (Throwable th) {
            // Failures are logged only when the caller asked for logging; null is returned either
            // way.
            if (z) {
                ErrorLogger.logError(this.tag, new StringBuilder().append(deobfuscate('\0', 6, 139).intern()).append(str)
                        .append(deobfuscate('\ued4f', 10, 145).intern()).toString(), th);
            }
            return null;
        }
    }

    /**
     * Calls a named function in callContext with listenerHolder prepended to the arguments; any
     * failure is logged with this object's toString and swallowed.
     */
    final void invokeFunction(ListenerHolder listenerHolder, CallContext callContext, String str, Object... objArr) {
        try {
            // Arrays.asList gives a fixed-size list, so the copy into an ArrayList is what makes
            // the add at index 0 possible.
            ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
            arrayList.add(0, listenerHolder);
            callContext.callFunction(str, arrayList);
        } catch (Throwable th) {
            ErrorLogger.logError(this.tag, new StringBuilder().append(deobfuscate('\0', 9, 155).intern()).append(this).toString(), th);
            return;
        }
        int i3 = predicateState + 17;
        predicateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
    }

    /**
     * Returns the agent supplied to the constructor.
     */
    final IAgent getAgent() {
        int i = predicateState + 125;
        predicateCounter = i % 128;
        IAgent iAgent;
        if (i % 2 != 0) {
            iAgent = this.agent;
        } else {
            iAgent = this.agent;
            int length = ((Object[]) null).length;
        }
        return iAgent;
    }

    // Decodes length chars from encodedChars starting at offset, mixed with the key and decodeKey
    private static String deobfuscate(char key, int length, int offset) {
        char[] chars = new char[length];
        int i3 = predicateCounter + 117;
        predicateState = i3 % 128;
        for (int index = 0; index < length; index++) {
            int step = predicateState + 63;
            predicateCounter = step % 128;
            // The long product is narrowed to char, so only its low 16 bits matter; at index 0 the
            // product is zero, leaving just the table char XOR key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        String result = new String(chars);
        int i5 = predicateCounter + 119;
        predicateState = i5 % 128;
        return result;
    }

    /**
     * Used for every non-primitive name in findClass and for the direct-access path in
     * lookupClass.
     */
    abstract Class loadClassByName(String str);

    /**
     * Called once per registerFunctions call; the returned map must accept put, since three
     * entries are added to it afterwards.
     */
    abstract Map<String, NativeFunction> createFunctionMap();

    /**
     * Receives the raw argument list and call context from invoke; whatever it returns is passed
     * back to invoke's caller.
     */
    interface NativeFunction {
        Object call(List<Object> list, CallContext callContext);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
