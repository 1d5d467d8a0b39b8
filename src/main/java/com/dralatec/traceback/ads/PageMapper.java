/*
 * Turns one entry of a JSON object into a parsed Expression for the Environment that
 * AppConfig.getRootPages builds. valueFor takes the owning config's title, tokenizes the entry's
 * string value with FormatTokenizer and parses the tokens with ExpressionParser. Any failure on
 * the way is logged together with the key and raw value, and null is returned, so that key maps to
 * null. decodeString builds the fixed parts of that log message.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

final class PageMapper implements JsonHelper.KeyValueMapper<Object> {
    /**
     * Counters that valueFor and decodeString update modulo 128; some branches depend on their
     * parity.
     */
    private static int tickCount = 1;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar = '\u5718';
    private static int tickIndex;
    /**
     * Config whose title labels every tokenize, parse and log call.
     */
    private AppConfig outer;

    PageMapper(AppConfig outer) {
        this.outer = outer;
    }

    @Override
    public final Object valueFor(JSONObject object, String key) {
        Expression expression;
        try {
            String title = AppConfig.titleOf(this.outer);
            String value = object.optString(key);
            // The raw value is passed as both the second and third argument.
            List<Token> tokens = FormatTokenizer.tokenize(title, value, value);
            expression = new ExpressionParser(title, value).parseExpression(tokens);
        } catch (Throwable e) {
            // The message is key and raw value placed between two constant pieces from
            // decodeString.
            ErrorLogger.logError(AppConfig.titleOf(this.outer),
                    new StringBuilder()
                    .append(decodeString("", '\ucd97', "\0\0\0\0",
                    "", 0).intern())
                    .append(key)
                    .append(decodeString("", '\0', "\0\0\0\0",
                    "", 0).intern()).append(object.optString(key))
                    .toString(), e);
            // Null becomes the map value for this key instead of aborting the whole map.
            return null;
        }
        int i = tickIndex + 49;
        tickCount = i % 128;
        if ((i % 2 == 0 ? 62 : 73) != 73) {
            try {
                ((PageMapper) null).superHashCode();
                return expression;
            } catch (Throwable e) {
                throw e;
            }
        }
        return expression;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String seed, char mask, String key, String data, int shift) {
        Object dataValue = data;
        Object keyValue = key;
        Object seedValue = seed;
        if (data != null) {
            dataValue = data.toCharArray();
            int i1 = tickCount + 31;
            tickIndex = i1 % 128;
            if (i1 % 2 != 0) {}
        }
        char[] dataChars = (char[]) dataValue;
        if ((key != null ? 1 : 36) == 1) {
            int i1 = tickIndex + 121;
            tickCount = i1 % 128;
            if (i1 % 2 == 0) {
                keyValue = key.toCharArray();
                try {
                    int i2 = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keyValue = key.toCharArray();
            }
        }
        char[] keyChars = (char[]) keyValue;
        char[] state = (char[]) ((char[]) (seed != null ? seed.toCharArray() : seedValue)).clone();
        char[] keyCopy = (char[]) keyChars.clone();
        state[0] = (char) (mask ^ state[0]);
        keyCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i1 = 0; (i1 < length ? 1 : 0) != 0; i1++) {
            int i2 = tickIndex + 31;
            tickCount = i2 % 128;
            int i3 = i2 % 2;
            ArrayMixer.mix(state, keyCopy, i1);
            result[i1] = (char) (int) (dataChars[i1] ^ state[(i1 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
