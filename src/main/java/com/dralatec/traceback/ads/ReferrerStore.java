/*
 * Keeps an install referrer in shared preferences and reports it once as attribution.
 * readReferrerFromIntent, also reached through onReceive, saves the intent's extra only when
 * nothing is stored yet, so the first referrer wins. start reads the stored value and, on the main
 * thread, builds a map of the raw referrer plus the key/value pairs parsed from it, hands it to
 * the callback, then stores null under the same key, so a later start reports nothing until a new
 * referrer is saved. Preference keys, map keys and log text are produced at runtime by unmask or
 * decodePairs.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerStore extends BroadcastReceiver implements AttributionProvider {
    /**
     * keyChar, keyInt and keyLong are XORed into every char unmask returns.
     */
    private static char keyChar;
    private static long keyLong = 6920679708470900184L;
    private static int keyInt;

    @Override
    public final void start(final Context context, final AttributionCallback callback) {
        String referrer = ReflectLock.getPreferences(context)
                .getString(unmask("", '\0', "", "", 0).intern(), null);
        final String finalReferrer = referrer;

        MainThreadHelper.postOnMainThread(new SafeRunnable() {
            // The four keys PairCipher.process receives for every pair decodePairs handles.
            private static final char KEY_0 = '\u9c74';
            private static final char KEY_1 = '\u2c11';
            private static final char KEY_2 = '\u77ab';
            private static final char KEY_3 = '\uf7da';

            @Override
            public final void safeRun() {
                // With no stored referrer the callback is never called.
                if (finalReferrer == null) {
                    return;
                }
                Map<String, String> params = new HashMap<String, String>();
                // The raw referrer goes in first, so a parsed pair with the same key replaces it.
                params.put(decodePairs("").intern(), finalReferrer);
                params.putAll(parseKeyValuePairs(finalReferrer));
                callback.onAttribution(decodePairs("").intern(), params, null);
                // Removing the stored value after reporting is what limits each referrer to one
                // report.
                saveReferrer(context, null);
            }

            // Deciphers the text two chars at a time; the first decoded char holds the length.
            private String decodePairs(String s) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                // The input needs an even length; an odd one makes chars[i + 1] run past the end.
                for (int i = 0; i < chars.length; i += 2) {
                    pair[0] = chars[i];
                    pair[1] = chars[i + 1];
                    PairCipher.process(pair, KEY_0, KEY_1, KEY_2, KEY_3);
                    result[i] = pair[0];
                    result[i + 1] = pair[1];
                }
                // Skips the length char: if result[0] decodes to 5, the string is result[1..5] and
                // any chars after that are dropped.
                return new String(result, 1, result[0]);
            }
        });
    }

    private static Map<String, String> parseKeyValuePairs(String rawData) {
        String[] pairs = rawData.split(unmask("", '\u3051', "", "", -151322613).intern());
        Map<String, String> parsed = new HashMap<String, String>();

        // A pair lacking the inner separator throws at kv[1], is logged and skipped; e.g. three
        // pairs with a bad middle one give a map of two entries.
        for (String pair : pairs) {
            try {
                String[] kv = pair.split(unmask("", '\u9854', "", "", -2119409437).intern());
                // A duplicate key keeps the later pair's value, and parts after the second are
                // ignored.
                parsed.put(kv[0], kv[1]);
            } catch (Exception e) {
                LogUtil.error(unmask("", '\ufe46', "", "", 0).intern(),
                        unmask("", '\0', "", "", -1852151985).intern() + pair, e);
            }
        }

        return parsed;
    }

    private static void saveReferrer(Context context, String referrer) {
        // With a null value, SharedPreferences treats putString as removing the key; apply writes
        // asynchronously.
        ReflectLock.getPreferences(context).edit()
                .putString(unmask("", '\0', "", "", 0).intern(), referrer).apply();
    }

    /** Receives the install referrer broadcast (declared in the library manifest). */
    @Override
    public final void onReceive(Context context, Intent intent) {
        readReferrerFromIntent(context, intent);
    }

    public static void readReferrerFromIntent(Context context, Intent intent) {
        try {
            String referrerValue = null;
            // A null intent leaves the store untouched.
            if (intent != null) {
                referrerValue = ReflectLock.getPreferences(context)
                        .getString(unmask("", '\0', "", "", 0).intern(), null);
                // A referrer already stored means the intent is ignored.
                if (referrerValue != null) {
                } else {
                    String referrerFromIntent = intent.getStringExtra(unmask("", '\0', "", "", 0).intern());
                    if (referrerFromIntent != null) {
                        saveReferrer(context, referrerFromIntent);
                    }
                }
            }
        } catch (Throwable t) {
            LogUtil.debug(unmask("", '\ufe46', "", "", 0).intern(),
                    unmask("", '\0', "", "", 1411807659).intern());
            LogUtil.error(unmask("", '\ufe46', "", "", 0).intern(),
                    unmask("", '\0', "", "", 0).intern(), t);
        }
    }

    // XORs each data char with a key stream derived from the seeded state and the offset key.
    private static String unmask(String state, char seed, String key, String data, int keyOffset) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyChars.clone();
        // The seed enters only through state char 0, and keyOffset only through key char 2, where
        // the cast keeps its low 16 bits.
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) keyOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            ArrayMixer.mix(stateCopy, keyCopy, i);
            // mix runs before each char is used, then the state char at (i + 3) % 4 is taken:
            // indexes 3, 0, 1, 2 for i = 0 to 3, so the state needs at least four chars.
            result[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}
