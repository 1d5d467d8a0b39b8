/*
 * Gathers AppsFlyer install-attribution data for an AttributionCallback through two routes. start
 * posts a ListenerRunnable that puts a ConversionListenerProxy in front of AppsFlyer's current
 * conversion listener, and, five seconds later, a RetryRunnable that falls back to the install
 * referrer or a stored JSON string. Both routes end in SendDataRunnable, which calls the callback
 * and sets sent. The registered, sent and retryCount fields are the state shared with those
 * runnables. Keys and literals come from decryptString, which reads slices of a character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects AppsFlyer attribution data, either from the conversion listener or from the
 * install referrer, and hands it to an {@link AttributionCallback}.
 */
public final class AttributionTracker implements AttributionProvider
{
    /**
     * Character table read by decryptString; each call reads length characters starting at offset.
     */
    private static char[] stringTable = {};
    /**
     * Mixed into each character as index times this value, so the same stored char yields a
     * different result at each position.
     */
    private static long stringKey = -2336237123340539371L;

    // Separate string table used by the conversion listener proxy.
    private static char[] proxyStringTable = {};
    /**
     * Plays the role of stringKey for decryptProxyString.
     */
    private static long proxyStringKey = -1629809858123233456L;

    /**
     * Set by SendDataRunnable after the callback returns; RetryRunnable does nothing once it is
     * true, so data from the proxy stops the fallback.
     */
    boolean sent = false;
    /**
     * Set by ListenerRunnable only when the proxy step ran without throwing; RetryRunnable does
     * nothing until it is true.
     */
    boolean registered = false;
    /**
     * Counts RetryRunnable attempts; rescheduling stops once it reaches 20.
     */
    int retryCount = 0;
    ClientFinder reflector = new ClientFinder();

    /**
     * Puts the AppsFlyer UID into the provided JSON object.
     * @param context Your application context.
     * @param data JSONObject to update.
     */
    public static void putUid(final Context context, final JSONObject data)
    {
        try
        {
            // The UID may be null when getAppsFlyerUid caught a failure.
            data.put(decryptString('\ue047', 3, 0).intern(), getAppsFlyerUid(context));
        }
        catch (final JSONException e)
        {
            // A JSONException is logged and swallowed, so callers continue with data left as it
            // was.
            LogUtil.errorWithoutChecks(decryptString('\u015e', 18, 3).intern(),
                    decryptString('\u5fe6', 27, 21).intern(),
                    e);
        }
    }

    /**
     * Returns the UID from the AppsFlyer singleton, or logs and returns null on any Throwable,
     * which also covers errors rather than only exceptions.
     */
    static String getAppsFlyerUid(Context context)
    {
        try
        {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        }
        catch (final Throwable throwable)
        {
            ErrorLogger2.logWithJson(decryptString('\u015e', 18, 3).intern(),
                    decryptString('\0', 27, 48).intern(),
                    decryptString('\u71f5', 9, 75).intern(),
                    throwable,
                    null,
                    true);
            return null;
        }
    }

    static Map<String, String> parseReferrer(final Context context, final String referrer)
    {
        Map<String, String> map = new LinkedHashMap<>();
        // The separator is a one-character string from the table, and split treats it as a regular
        // expression.
        String[] parts = referrer.split(decryptString('\ub608', 1, 120).intern());
        boolean found = false;
        for (String part : parts)
        {
            int i = part.indexOf(decryptString('\0', 1, 121).intern());
            // A part with no key/value separator, or one that starts with it, keeps the whole part
            // as its key.
            String key = i > 0 ? part.substring(0, i) : part;
            // Three specific raw keys are swapped for replacement names before insertion; whatever
            // the key, the put below always runs, so a later value for the same key overwrites an
            // earlier one.
            if (!map.containsKey(key))
            {
                if (key.equals(decryptString('\0', 1, 122).intern()))
                {
                    key = decryptString('\0', 8, 123).intern();
                }
                else if (key.equals(decryptString('\0', 3, 131).intern()))
                {
                    key = decryptString('\ud5d4', 12, 134).intern();
                }
                else if (key.equals(decryptString('\0', 6, 146).intern()))
                {
                    key = decryptString('\u6162', 6, 152).intern();
                    // Remembers that the third key appeared, so the entry under the second key's
                    // replacement name is removed at the end.
                    found = true;
                }
                map.put(key, new String());
            }
            // The value is null both when there is no separator and when nothing follows it.
            String value = i > 0 && part.length() > i + 1
                    ? part.substring(i + 1)
                    : null;
            map.put(key, value);
        }
        // If the table key is absent, its value comes from the package's firstInstallTime,
        // formatted with a fixed SimpleDateFormat pattern; a failed lookup or format leaves the
        // key absent.
        try
        {
            if (!map.containsKey(decryptString('\u5a46', 12, 158).intern()))
            {
                final long firstInstallTime = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .firstInstallTime;
                DateFormat format = new SimpleDateFormat(decryptString('\ud582', 19, 170).intern());
                map.put(decryptString('\u5a46', 12, 158).intern(), format.format(new Date(firstInstallTime)));
            }
        }
        catch (Exception e)
        {
            // suppress
        }
        // A missing key gets a fixed default value.
        if (!map.containsKey(decryptString('\ucc54', 9, 189).intern()))
        {
            map.put(decryptString('\ucc54', 9, 189).intern(), decryptString('\0', 11, 198).intern());
        }
        if (found)
        {
            map.remove(decryptString('\ud5d4', 12, 134).intern());
        }
        return map;
    }

    /**
     * Copies each top-level member of a JSON object into a string map, skipping one excluded key;
     * malformed JSON gives null.
     */
    static Map<String, String> parseJsonMap(final String json)
    {
        try
        {
            Map<String, String> map = new HashMap<>();
            JSONObject object = new JSONObject(json);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext())
            {
                final String key = iterator.next();
                // Arrays.asList of a single string makes a one-element list, so this is an exact
                // match against that one key.
                if (!Arrays.asList(decryptString('\0', 8, 209).intern()).contains(key))
                {
                    map.put(key, object.getString(key));
                }
            }
            return map;
        }
        catch (final JSONException ignored)
        {
            // drop it
            return null;
        }
    }

    /**
     * Registers the conversion listener and schedules the referrer fallback.
     * @param context Your application context.
     * @param callback A callback used to send data to the service.
     */
    @Override
    public void start(final Context context, final AttributionCallback callback)
    {
        // Both runnables go to the main looper; the fallback first runs five seconds later and
        // checks registered, so it does nothing if the wrap failed.
        new Handler(Looper.getMainLooper())
                .post(new ListenerRunnable(this, context, callback));
        new Handler(Looper.getMainLooper())
                .postDelayed(new RetryRunnable(this, context, callback), 5_000);
    }

    /**
     * Decodes an obfuscated string from the string table.
     */
    static String decryptString(char key, int length, int offset)
    {
        // Each output char is the table char at offset+index XORed with index*stringKey and key,
        // then cut to 16 bits; offset+length must stay within the table.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++)
        {
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Decodes an obfuscated string from the conversion listener proxy's string table.
     */
    private static String decryptProxyString(char key, int length, int offset)
    {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++)
        {
            chars[index] = (char) (int) (proxyStringTable[offset + index] ^ index * proxyStringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Stands in for AppsFlyer's conversion listener: the two success callbacks copy their data to
     * the AttributionCallback, and every callback is then forwarded to the listener it replaced.
     */
    final class ConversionListenerProxy implements AppsFlyerConversionListener
    {
        private Context context;
        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;
        /**
         * Captures the enclosing tracker so SendDataRunnable can set its sent flag.
         */
        private AttributionTracker outer = AttributionTracker.this;
        
        ConversionListenerProxy(final Context context, final AppsFlyerConversionListener delegate, final AttributionCallback callback)
        {
            this.context = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(final Map<String, Object> map)
        {

            try
            {
                // Each non-null value is converted with toString; keys with null values are
                // dropped.
                final Map<String, String> data = new HashMap<>();
                for (String key : map.keySet())
                {
                    Object object = map.get(key);
                    if (object != null)
                    {
                        data.put(key, object.toString());
                    }
                }
                // Delivery is posted through MainThreadHelper, and a failure is only logged so the
                // delegate below is still called.
                MainThreadHelper.runOnMainThread(new SendDataRunnable(outer, callback, data, context));
            }
            catch (final Throwable throwable)
            {
                ErrorLogger2.logBasic(decryptProxyString('\0', 18, 0).intern(), decryptProxyString('\ucf0d', 32, 18).intern(), throwable);
            }

            // The replaced listener gets the original unconverted map, whether or not the copy
            // failed.
            if (delegate != null)
            {
                delegate.onConversionDataSuccess(map);
            }
        }
        
        /**
         * Failure callbacks only forward, leaving sent false so RetryRunnable can still supply
         * data.
         */
        @Override
        public final void onConversionDataFail(final String s) 
        {
            if (delegate != null)
            {
                delegate.onConversionDataFail(s);
            }
        }
        
        @Override
        public final void onInstallConversionDataLoaded(final Map<String, String> map)
        {

            try
            {
                // This map already holds strings, so it is passed through without conversion.
                MainThreadHelper.runOnMainThread(new SendDataRunnable(outer, callback, map, context));
            }
            catch (final Throwable throwable)
            {
                ErrorLogger2.logBasic(decryptProxyString('\0', 18, 0).intern(), decryptProxyString('\0', 38, 50).intern(), throwable);
            }

            if (delegate != null)
            {
                delegate.onInstallConversionDataLoaded(map);
            }
        }
        
        @Override
        public final void onInstallConversionFailure(final String s) 
        {
            if (delegate != null)
            {
                delegate.onInstallConversionFailure(s);
            }
        }
        
        @Override
        public final void onAppOpenAttribution(final Map<String, String> map) 
        {
            if (delegate != null)
            {
                delegate.onAppOpenAttribution(map);
            }
        }
        
        @Override
        public final void onAttributionFailure(final String s) 
        {
            if (delegate != null)
            {
                delegate.onAttributionFailure(s);
            }
        }
    }
}
