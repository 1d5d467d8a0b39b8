/*
 * reportError unpacks a loosely typed argument list: element 0 is the tag string, element 1 the
 * Throwable, then an optional JSONObject of details and an optional Boolean. It builds fullTag
 * from the connector's log tag, a decoded separator and the tag's hash in hex, then passes
 * everything to the agent's sendErrorForIntegration. It always returns null. decode XORs a slice
 * of encodedChars with a per-index multiple of xorKey and a key char.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ParamUtils {
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] encodedChars = {':'};
    private static long xorKey = -2668343993211877428L;

    public static Object reportError(WebViewAdConnector that, List<Object> args) {
        // The tag is dereferenced for its hashCode below, so a null tag throws; e.g. "a" adds "61"
        // to fullTag.
        String tag = ParamUtils.getTypedElement(args, 0, String.class);
        StringBuilder builder = new StringBuilder().append(that.getLogTag());
        int flag = 1;
        String fullTag = builder.append(decode('\0', 1, 0).intern()).append(Integer.toHexString(tag.hashCode())).toString();
        Throwable error = ParamUtils.getTypedElement(args, 1, Throwable.class);
        // The optional elements are only looked at when the list has more than two entries.
        if ((args.size() > 2 ? 1 : 0) != 0) {
            int step = flowCounter + 85;
            flowState = step % 128;
            int hasJson;
            jsonCheck: {
                Object candidate;
                // hasJson ends as 1 when the candidate is null or a JSONObject, and as 0 for any
                // other object.
                if (step % 2 != 0) {
                    candidate = args.get(3);
                    if (candidate == null) {
                        hasJson = 1;
                        break jsonCheck;
                    }
                } else {
                    candidate = args.get(2);
                    if ((candidate != null ? 0 : 1) != 0) {
                        hasJson = 1;
                        break jsonCheck;
                    }
                }
                if (!JSONObject.class.isAssignableFrom(candidate.getClass())) {
                    int checkStep = flowCounter + 39;
                    flowState = checkStep % 128;
                    int checkParity = checkStep % 2;
                    hasJson = 0;
                } else {
                    hasJson = 1;
                }
            }
            JSONObject details;
            boolean booleanValue;
            // With a details slot, element 2 supplies details, and element 3, when present,
            // supplies the flag unless it is a non-Boolean object, which gives false.
            if ((hasJson != 0 ? 1 : 0) != 0) {
                details = ParamUtils.getTypedElement(args, 2, JSONObject.class);
                if ((args.size() > 3 ? 15 : 31) != 31) {
                    Object candidate = args.get(3);
                    if ((candidate != null && (Boolean.class.isAssignableFrom(candidate.getClass()) ? 0 : 1) == 1 ? 0 : flag) != 0) {
                        booleanValue = ParamUtils.getTypedElement(args, 3, Boolean.class).booleanValue();
                    } else {
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
            } else {
                // Otherwise element 2 takes the flag position instead, so details stays null.
                Object candidate = args.get(2);
                if (((candidate != null && !Boolean.class.isAssignableFrom(candidate.getClass()) ? 0 : flag) != 0 ? 73 : 94) == 73) {
                    booleanValue = ParamUtils.getTypedElement(args, 2, Boolean.class).booleanValue();
                    int boolStep = flowState + 79;
                    flowCounter = boolStep % 128;
                    if (boolStep % 2 == 0) {}
                    details = null;
                } else {
                    details = null;
                    booleanValue = false;
                }
            }
            that.getAgent().sendErrorForIntegration(that.getLogTag(), tag, fullTag, error, details, booleanValue);
        } else {
            // A two-element list sends no details and false.
            that.getAgent().sendErrorForIntegration(that.getLogTag(), tag, fullTag, error, null, false);
        }
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char key, int length, int offset) {
        char[] out = new char[length];
        for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
            int step = flowCounter + 103;
            flowState = step % 128;
            int parity = step % 2;
            // For index 0 the xorKey term is zero, so the first char is just the table char XOR
            // key.
            out[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        String result = new String(out);
        int endStep = flowCounter + 73;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }
}
