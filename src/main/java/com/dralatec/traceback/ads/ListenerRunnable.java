/*
 * Runs on the main thread to put a ConversionListenerProxy in front of whatever conversion
 * listener AppsFlyer holds, then marks the tracker registered.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

final class ListenerRunnable extends SafeRunnable
{
    private AttributionTracker manager;
    private Context context;
    private AttributionCallback callback;
    
    ListenerRunnable(final AttributionTracker manager, final Context context, final AttributionCallback callback)
    {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() 
    {
        try
        {
            final FieldHelper fieldHelper = manager.reflector.getFieldHelper();
            // Locates AppsFlyer's field of type AppsFlyerConversionListener through FieldHelper
            // and reads it from the singleton instance.
            final Field field = fieldHelper.findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            final AppsFlyerConversionListener listener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
            // A listener that is already a proxy is left alone, so a second run never wraps a
            // proxy in another; otherwise the current listener, possibly null, becomes the
            // delegate.
            if (!(listener instanceof AttributionTracker.ConversionListenerProxy))
            {
                AppsFlyerLib.getInstance().registerConversionListener(context, manager.new ConversionListenerProxy(context, listener, callback));
            }
        }
        catch (final Throwable throwable)
        {
            ErrorLogger2.logWithJson(AttributionTracker.decryptString('\u015e', 18, 3).intern(), AttributionTracker.decryptString('\0', 28, 217).intern(), AttributionTracker.decryptString('\u71f5', 9, 75).intern(), throwable, null, true);
            // On any failure registered stays false, which keeps RetryRunnable from doing
            // anything.
            return;
        }

        try
        {
            // Reached both after a new registration and when a proxy was already in place.
            manager.registered = true;
        }
        catch (final Throwable throwable)
        {
            ErrorLogger2.logWithJson(AttributionTracker.decryptString('\u015e', 18, 3).intern(), AttributionTracker.decryptString('\0', 28, 217).intern(), AttributionTracker.decryptString('\u71f5', 9, 75).intern(), throwable, null, true);
        }
    }
}
