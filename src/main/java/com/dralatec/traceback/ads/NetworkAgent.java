/*
 * Serves as the core interface the network bridges call back into, and runs the loading of the
 * networks. start runs loadNetworks on the agent's own handler thread, or has ConfigStore run it
 * later. loadNetworks puts every available key into the StatusTracker as LOADING on the main
 * thread and then calls loadNetwork once per key. loadNetwork keeps each connector it creates in
 * the shared connectors list, which shutdown empties before it quits the handler thread. Most
 * other methods hand reflection, JSON, URL and error work to helper classes, and loadDocument
 * answers from a per-hash document cache while it refreshes that cache through the DataLoader.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's agent for the ad networks: once the config is in, it finds the ad SDKs in the app
 * (AvailabilityRegistry), creates each network's bridge through its provider and runs the network's
 * scripts in a WebViewAdConnector. The bridges and connectors reach the SDK's core through it.
 */
public final class NetworkAgent implements IAgent {
    private Context context;
    private AdEventTracker adEventSender;
    private DataLoader loader;
    private StatusTracker statusTracker;
    /**
     * When true, loadNetwork accepts a bridge without asking ConfigStore whether its provider and
     * SDK version are valid.
     */
    private boolean skipCheck;
    /**
     * Looper of a dedicated HandlerThread: autoStart loading runs on it, bridges get it through
     * getConnectorHandler, and shutdown quits it.
     */
    private Handler connectorHandler;
    private FieldHelper fieldHelper = new FieldHelper();
    /**
     * Last successful document body per keyHash; every read and write synchronizes on the map
     * itself.
     */
    private Map<String, String> documents = new HashMap<>();
    /**
     * Each connector that was created and passed the checks, kept until shutdown; loadNetwork adds
     * to it and shutdown iterates it, both under the list's lock.
     */
    private List<NetworkConnector> connectors = new ArrayList<>();

    public NetworkAgent(Context context, AdEventTracker adEventSender, DataLoader loader, StatusTracker statusTracker,
                        boolean skipCheck) {
        // Only the application context is kept, so the agent does not retain the context object it
        // was given.
        this.context = context.getApplicationContext();
        this.adEventSender = adEventSender;
        this.loader = loader;
        this.statusTracker = statusTracker;
        this.skipCheck = skipCheck;
        // The thread must be started before getLooper is read, because a HandlerThread that has
        // not started returns a null looper.
        HandlerThread thread = new HandlerThread(NetworkAgent.class.getSimpleName());
        thread.start();
        this.connectorHandler = new Handler(thread.getLooper());
    }

    /**
     * Loads the networks right away (autoStart) or as soon as the SDK config is ready.
     */
    public final void start(boolean autoStart) {
        // With autoStart the load is posted to the agent's own thread at once; otherwise it runs
        // only when ConfigStore executes the queued action.
        if (autoStart) {
            this.connectorHandler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    loadNetworks();
                }
            });
            return;
        }
        ConfigStore.getInstance().enqueue(new ActionListener() {
            @Override
            public void execute() {
                loadNetworks();
            }
        });
    }

    /**
     * Creates a bridge and a connector for every network whose SDK is in the app. Every such network
     * goes to the StatusTracker as LOADING before any loads, so that its one report covers them all.
     */
    final void loadNetworks() {
        // The keys are collected first, so that the LOADING states for all of them are handed to
        // the main thread as one task before any network begins to load.
        final List<String> keys = new ArrayList<>();
        for (String key : AvailabilityRegistry.getKeys()) {
            if (AvailabilityRegistry.isAvailable(key)) {
                keys.add(key);
            }
        }
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (String key : keys) {
                    statusTracker.addEntry(key);
                    statusTracker.setEntryState(key, StatusEntry.EntryState.LOADING);
                }
            }
        });
        // Networks load one after another on the calling thread, so a slow provider delays every
        // later key.
        for (String key : keys) {
            loadNetwork(key, AvailabilityRegistry.getAvailable(key));
        }
    }

    /**
     * Takes the first of the network's providers whose bridge the config's provider rules accept
     * (unless the SDK version check is skipped). A provider that creates no bridge only reports
     * that the network is there. The network's load status goes to the StatusTracker.
     */
    final NetworkConnector loadNetwork(final String key, List<NetworkAdapter> adapters) {
        // Stays FAILED unless some provider returns no bridge. For example, if the first provider
        // throws and the second returns null, the network ends as LOADED; if both fail the
        // provider check, it ends as FAILED.
        StatusEntry.EntryState state = StatusEntry.EntryState.FAILED;
        for (NetworkAdapter adapter : adapters) {
            NetworkConnector connector;
            try {
                NativeBridge bridge = adapter.createAdapter(this);
                if (bridge == null) {
                    state = StatusEntry.EntryState.LOADED;
                    LogUtil.info(key, String.valueOf(adapter.getNetworkKey()));
                    continue;
                }
                // An invalid provider is skipped without a log entry, unlike a throwing one.
                if (!this.skipCheck && !ConfigStore.getInstance().isProviderValid(adapter.getNetworkKey(), bridge.getName2())) {
                    continue;
                }
                bridge.registerFunctions();
                connector = new NetworkConnector(this.context, this, key, bridge, adapter.getCredentials());
            } catch (Throwable e) {
                // Any throwable from creating the bridge, registering its functions or
                // constructing the connector is logged, and the next provider is tried.
                ErrorLogger2.logBasic(key, String.valueOf(adapter.getNetworkKey()), e);
                continue;
            }
            // The connector is recorded before load, so shutdown reaches it even if load throws.
            synchronized (this.connectors) {
                this.connectors.add(connector);
            }
            try {
                // A failing load is only logged; the network is still attached and reported LOADED
                // with this connector.
                connector.load();
            } catch (Throwable e) {
                ErrorLogger2.logBasic(key, String.valueOf(adapter.getNetworkKey()), e);
            }
            this.statusTracker.attach(key, connector.getScriptConnector(), false);
            this.statusTracker.setEntryType(key, StatusEntry.EntryType.TEXT);
            this.statusTracker.setEntryState(key, StatusEntry.EntryState.LOADED);
            // Returns on the first connector, so later providers of the same network are never
            // tried.
            return connector;
        }
        // Reached only when no provider produced a connector.
        this.statusTracker.setEntryState(key, state);
        return null;
    }

    public final void shutdown() {
        synchronized (this.connectors) {
            for (NetworkConnector connector : this.connectors) {
                connector.shutdown();
            }
            this.connectors.clear();
        }
        // Quitting the looper ends it without running messages still queued on the connector
        // thread.
        this.connectorHandler.getLooper().quit();
    }

    @Override
    public final String getFirstString(Class cls, String filter) {
        return FieldHelper.findStaticString(cls, filter);
    }

    @Override
    public final Field getFirstFieldOfType(Class cls, Class type) {
        return getFirstFieldOfType(cls, type, 0, 0);
    }

    // The first field of exactly that type declared by the class, with and without the given modifiers.
    @Override
    public final Field getFirstFieldOfType(Class cls, Class type, int requiredModifiers, int excludedModifiers) {
        return this.fieldHelper.findField(cls, type, 0, false, requiredModifiers, excludedModifiers, true, -1);
    }

    @Override
    public final List<Field> getFields(Class cls, ClassRule rule) {
        return this.fieldHelper.findFields(cls, rule);
    }

    @Override
    public final ClassRule.Builder createFieldDefBuilder() {
        return FieldHelper.newCriteriaBuilder();
    }

    @Override
    public final <T> T getObject(Class cls, Object obj, ClassRule rule, T defaultValue) {
        // Returns defaultValue both when no field matches the rule and when the matched field
        // holds null.
        Field field = this.fieldHelper.findFirstField(cls, rule);
        if (field == null) {
            return defaultValue;
        }
        try {
            field.setAccessible(true);
            Object value = field.get(obj);
            return value != null ? (T) value : defaultValue;
        } catch (IllegalAccessException e) {
            // An access failure is rethrown rather than turned into the default value.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        return MediaListenerBridge.getMediaPlayer(videoView);
    }

    @Override
    public final boolean matchesOne(String value, JSONArray patterns) {
        return JsonHelper.matchesAnyPattern(value, patterns);
    }

    @Override
    public final String getFirstQueryParam(String url, JSONArray names) {
        if (url == null || names == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        for (int i = 0; i < names.length(); i++) {
            String value = uri.getQueryParameter(names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final String getFirstRegexMatch(String value, JSONArray patterns) {
        return value == null ? null : ReflectLock.findFirstMatch(value, patterns);
    }

    @Override
    public final String getFirstKey(JSONObject object, JSONArray keys) {
        return JsonHelper.firstPresentKey(object, keys);
    }

    @Override
    public final void setupFrameListener(FrameListener frameListener) {
        TrackerHub.getInstance().addFrameListener(frameListener);
    }

    @Override
    public final void removeFrameListener(FrameListener frameListener) {
        TrackerHub.getInstance().removeFrameListener(frameListener);
    }

    @Override
    public final Handler getConnectorHandler() {
        return this.connectorHandler;
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        return this.adEventSender;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject object) {
        return JsonHelper.copyStripped(object);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject object, boolean stripped) {
        return JsonHelper.copyJson(object, stripped);
    }

    @Override
    public final void copyJSONEntries(JSONObject destination, JSONObject source) {
        JsonHelper.merge(destination, source);
    }

    /**
     * The SDK settings: the part of every connector's remote config that all networks share.
     */
    @Override
    public final JSONObject getCommonConfig() {
        return ConfigStore.getInstance().getSettings();
    }

    @Override
    public final String getConfig(String bundleName, String keyHash, ReportCallback callback) {
        // Config and script documents go through the same keyHash cache, so one hash maps to one
        // stored body whichever getter loaded it.
        return loadDocument(bundleName, keyHash, callback);
    }

    @Override
    public final String getWebViewJs(String bundleName, String keyHash, ReportCallback callback) {
        return loadDocument(bundleName, keyHash, callback);
    }

    /**
     * Returns the document last loaded from the address bundleName (null the first time) and loads
     * it again; the fresh one goes to the callback.
     */
    private String loadDocument(String bundleName, final String keyHash, final ReportCallback callback) {
        // The cached body is read before the request starts, so the caller receives the previous
        // copy, never the one this call fetches.
        String cached;
        synchronized (this.documents) {
            cached = this.documents.get(keyHash);
        }
        this.loader.load(bundleName, new BatchCallback2() {
            @Override
            public void onResponse(HttpResponse response) {
                // Only 2xx bodies are cached and passed on; a 304 or a 500 goes to onFailure,
                // which only logs, so the old copy stays and the callback is not called.
                int status = response.getStatusCode();
                if (status < 200 || status > 299) {
                    onFailure(response, response.getBody());
                    return;
                }
                String body = response.getBody();
                synchronized (NetworkAgent.this.documents) {
                    NetworkAgent.this.documents.put(keyHash, body);
                }
                // The callback runs outside the lock, after the cache already holds the new body.
                callback.onResult(body);
            }

            @Override
            public void onFailure(HttpResponse response, String message) {
                LogUtil.info(keyHash, message);
            }
        });
        return cached;
    }

    @Override
    public final long currentTimeInMilis() {
        return System.currentTimeMillis();
    }

    @Override
    public final JSONObject getLastTouch() {
        return TouchOverlay.getInstance().getLastTouch();
    }

    @Override
    public final Activity getCurrentActivity() {
        return LifecycleTracker.getInstance().getCurrentActivity();
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String id, Throwable error, JSONObject details,
                                              boolean flag) {
        ErrorLogger2.logWithJson(tag, message, id, error, details, flag);
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String id, Throwable error) {
        ErrorLogger2.logWithJson(tag, message, id, error, null, false);
    }
}
