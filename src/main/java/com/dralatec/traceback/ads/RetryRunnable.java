/*
 * Fallback run on the main looper: while the listener route is registered and nothing has been
 * sent, it builds attribution data from AppsFlyer's stored referrer or, failing that, from a JSON
 * string in shared preferences, and posts it for delivery. Missing data triggers another attempt
 * five seconds later, for at most 20 attempts.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class RetryRunnable extends SafeRunnable
{
    private AttributionTracker manager;
    private Context context;
    private AttributionCallback callback;
    
    RetryRunnable(final AttributionTracker manager, final Context context, final AttributionCallback callback)
    {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void safeRun() 
    {
        // If registration failed, nothing runs or is rescheduled; once sent is true, a pending
        // retry exits.
        if (manager.registered && !manager.sent)
        {
            try
            {
                manager.retryCount++;
                SharedPreferences sharedPreferences = context.getSharedPreferences(AttributionTracker.decryptString('\u3293', 14, 84).intern(), 0);
                String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
                Map<String, String> map;
                // The referrer is used only if non-empty and containing a marker substring;
                // otherwise the stored JSON is read.
                if (referrer != null && referrer.length() > 0 && referrer.contains(AttributionTracker.decryptString('\0', 9, 98).intern()))
                {
                    map = AttributionTracker.parseReferrer(context, referrer);
                }
                else
                {
                    final String valueString = sharedPreferences.getString(AttributionTracker.decryptString('\0', 13, 107).intern(), null);
                    if (valueString == null || valueString.length() <= 0) 
                    {
                        // Missing or unparseable stored data throws RuntimeException so the catch
                        // schedules another try.
                        throw new RuntimeException();
                    }
                    map = AttributionTracker.parseJsonMap(valueString);
                    if (map == null)
                    {
                        throw new RuntimeException();
                    }
                }
                MainThreadHelper.runOnMainThread(new SendDataRunnable(manager, callback, map, context));
            }
            catch (final Exception e)
            {
                // Only RuntimeException reschedules; since the count rises before each attempt,
                // the first run sees 1 and the twentieth ends the chain.
                if (e instanceof RuntimeException && manager.retryCount < 20)
                {
                    // new Handler() binds to the current thread's looper, which is the main looper
                    // when the chain began from start.
                    new Handler().postDelayed(this, 5_000);
                }
            }
        }
    }
}
