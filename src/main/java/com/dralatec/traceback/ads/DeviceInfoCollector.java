/*
 * Fills a caller-supplied JSONObject with the package name, app version, SDK level, device model
 * and maker, default locale and a country. On request it also adds the user's label, name and two
 * flags read from TraceSettings. ErrorReporter2 calls it with a fresh object for each event it
 * logs, passing the settings' source as the country override.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of the settings request: the app, the device and the user's settings.
 */
final class DeviceInfoCollector {
    private static final String PACKAGE = "package";
    private static final String OS_VERSION = "os_version";
    private static final String MODEL = "model";
    private static final String MANUFACTURER = "manufacturer";
    private static final String LOCALE = "locale";
    private static final String COUNTRY = "country";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String CONSENT = "consent";
    private static final String GENERATED_ID = "generated_id";

    private final Context context;
    private final TraceSettings settings;
    private final String versionName;

    DeviceInfoCollector(Context context, TraceSettings settings) {
        // The application context is kept rather than the caller's, so a collector built from an
        // activity does not hold on to that activity.
        this.context = context.getApplicationContext();
        this.settings = settings;
        // Read once here, so this instance does not see a later version change.
        this.versionName = PackageInfoHelper.getVersionName(this.context);
    }

    /**
     * Adds the app and device fields and the country (the override when set) to {@code info}; the user's
     * identity and consent when {@code withUser}.
     */
    final JSONObject collectDeviceInfo(JSONObject info, String countryOverride, boolean withUser, boolean withFlags)
            throws JSONException {
        info.put(PACKAGE, context.getPackageName());
        info.put(Keys.APP_VERSION, versionName);
        info.put(OS_VERSION, Build.VERSION.SDK_INT);
        info.put(MODEL, Build.MODEL);
        info.put(MANUFACTURER, Build.MANUFACTURER);
        info.put(LOCALE, Locale.getDefault().toString());
        // A null or empty override falls back to the default locale's country: with override ""
        // and locale en_US the value is "US", and with override "DE" it is "DE".
        info.put(COUNTRY, TextUtils.isEmpty(countryOverride) ? Locale.getDefault().getCountry() : countryOverride);
        if (withUser) {
            info.put(USER_ID, settings.getLabel());
            info.put(USER_NAME, settings.getName());
            info.put(CONSENT, settings.isEnabled());
            info.put(GENERATED_ID, settings.isActive());
        }
        return info;
    }
}
