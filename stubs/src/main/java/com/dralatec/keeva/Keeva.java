// Stand-in for the Keeva library's Keeva: only the members this project calls.
package com.dralatec.keeva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String key-value store kept in one SharedPreferences file per store name.
 * A query is a key pattern in the SQL LIKE form: '%' matches any run of characters, '_' one character.
 */
public class Keeva {
    private static final String TAG = "Keeva";
    private final SharedPreferences prefs;

    public Keeva(Context context, String name, String secret) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getForNonEncryptedKey(String key) {
        String value = prefs.getString(key, null);
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "get " + key + " = " + value);
        }
        return value;
    }

    public void putForNonEncryptedKey(String key, String value) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "put " + key + " = " + value);
        }
        prefs.edit().putString(key, value).commit();
    }

    public void removeForNonEncryptedKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, Integer.MAX_VALUE);
    }

    /** Returns up to limit matching entries, in key order. */
    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new LinkedHashMap<>();
        Map<String, ?> all = prefs.getAll();
        for (String key : matchingKeys(all, query)) {
            if (result.size() >= limit) {
                break;
            }
            result.put(key, String.valueOf(all.get(key)));
        }
        return result;
    }

    public int countForNonEncryptedQuery(String query) {
        return matchingKeys(prefs.getAll(), query).size();
    }

    private static List<String> matchingKeys(Map<String, ?> all, String query) {
        Pattern pattern = toPattern(query);
        List<String> keys = new ArrayList<>();
        for (String key : all.keySet()) {
            if (pattern.matcher(key).matches()) {
                keys.add(key);
            }
        }
        Collections.sort(keys);
        return keys;
    }

    private static Pattern toPattern(String query) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : query.toCharArray()) {
            if (c == '%' || c == '_') {
                regex.append(Pattern.quote(literal.toString()));
                literal.setLength(0);
                regex.append(c == '%' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        regex.append(Pattern.quote(literal.toString()));
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }
}
