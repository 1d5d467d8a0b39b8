/*
 * Keeps one session id, an uploader and a closed flag, all read and changed under the instance
 * lock. Nothing is sent until setUploader supplies a ReportUploader; events logged before that, or
 * after close, are dropped without error. Each logged event wraps its name and data with the
 * current session id, a timestamp and the config tag. It also carries a device part built from
 * DeviceInfoCollector, the activity flag and DeviceInfo's cached screen.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's event logger: puts the session, the device and the user (DeviceInfoCollector) beside each event and hands it to the
 * ReportUploader, which stores it and sends it to the server.
 */
public class ErrorReporter2 {
    private final TraceSettings settings;
    private final DeviceInfoCollector deviceInfo;
    private final EncodedText config;
    private final boolean hasActivity;
    /**
     * Set at construction so that events logged before startSession still carry a session id.
     */
    private String sessionId = UUID.randomUUID().toString();
    private ReportUploader uploader;
    private boolean closed;

    public ErrorReporter2(Context context, TraceSettings settings, EncodedText config, boolean hasActivity,
                          String versionName) {
        this.settings = settings;
        this.deviceInfo = new DeviceInfoCollector(context, settings);
        this.config = config;
        this.hasActivity = hasActivity;
    }

    final synchronized void setUploader(ReportUploader uploader) {
        this.uploader = uploader;
    }

    public void logEvent(String name, JSONObject data) {
        logEventWithExtras(name, data, null);
    }

    public synchronized void logEventWithExtras(String name, JSONObject data, JSONObject extras) {
        // The flag only blocks new events; close leaves the uploader in place.
        if (closed || uploader == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put(Keys.EVENT_NAME, name);
            event.put(Keys.EVENT_DATA, data);
            // A null data or extras leaves that key out, since putting null into a JSONObject
            // removes the name.
            event.put(Keys.EXTRAS_KEY, extras);
            event.put(Keys.SESSION_ID, sessionId);
            event.put(Keys.TIMESTAMP, System.currentTimeMillis());
            event.put(Keys.SOURCE, config.getTag());
            JSONObject device = deviceInfo.collectDeviceInfo(new JSONObject(), settings.getSource(), true, false);
            device.put(Keys.HAS_ACTIVITY, hasActivity);
            DeviceInfo.describe(device);
            event.put(Keys.DEVICE, device);
        } catch (JSONException ignored) {
            // Any JSON failure drops the whole event instead of enqueuing it half built.
            return;
        }
        uploader.enqueue(event);
    }

    /**
     * Only builds the JSON; unlike logEvent it adds no session or device fields and enqueues
     * nothing.
     */
    public static JSONObject buildEvent(String event, String placementID, String network, String adType,
                                        JSONObject extra) {
        JSONObject built = new JSONObject();
        try {
            built.put(Keys.EVENT_NAME, event);
            built.put(Keys.PLACEMENT, placementID);
            built.put(Keys.NETWORK, network);
            built.put(Keys.AD_TYPE, adType);
            built.put(Keys.EXTRAS_KEY, extra);
        } catch (JSONException ignored) {
        }
        return built;
    }

    public synchronized void startSession() {
        // The id changes before the event is logged, so session_started already carries the new
        // id; the nested call re-enters the same lock.
        sessionId = UUID.randomUUID().toString();
        logEvent(EventKeys.SESSION_STARTED, new JSONObject());
    }

    public void reportUserIdChange(String previous) {
        JSONObject data = new JSONObject();
        try {
            data.put(Keys.PREVIOUS_USER_ID, previous);
        } catch (JSONException ignored) {
        }
        logEvent(EventKeys.USER_ID_CHANGED, data);
    }

    // The events not sent yet stay stored for the next launch.
    public synchronized void close() {
        closed = true;
    }
}
