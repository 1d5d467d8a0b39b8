package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Logs the tags the app adds to or removes from its user.
final class TagHelper {
    private TagHelper() {
    }

    static void addTags(List<String> tags, ErrorReporter2 reporter) {
        reporter.logEvent(EventKeys.TAGS_ADDED, tagsJson(tags));
    }

    static void removeTags(List<String> tags, ErrorReporter2 reporter) {
        reporter.logEvent(EventKeys.TAGS_REMOVED, tagsJson(tags));
    }

    private static JSONObject tagsJson(List<String> tags) {
        JSONObject data = new JSONObject();
        try {
            data.put(Keys.TAGS, new JSONArray(tags));
        } catch (JSONException ignored) {
        }
        return data;
    }
}
