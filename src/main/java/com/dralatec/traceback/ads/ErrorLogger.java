/*
 * logMessage and logError prefix the caller's tag with a decoded string and forward it, the first
 * to LogUtil.infoUnchecked and the second to ErrorLogger2.logWithJson with the error and no JSON.
 * decode builds that prefix by XORing each data char with a key stream that ArrayMixer.mix
 * advances per position, together with the static xorKey, xorInt and xorChar.
 */
package com.dralatec.traceback.ads;

public final class ErrorLogger {
    /**
     * Folded into every decoded char together with xorInt and xorChar, both of which start at
     * zero; only the low 16 bits survive the char cast.
     */
    private static long xorKey = 2455688307455847498L;
    private static int flowCounter = 1;
    private static int xorInt;
    private static char xorChar;
    private static int flowState;

    public static void logMessage(String tag, String message) {
        LogUtil.infoUnchecked(new StringBuilder()
                .append(decode("", '\ub107', "",
                "", 0).intern()).append(tag).toString(), message);
        int step = flowCounter + 7;
        flowState = step % 128;
        int parity = step % 2;
    }

    public static void logError(String tag, String message, Throwable error) {
        // The message's hashCode in hex serves as a short id, e.g. "a" hashes to 97 and becomes
        // "61"; a null message throws here.
        ErrorLogger2.logWithJson(new StringBuilder()
                .append(decode("", '\u3130', "",
                "", 0).intern()).append(tag).toString(), message, Integer.toHexString(message.hashCode()),
                error, null, false);
        int step = flowState + 69;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 6 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String keyText, char keyChar, String stateText, String dataText, int offset) {
        Object dataObj = dataText;
        Object stateObj = stateText;
        Object keyObj = keyText;
        int step = flowCounter + 31;
        flowState = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (dataText != null) {
                dataObj = dataText.toCharArray();
            }
        } else if (dataText != null) {
            dataObj = dataText.toCharArray();
        }
        char[] data = (char[]) dataObj;
        char[] state = (char[]) (stateText != null ? stateText.toCharArray() : stateObj);
        if ((keyText != null ? 35 : 56) == 35) {
            int keyStep = flowState + 61;
            flowCounter = keyStep % 128;
            int keyParity = keyStep % 2;
            keyObj = keyText.toCharArray();
        }
        // key and state are cloned so that mixing only changes the copies, never the caller's
        // arrays.
        char[] key = ((char[]) keyObj).clone();
        char[] stateCopy = state.clone();
        // keyChar alters only the first key char, and offset only the third state char.
        key[0] = (char) (keyChar ^ key[0]);
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] out = new char[length];
        int index = 0;
        while ((index < length ? 79 : 89) == 79) {
            // The key is mixed before each char is produced, and (index + 3) % 4 reads key
            // positions 0..3, so key needs at least four chars.
            ArrayMixer.mix(key, stateCopy, index);
            out[index] = (char) (int) (data[index] ^ key[(index + 3) % 4] ^ xorKey ^ xorInt ^ xorChar);
            index++;
            int loopStep = flowCounter + 95;
            flowState = loopStep % 128;
            if (loopStep % 2 != 0) {}
        }
        return new String(out);
    }
}
