/*
 * invokeMethod builds an instance of the class in element 0 through ReflectUtils, using
 * constructor arguments from element 1 (an empty list when absent) and, if element 2 is present,
 * explicit parameter types. When creation throws an Exception, it logs a message made of decoded
 * text, the class name, the arguments and any types through ErrorLogger.logError under the
 * connector's tag, then returns null. decode slices encodedChars and XORs each char with index
 * times xorKey and a key char.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInvoker extends ParamUtils {
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] encodedChars = {};
    private static long xorKey = 8163192509737780131L;

    public static Object invokeMethod(WebViewAdConnector that, List<Object> args) {
        int zero = 0;
        Class targetClass = ParamUtils.getTypedElement(args, 0, Class.class);
        // An absent element 1 passes an empty list rather than null.
        List constructorArgs = new ArrayList<>();
        if (args.size() > 1) {
            constructorArgs = ParamUtils.getTypedElement(args, 1, List.class);
        }
        List argTypes;
        if (args.size() > 2) {
            argTypes = ParamUtils.getTypedElement(args, 2, List.class);
        } else {
            argTypes = null;
        }
        Exception failure;
        attempt: {
            // Explicit types go to newInstanceWithTypes as an array sized to the list; without
            // them newInstance gets only the arguments.
            if (argTypes != null) {
                int step = flowState + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                Object instance;
                try {
                    if ((parity == 0 ? 1 : 0) == 0) {
                        Class[] types = new Class[argTypes.size()];
                        argTypes.toArray(types);
                        return ReflectUtils.newInstanceWithTypes(targetClass, constructorArgs, types);
                    }
                    Class[] types = new Class[argTypes.size()];
                    argTypes.toArray(types);
                    instance = ReflectUtils.newInstanceWithTypes(targetClass, constructorArgs, types);
                } catch (Exception caught) {
                    failure = caught;
                    break attempt;
                }
                try {
                    try {
                        int trap = 66 / 0;
                        return instance;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                try {
                    return ReflectUtils.newInstance(targetClass, constructorArgs);
                } catch (Exception caught) {
                    failure = caught;
                }
            }
        }
        // The three decoded segments sit back to back in encodedChars: offsets 0, 19 and 30 with
        // lengths 19, 11 and 13, since 0 + 19 = 19 and 19 + 11 = 30.
        String tag = that.getConnector().getTag();
        StringBuilder builder = new StringBuilder().append(decode('\uf4d7', 19, 0).intern()).append(targetClass.getName())
                .append(decode('\0', 11, 19).intern()).append(constructorArgs);
        String typesText;
        // The types segment appears only when explicit types were given; otherwise it adds
        // nothing.
        if (argTypes != null) {
            typesText = new StringBuilder().append(decode('\0', 13, 30).intern()).append(argTypes).toString();
            int typesStep = flowState + 13;
            flowCounter = typesStep % 128;
            if (typesStep % 2 == 0) {}
        } else {
            int typesStep = flowCounter + 99;
            flowState = typesStep % 128;
            int typesParity = typesStep % 2;
            typesText = "";
        }
        // The caught failure goes along as the logged cause, so its stack trace is kept.
        ErrorLogger.logError(tag, builder.append(typesText).toString(), failure);
        int endStep = flowCounter + 5;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : zero) != 1) {
            return null;
        }
        try {
            ((ReflectiveInvoker) null).baseHashCode();
            return null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char key, int length, int offset) {
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] out = new char[length];
        int index = 0;
        while ((index < length ? 65 : 24) != 24) {
            int loopStep = flowState + 83;
            flowCounter = loopStep % 128;
            if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                out[index] = (char) (int) ((encodedChars[offset / index] ^ index / xorKey) - key);
                index += 116;
                continue;
            }
            // Each char is the table char at offset + index XOR index times xorKey XOR key,
            // narrowed to 16 bits.
            out[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        String result = new String(out);
        int endStep = flowState + 5;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
