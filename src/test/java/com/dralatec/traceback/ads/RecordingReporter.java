/*
 * Test double for ErrorReporter2 that stores each logged event's name, data and extras in three
 * parallel lists, where index i of each list belongs to the same call.
 */
package com.dralatec.traceback.ads;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// An ErrorReporter2 that keeps what it is asked to log instead of uploading it.
class RecordingReporter extends ErrorReporter2 {
    final List<String> names = new ArrayList<>();
    final List<JSONObject> events = new ArrayList<>();
    final List<JSONObject> extras = new ArrayList<>();

    RecordingReporter() {
        super(RuntimeEnvironment.getApplication(), null, null, false, null);
    }

    @Override
    public void logEvent(String name, JSONObject data) {
        // Goes through logEventWithExtras with null extras, so the three lists always stay the
        // same length.
        logEventWithExtras(name, data, null);
    }

    @Override
    public synchronized void logEventWithExtras(String name, JSONObject data, JSONObject extra) {
        names.add(name);
        events.add(data);
        extras.add(extra);
    }
}
