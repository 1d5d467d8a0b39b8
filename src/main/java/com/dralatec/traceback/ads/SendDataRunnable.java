/*
 * Delivers one attribution map to the callback, together with the current AppsFlyer UID, then
 * marks the tracker as sent.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class SendDataRunnable extends SafeRunnable
{
    private static long stringKey = 7081327582040755379L;
    private AttributionTracker manager;
    private AttributionCallback callback;
    private Map data;
    private Context context;
    
    SendDataRunnable(final AttributionTracker manager, final AttributionCallback callback, final Map map, final Context context)
    {
        this.manager = manager;
        this.callback = callback;
        this.data = map;
        this.context = context;
    }

    @Override
    public final void safeRun() throws Exception 
    {
        // sent is set only after onAttribution returns; if the call throws, sent stays false and
        // RetryRunnable may still deliver.
        callback.onAttribution(decryptString("").intern(), data, AttributionTracker.getAppsFlyerUid(context));
        manager.sent = true;
    }

    /**
     * Decodes an obfuscated string whose first character is the key.
     */
    private static String decryptString(final String encoded)
    {
        // The first character is the key and is left out of the output; each later char at
        // position i is XORed with i*key and stringKey, so the result is one char shorter than
        // encoded.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++)
        {
            result[i - 1] = (char) (int) (chars[i] ^ i * key ^ stringKey);
        }
        return new String(result);
    }
}
