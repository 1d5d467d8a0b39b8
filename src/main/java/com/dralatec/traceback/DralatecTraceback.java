/*
 * Public entry point: getInstance() returns whatever TracebackManager.getInstance() gives, so
 * TracebackManager must extend this class, and the abstract methods define what the app can call
 * for setup, consent, user ids, tags, purchases and ad events. The one concrete method,
 * getGAIDWithFallback, looks up the Google advertising id by reflection, so the SDK runs without
 * Play services on the classpath. Otherwise it returns a random UUID stored in private
 * SharedPreferences, so later calls on the same install get the same id.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dralatec.traceback.ads.TracebackManager;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

// The SDK's public API: the app calls DralatecTraceback.getInstance() and then initialize(...).
public abstract class DralatecTraceback {
    /**
     * The preferences file and key that hold the fallback id; renaming either makes existing
     * installs generate a new id.
     */
    private static final String PREFS_NAME = "com.dralatec.traceback";
    private static final String FALLBACK_ID_KEY = "fallback_id";

    protected DralatecTraceback() {
    }

    public static DralatecTraceback getInstance() {
        return TracebackManager.getInstance();
    }

    public abstract void initialize(Application app, String apiKey);

    public abstract void initialize(Application app, String apiKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String apiKey);

    public abstract void initialize(Activity activity, String apiKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consent);

    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback listener);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double price, String currency);

    public abstract void onCrossPromotionAdDisplayed(Object object, Advertising.AdType adType, String adName);

    public abstract void onCrossPromotionAdClicked(Object object, Advertising.AdType adType, String adName);

    public abstract void onCrossPromotionAdClosed(Object object, Advertising.AdType adType, String adName);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    public abstract void onAdDisplayed(String adName, Advertising.AdType adType, JSONObject metaData);

    public abstract void onAdClicked(String adName, Advertising.AdType adType, JSONObject metaData);

    public abstract void onVideoCompleted(String adName, Advertising.AdType adType, JSONObject metaData);

    public abstract void onAdClosed(String adName, Advertising.AdType adType, JSONObject metaData);

    // Blocking: the advertising id from Google Play services when the app has them, else an id kept for this
    // install. Call it off the main thread.
    public String getGAIDWithFallback(Context context) {
        try {
            // Reflection keeps Play services an optional dependency: if the class is absent or any
            // call throws, for example when called on the main thread, which that API rejects, the
            // catch below falls through to the stored id.
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method getId = info.getClass().getMethod("getId");
            String id = (String) getId.invoke(info);
            // A null or empty id is treated like a failure and also uses the fallback.
            if (id != null && !id.isEmpty()) {
                return id;
            }
        } catch (Throwable e) {
            // no Google Play services: the fallback id is used
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String fallbackId = prefs.getString(FALLBACK_ID_KEY, null);
        // Only the first call on an install creates the id; later calls read it back until the
        // app's data is cleared.
        if (fallbackId == null) {
            fallbackId = UUID.randomUUID().toString();
            prefs.edit().putString(FALLBACK_ID_KEY, fallbackId).apply();
        }
        return fallbackId;
    }
}
