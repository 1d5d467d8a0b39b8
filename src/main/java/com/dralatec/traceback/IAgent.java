/*
 * Services the SDK core gives to connectors and network bridges. These are reflection helpers that
 * find strings, typed fields and objects inside ad SDK classes (with ClassRule describing what to
 * match), JSON helpers that match patterns, pick query params, keys or regex hits and copy
 * objects, and registration of frame listeners. It also supplies the connector Handler, the
 * AdEventTracker for reporting ad events, config and script text fetched by bundle name and key
 * hash, the time, the last touch, the current activity, and error reports tagged per integration.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.ClassRule;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.ReportCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

// What the SDK's core offers to the connectors and the bridges of the ad networks.
public interface IAgent {
    String getFirstString(Class cls, String filter);

    Field getFirstFieldOfType(Class cls, Class type);

    Field getFirstFieldOfType(Class cls, Class type, int requiredModifiers, int excludedModifiers);

    List<Field> getFields(Class cls, ClassRule rule);

    ClassRule.Builder createFieldDefBuilder();

    <T> T getObject(Class cls, Object obj, ClassRule rule, T defaultValue);

    MediaPlayer getMediaPlayer(VideoView videoView);

    boolean matchesOne(String value, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    String getFirstRegexMatch(String value, JSONArray patterns);

    String getFirstKey(JSONObject object, JSONArray keys);

    void setupFrameListener(FrameListener frameListener);

    void removeFrameListener(FrameListener frameListener);

    Handler getConnectorHandler();

    AdEventTracker getAdEventSender();

    JSONObject copyJSONObject(JSONObject object);

    /**
     * The one-argument overload leaves the copy depth to the implementation; this one lets the
     * caller choose it.
     */
    JSONObject copyJSONObject(JSONObject object, boolean deep);

    void copyJSONEntries(JSONObject destination, JSONObject source);

    JSONObject getCommonConfig();

    String getConfig(String bundleName, String keyHash, ReportCallback callback);

    String getWebViewJs(String bundleName, String keyHash, ReportCallback callback);

    long currentTimeInMilis();

    JSONObject getLastTouch();

    Activity getCurrentActivity();

    /**
     * The shorter overload omits the details JSON and the trailing flag.
     */
    void sendErrorForIntegration(String tag, String message, String id, Throwable error, JSONObject details,
                                 boolean flag);

    void sendErrorForIntegration(String tag, String message, String id, Throwable error);
}
