package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class MatchRule {
    private int matchType;
    private List<String> values;

    private static int lastCounter = 1;
    private static int counter = 0;
    private static char[] keyChars = new char[]{};
    private static long key = 6916499469078207599L;

    public MatchRule(JSONObject json) {
        String type = json.optString(decode('\u0000', 4, 0).intern());
        int matchType;
        int hashCode = type.hashCode();
        if (hashCode == 96946943 && type.equals(decode('\u0000', 5, 6).intern())) {
            matchType = MatchType.CONTAINS;
        } else if (hashCode == 93621297 && type.equals(decode('\ub054', 5, 16).intern())) {
            matchType = MatchType.LESS_THAN;
        } else if (hashCode == 92611485 && type.equals(decode('\uffb9', 5, 11).intern())) {
            matchType = MatchType.GREATER_OR_EQUAL;
        } else {
            matchType = MatchType.ANY;
        }
        this.matchType = matchType;

        String valuesString = json.optString(decode('\ua6af', 2, 4).intern());
        List<String> valuesList = new ArrayList<String>();
        if (!TextUtils.isEmpty(valuesString)) {
            valuesList = Arrays.asList(valuesString.split(decode('\ub36e', 1, 21).intern()));
        }
        values = valuesList;
    }

    public final boolean matches(String queryValue) {
        lastCounter = (counter + 33) % 128;
        boolean matchesAny = false;
        try {
            switch (matchType) {
                case MatchType.GREATER_OR_EQUAL: {
                    if (values.size() > 0) {
                        return (ReflectLock.compareVersions(queryValue, values.get(0)) >= 0) == true ? true : false;
                    }
                    break;
                }
                case MatchType.LESS_THAN: {
                    if (values.size() > 0) {
                        return (ReflectLock.compareVersions(queryValue, values.get(0)) < 0) == true ? true : false;
                    }
                    break;
                }
                case MatchType.CONTAINS: {
                    return values.contains(queryValue) == true ? true : false;
                }
                case MatchType.ANY:
                    matchesAny = true;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decode('\u0DB4', 0x16, 0x16).intern(), decode('\u0000', 0x16, 0x2C).intern(), e);
            return false;
        }
        if (matchesAny) {
            int step = lastCounter + 21;
            counter = step % 128;
            // Counter parity keeps this branch from running.
            if (step % 2 != 0) {
                int trap = 66 / 0;
            }
            return true;
        }
        lastCounter = (counter + 63) % 128;
        return false;
    }

    /**
     * How a rule compares a queried value with its own values.
     */
    static final class MatchType {
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;
        private static int seed;
        private static int index = 1;

        /**
         * Matches every value.
         */
        public static final int ANY = 1;
        /**
         * Matches if the queried value is one of the rule's values.
         */
        public static final int CONTAINS = 2;
        /**
         * Matches if the value in the rule is larger than the actual running system values.
         */
        public static final int LESS_THAN = 3;
        /**
         * Matches if the actual running system value is larger than or equal to the value in the rule.
         */
        public static final int GREATER_OR_EQUAL = 4;

        private static final int[] ALL_TYPES = {ANY, CONTAINS, LESS_THAN, GREATER_OR_EQUAL};
        static {
            initKeys();
            unscramble("").intern();
            unscramble("").intern();
            unscramble("").intern();
            unscramble("").intern();
            index = (seed + 23) % 128;
        }

        public static int[] values() {
            int step = seed + 5;
            index = step % 128;
            int[] types = ALL_TYPES.clone();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return types;
        }

        /**
         * Decodes an obfuscated string two chars at a time.
         */
        private static String unscramble(String codeArr) {
            char[] codeChars = null;
            if (codeArr != null) {
                int step = seed + 113;
                index = step % 128;
                codeChars = codeArr.toCharArray();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] resultArr = new char[codeChars.length];
            char[] bytes = new char[2];
            for (int c = 0; c < codeChars.length; c += 2) {
                bytes[0] = codeChars[c];
                bytes[1] = codeChars[c + 1];
                {
                    PairCipher.process(bytes, MatchType.keyA, MatchType.keyB, MatchType.keyC, MatchType.keyD);
                }
                resultArr[c] = bytes[0];
                resultArr[c + 1] = bytes[1];
                index = (seed + 1) % 128;
            }
            return new String(resultArr, 1, resultArr[0]);
        }

        static void initKeys() {
            keyD = '\u270c';
            keyB = '\ud595';
            keyC = '\u2731';
            keyA = '\u013a';
        }

        protected MatchType() {
        }
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char mask, int resLength, int split) {
        int step = lastCounter + 0x73;
        counter = step % 128;
        char[] res = new char[resLength];
        int i = step % 2 != 0 ? 1 : 0;
        while (i < resLength) {
            int loopStep = counter + 0x29;
            lastCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                res[i] = (char) (int) (keyChars[split >> i] * (i % key) - mask);
                i += 75;
                continue;
            }
            res[i] = (char) (int) (keyChars[split + i] ^ i * key ^ mask);
            i++;
        }
        return new String(res);
    }
}
