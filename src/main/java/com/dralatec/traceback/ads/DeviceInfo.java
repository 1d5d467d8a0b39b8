package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

// The screen of the current activity (or of the app before one is known): size, density and orientation.
public final class DeviceInfo {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static int orientation;

    private DeviceInfo() {
    }

    public static void initFromActivity(Activity activity) {
        init(activity);
    }

    public static void initFromApplication(Application application) {
        init(application.getApplicationContext());
    }

    // Puts the cached screen into an event's device part.
    static synchronized void describe(JSONObject device) throws JSONException {
        device.put(Keys.SCREEN_WIDTH, screenWidth);
        device.put(Keys.SCREEN_HEIGHT, screenHeight);
        device.put(Keys.SCREEN_DENSITY, density);
        device.put(Keys.ORIENTATION, orientation);
    }

    private static synchronized void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        orientation = context.getResources().getConfiguration().orientation;
    }
}
