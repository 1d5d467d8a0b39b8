package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.GetAttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * {@link AttributionProvider} for Tenjin: asks the app's TenjinSDK instance for its attribution info.
 */
public final class TenjinReporter implements AttributionProvider {
    private static final String PROVIDER_KEY = "tenjin";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ClientFinder reflector = new ClientFinder();
    private int attempts = 0;

    @Override
    public final void start(Context context, final AttributionCallback callback) {
        mainHandler.post(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                // the app's instance is the static field of type TenjinSDK (modifier mask 8 = static)
                Field instanceField = reflector.getFieldHelper()
                        .findField(TenjinSDK.class, TenjinSDK.class, 0, true, 8, 0, false, 0);
                instanceField.setAccessible(true);
                TenjinSDK instance = (TenjinSDK) instanceField.get(null);
                if (instance == null) {
                    // not created by the app yet: try again in 5 seconds
                    if (++attempts < 20) {
                        mainHandler.postDelayed(this, 5000);
                    }
                    return;
                }
                instance.getAttributionInfo(new GetAttributionInfoCallback() {
                    @Override
                    public void onSuccess(final Map<String, String> data) {
                        MainThreadHelper.runOnMainThread(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                callback.onAttribution(PROVIDER_KEY, data, null);
                            }
                        });
                    }
                });
            }
        });
    }
}
