package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {

    private static char[] cipherTable = {};
    private static long cipherKey = -534410820166433382L;

    /**
     * Returns a deep copy of the given JSON object. The extras key is kept,
     * since the copy is made with stripping turned off.
     */
    public static JSONObject copyStripped(JSONObject obj) {
        return copyJson(obj, false);
    }

    /**
     * Returns a deep copy of {@code src}; when {@code stripped} is true, the extras key is removed.
     * A null source or a copy that fails to parse yields an empty object.
     */
    public static JSONObject copyJson(JSONObject src, boolean stripped) {
        JSONObject copy;
        if (src != null) {
            try {
                copy = new JSONObject(new String(src.toString()));
                if (stripped) {
                    copy.remove(Keys.EXTRAS_KEY);
                }
            } catch (JSONException ex) {
                copy = new JSONObject();
            }
        } else {
            copy = new JSONObject();
        }
        return copy;
    }

    /**
     * Merges the keys of {@code b} into {@code a} in place and returns {@code a};
     * the extras key is left as it is.
     */
    public static JSONObject merge(JSONObject a, JSONObject b) {
        return mergeInto(a, b, false);
    }

    /**
     * Merges the keys of {@code b} into {@code a} in place; when {@code stripKeyField}
     * is true, the extras key is dropped from the result.
     */
    public static JSONObject mergeInto(JSONObject a, JSONObject b, boolean stripKeyField) {
        if (b == null) return a;

        Iterator<String> keys = b.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                a.put(key, b.get(key));
            } catch (JSONException ex) {
                LogUtil.errorWithoutChecks(decodeString('\ud56a', 9, 0).intern(), decodeString('\u7b29', 19, 9).intern(), ex);
            }
        }

        if (stripKeyField) {
            a.remove(Keys.EXTRAS_KEY);
        }
        return a;
    }

    /** Converts a JSON array into a {@link List}, skipping null elements. */
    public static <T> List<T> toList(JSONArray array) {
        return toListWith(array, new ElementExtractor<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T elementAt(JSONArray arr, int index) {
                return (T) arr.opt(index);
            }
        });
    }

    /** Converts a JSON array into a typed {@link List} using {@code extractor} for each element. */
    public static <T> List<T> toListWith(JSONArray array, ElementExtractor<T> extractor) {
        List<T> result;
        if (array != null) {
            result = new ArrayList<T>();
            for (int i = 0; i < array.length(); i++) {
                T value = extractor.elementAt(array, i);
                if (value != null) {
                    result.add(value);
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    /** Reads a string array from {@code obj} under {@code key}; returns {@code defaultVal} if absent. */
    public static List<String> getStringList(JSONObject obj, String key, List<String> defaultVal) {
        JSONArray arr = obj.optJSONArray(key);
        List<String> result;
        if (arr != null) {
            result = toList(arr);
        } else {
            result = defaultVal;
        }
        return result;
    }

    /**
     * Walks {@code root} and shortens every string value longer than {@code max}
     * by cutting it to that length and appending a marker; empty strings are removed.
     * Recurses into nested objects and arrays.
     */
    public static void truncateStrings(JSONObject root, int max) {
        try {
            JSONArray names = root.names();
            if (names == null) return;

            for (int i = 0; i < names.length(); i++) {
                String fieldKey = names.optString(i);
                Object raw = root.opt(fieldKey);
                String truncated = truncateValue(raw, max);
                if (truncated != null) {
                    root.put(fieldKey, truncated.equals("") ? null : truncated);
                }
            }
        } catch (JSONException ex) {
            LogUtil.errorWithoutChecks(decodeString('\ud56a', 9, 0).intern(), decodeString('\u7ef6', 21, 28).intern(), ex);
        }
    }

    private static void truncateArray(JSONArray arr, int max) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            Object item = arr.opt(i);
            String replacement = truncateValue(item, max);
            if (replacement != null) {
                arr.put(i, replacement);
            }
        }
    }

    /** Returns the (possibly shortened) string for a string value, or null after handling a container. */
    private static String truncateValue(Object val, int max) throws JSONException {
        if (val instanceof JSONObject) {
            truncateStrings((JSONObject) val, max);
        } else if (val instanceof JSONArray) {
            truncateArray((JSONArray) val, max);
        } else if (val instanceof String) {
            String s = (String) val;
            if (s.length() > max) {
                s = s.substring(0, max) + decodeString('\0', 14, 49).intern();
            }
            return s;
        }
        return null;
    }

    /** Converts a {@link JSONObject} into a {@code Map<String, String>}. */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> result = toMap(json, new KeyValueMapper<String>() {
            @Override
            public String valueFor(JSONObject jobj, String k) {
                String val = jobj.optString(k, null);
                return val;
            }
        });
        return result;
    }

    /** Converts a {@link JSONObject} into a {@code Map<String, T>} using {@code mapper} for each entry. */
    public static <T> Map<String, T> toMap(JSONObject json, KeyValueMapper<T> mapper) {
        Map<String, T> result;
        if (json != null) {
            result = new HashMap<String, T>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                T val = mapper.valueFor(json, key);
                result.put(key, val);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Builds a metrics object from the given values, using -1 for every
     * entry when {@code inViewTime} is negative.
     */
    public static JSONObject buildMetricsJson(int durationMs, int clickCount, long inViewTime, long timeoutMs) {
        JSONObject metrics = new JSONObject();
        try {
            if (inViewTime > -1L) {
                metrics.put(decodeString('\0', 1, 63).intern(), durationMs);
                metrics.put(decodeString('\u8674', 1, 64).intern(), clickCount);
                metrics.put(decodeString('\u0480', 1, 65).intern(), inViewTime);
                metrics.put(decodeString('\u93ca', 1, 66).intern(), timeoutMs);
            } else {
                metrics.put(decodeString('\0', 1, 63).intern(), -1);
                metrics.put(decodeString('\u8674', 1, 64).intern(), -1);
                metrics.put(decodeString('\u0480', 1, 65).intern(), -1);
                metrics.put(decodeString('\u93ca', 1, 66).intern(), -1);
            }
        } catch (JSONException e) {
            LogUtil.errorWithoutChecks(decodeString('\ud56a', 9, 0).intern(), decodeString('\u14f4', 29, 67).intern(), e);
        }
        return metrics;
    }

    /** Returns true when {@code url} matches any regex pattern stored in {@code patterns}. */
    public static boolean matchesAnyPattern(String url, JSONArray patterns) {
        if (url == null) return false;

        if (patterns != null) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                if (url.matches(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns the first candidate key present in {@code json}, or null if none is present. */
    public static String firstPresentKey(JSONObject json, JSONArray keys) {
        if (json == null) return null;

        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                String key = keys.optString(i);
                if (json.has(key)) {
                    return key;
                }
            }
        }
        return null;
    }

    /** Decodes an obfuscated string from the cipher table at {@code offset}. */
    private static String decodeString(char seed, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (cipherTable[offset + i] ^ i * cipherKey ^ seed);
        }
        return new String(chars);
    }

    // -- Callback contracts --

    public interface ElementExtractor<T> {
        public T elementAt(JSONArray array, int index);
    }

    public interface KeyValueMapper<T> {
        public T valueFor(JSONObject json, String key);
    }

}
