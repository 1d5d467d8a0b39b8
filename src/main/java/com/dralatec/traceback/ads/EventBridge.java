/*
 * Bridges ad integration code to the agent. It holds a connector, the agent's ad event sender, a
 * map of named LocalEvent listeners and a RecordStore of activity, window-view and view handlers.
 * The constructor registers the bridge with the LifecycleTracker singleton, so Android lifecycle
 * callbacks arrive here and become LocalEvent calls looked up by fixed keys;
 * unregisterFromAllEvents undoes both steps. Ads report through sendEvent, which stamps connector
 * metadata on the payload and routes it by key to one sender method. Listener setup wraps callers'
 * handlers so the adapters can fan callbacks out through dispatchLocalEvent, and helper methods
 * move work to the main or connector thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * initialize() runs at the end of this class's constructor, after every field here is set. An
 * override can therefore use the connector, sender, listener map and registry, but it runs before
 * the subclass's own field initializers and constructor body, as Java requires.
 */
public abstract class EventBridge
        implements EventBridgeApi, ActivityListenerRef {
    // Counters that drive the branch choices throughout this class.
    static int tickA;
    /**
     * tickA starts at 0 and tickB at 1. Every update stores a non-negative sum reduced modulo 128,
     * so both stay within 0..127. For example, the first activityJsonFor call computes 1 + 43 = 44
     * and stores 44 in tickA.
     */
    static int tickB = 1;
    /**
     * Read by decrypt, which takes length consecutive entries starting at offset.
     */
    private static char[] encodedChars = {};
    /**
     * decrypt multiplies this by each character's index and XORs the long product into the table
     * entry; the char cast then keeps only the low 16 bits.
     */
    private static long decodeKey = 3153868095409093182L;
    /**
     * Written only by setCurrentJson, which stores what the agent's copyJSONObject returns. Read
     * only by getCurrentJson, which passes it through copyJSONObject again, so the field itself is
     * never returned.
     */
    private JSONObject currentJson;
    /**
     * Set once in the constructor. Most getters here reach the connector through getConnector(),
     * so a subclass that overrides getConnector redirects them as well.
     */
    private DralatecConnector connector;
    /**
     * Taken from the agent once, at construction, and used by every sendEvent branch.
     * addEventExpander instead asks the agent for its sender again at call time.
     */
    private AdEventTracker adEventSender;
    /**
     * Maps an event key to at most one LocalEvent, so registering a key again replaces the earlier
     * listener. It is package-private so the static dispatchLocalEvent helpers can read it.
     */
    Map<String, LocalEvent> eventListeners;
    /**
     * Holds three separate kinds of registration: entries for activity handlers, sessions for
     * window views and batches for views. Each kind has its own add and clear calls.
     */
    private RecordStore handlerRegistry;

    /**
     * Static access point that lets ActivityLifecycleAdapter reach the private buildActivityJson.
     */
    static JSONObject activityJsonFor(EventBridge bridge, Activity activity) {
        int i = tickB + 43;
        tickA = i % 128;
        int iParity = i % 2;
        JSONObject object = bridge.buildActivityJson(activity);
        int j = tickB + 9;
        tickA = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 69 / 0;
                return object;
            } catch (Throwable e) {
                throw e;
            }
        }
        return object;
    }

    /**
     * The sender is read through connector.getAgent() before anything else, so a null connector
     * throws here. The bridge registers with LifecycleTracker before initialize() runs, so a
     * lifecycle callback may reach fireLocalEvent before any listener is stored; fireLocalEvent
     * then finds nothing and does nothing.
     */
    protected EventBridge(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        this.eventListeners = new HashMap<>();
        this.handlerRegistry = new RecordStore();
        LifecycleTracker.getInstance().addListener(this);
        initialize();
    }

    public DralatecConnector getConnector() {
        int i = tickB + 17;
        tickA = i % 128;
        DralatecConnector result;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            result = this.connector;
        } else {
            result = this.connector;
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tickA + 59;
        tickB = j % 128;
        int jParity = j % 2;
        return result;
    }

    /**
     * The context is fetched from the connector on each call and not cached here.
     */
    public Context getContext() {
        int i = tickA + 33;
        tickB = i % 128;
        Context context;
        if ((i % 2 == 0 ? 2 : 5) != 5) {
            context = getConnector().getContext();
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            context = getConnector().getContext();
        }
        int j = tickB + 17;
        tickA = j % 128;
        int jParity = j % 2;
        return context;
    }

    /**
     * Asked of the connector on every call, so each getAgent() use in this class follows whatever
     * agent the connector returns at that moment.
     */
    public IAgent getAgent() {
        int i = tickA + 113;
        tickB = i % 128;
        int iParity = i % 2;
        IAgent agent = getConnector().getAgent();
        int j = tickB + 59;
        tickA = j % 128;
        if ((j % 2 != 0 ? 1 : 16) != 1) {
            return agent;
        }
        try {
            int length = ((Object[]) null).length;
            return agent;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers the enricher on the sender the agent returns now, not on the adEventSender
     * captured at construction.
     */
    public void addEventExpander(EventEnricher eventExpander) {
        int i = tickA + 49;
        tickB = i % 128;
        if ((i % 2 == 0 ? 43 : 45) != 43) {
            getAgent().getAdEventSender().addEventExpander(eventExpander);
        } else {
            getAgent().getAdEventSender().addEventExpander(eventExpander);
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the listener name from the configuration and passes an ActivityListenerAdapter as the
     * third argument of setupActivityAdHandler. That argument becomes the first handler given to
     * CombinedActivityAdHandler, with a default ActivityAdHandler as the second.
     */
    @Deprecated
    public void setupActivityListener(JSONObject jSONObject) {
        // The three deprecated setup methods all read the name with the same decoded key, so one
        // configuration field names the listeners for activities, window views and views.
        String eventName = jSONObject.optString(decrypt('\0', 14, 0).intern());
        setupActivityAdHandler(jSONObject, null, new ActivityListenerAdapter(this, eventName));
        int i = tickB + 71;
        tickA = i % 128;
        int iParity = i % 2;
    }

    /**
     * The JSON argument is not read; every activity entry in the registry is cleared, including
     * ones set up with other configurations.
     */
    @Deprecated
    public void removeActivityListener(JSONObject jSONObject) {
        int i = tickA + 45;
        tickB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            clearActivityAdHandlers();
        } else {
            clearActivityAdHandlers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Same pattern for window views. The adapter is the third argument of
     * setupWindowViewAdHandler, so CombinedWindowViewHandler receives it ahead of the default
     * BridgeCallback.
     */
    @Deprecated
    public void setupWindowViewListener(JSONObject jSONObject) {
        String eventName = jSONObject.optString(decrypt('\0', 14, 0).intern());
        setupWindowViewAdHandler(jSONObject, null, new WindowViewListenerAdapter(this, eventName));
        int i = tickA + 71;
        tickB = i % 128;
        int iParity = i % 2;
    }

    /**
     * Ignores its argument and clears every window-view session in the registry.
     */
    @Deprecated
    public void removeWindowViewListener(JSONObject jSONObject) {
        int i = tickB + 71;
        tickA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            clearWindowViewAdHandlers();
            try {
                int trap = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clearWindowViewAdHandlers();
        }
    }

    /**
     * Delegates to the two-argument form with no batch callback.
     */
    @Deprecated
    public void setupViewListeners(JSONObject jSONObject) {
        int i = tickA + 91;
        tickB = i % 128;
        int iParity = i % 2;
        setupViewListeners(jSONObject, null);
        int j = tickA + 53;
        tickB = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes null as the first listener and the ViewListenerAdapter as the second.
     * createViewListener calls the second listener inline on each event and hands the first, a
     * default BatchListener here, to runOnConnectorThread.
     */
    @Deprecated
    public void setupViewListeners(JSONObject jSONObject, BatchCallback batchCallback) {
        String eventName = jSONObject.optString(decrypt('\0', 14, 0).intern());
        setupViewAdsHandler(jSONObject, null, new ViewListenerAdapter(this, eventName), batchCallback);
        int i = tickA + 59;
        tickB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Ignores its argument and clears every view batch.
     */
    @Deprecated
    public void removeViewListeners(JSONObject jSONObject) {
        int i = tickB + 17;
        tickA = i % 128;
        int iParity = i % 2;
        if ((iParity != 0 ? 1 : 0) != 0) {
            clearViewAdsHandlers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clearViewAdsHandlers();
        }
        int j = tickA + 43;
        tickB = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Frame listeners are stored by the agent, not by this bridge. unregisterFromAllEvents
     * therefore leaves them in place, and only removeFrameListener detaches one.
     */
    public void setupFrameListener(FrameListener frameListener) {
        int i = tickA + 1;
        tickB = i % 128;
        int iParity = i % 2;
        getAgent().setupFrameListener(frameListener);
        int j = tickB + 107;
        tickA = j % 128;
        if ((j % 2 != 0 ? 54 : 71) != 71) {
            try {
                int trap = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void removeFrameListener(FrameListener frameListener) {
        int i = tickB + 121;
        tickA = i % 128;
        if ((i % 2 != 0 ? 45 : 67) != 45) {
            getAgent().removeFrameListener(frameListener);
        } else {
            getAgent().removeFrameListener(frameListener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tickA + 29;
        tickB = j % 128;
        int jParity = j % 2;
    }

    /**
     * Two-argument form: the caller's handler becomes the second handler of
     * CombinedActivityAdHandler, and the first is a default ActivityAdHandler.
     */
    public void setupActivityAdHandler(JSONObject jSONObject, ActivityAdHandler activityAdHandler) {
        int i = tickA + 61;
        tickB = i % 128;
        int iParity = i % 2;
        setupActivityAdHandler(jSONObject, activityAdHandler, null);
        int j = tickA + 109;
        tickB = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 31 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * A null in either slot is replaced by a plain ActivityAdHandler, so CombinedActivityAdHandler
     * always receives two non-null handlers. The third argument is passed to it first and the
     * second argument second. Each call also pairs the entry with a new ActivityLifecycleAdapter,
     * which is the path that turns activity resume and pause into sendEvent calls.
     */
    public void setupActivityAdHandler(JSONObject jSONObject, ActivityAdHandler activityAdHandler, ActivityAdHandler activityAdHandler2) {
        int i = tickB + 71;
        tickA = i % 128;
        int iParity = i % 2;
        RecordStore registry = this.handlerRegistry;
        if (activityAdHandler == null) {
            activityAdHandler = new ActivityAdHandler();
            int j = tickA + 41;
            tickB = j % 128;
            int jParity = j % 2;
        }
        ActivityAdHandler directHandler = activityAdHandler2 == null ? new ActivityAdHandler() : activityAdHandler2;
        registry.addEntry(jSONObject, new CombinedActivityAdHandler(this, directHandler, activityAdHandler), new ActivityLifecycleAdapter(this));
    }

    /**
     * Removes all activity entries at once; this class offers no way to remove a single
     * configuration's entry.
     */
    public void clearActivityAdHandlers() {
        int i = tickB + 115;
        tickA = i % 128;
        int iParity = i % 2;
        this.handlerRegistry.clearEntries();
        int j = tickB + 117;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Passes null as the third argument; the three-argument form replaces it with a default
     * BridgeCallback.
     */
    public void setupWindowViewAdHandler(JSONObject jSONObject, BridgeCallback bridgeCallback) {
        int i = tickB + 33;
        tickA = i % 128;
        int iParity = i % 2;
        setupWindowViewAdHandler(jSONObject, bridgeCallback, null);
        int j = tickB + 105;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Both null callbacks become default BridgeCallback instances. The third argument is handed to
     * CombinedWindowViewHandler first. Unlike the activity path, no lifecycle adapter is attached
     * to a session.
     */
    public void setupWindowViewAdHandler(JSONObject jSONObject, BridgeCallback bridgeCallback, BridgeCallback bridgeCallback2) {
        int i = tickA + 33;
        tickB = i % 128;
        RecordStore registry;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            registry = this.handlerRegistry;
            try {
                int trap = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            registry = this.handlerRegistry;
        }
        if (bridgeCallback == null) {
            bridgeCallback = new BridgeCallback();
            int j = tickA + 57;
            tickB = j % 128;
            int jParity = j % 2;
        }
        if (bridgeCallback2 == null) {
            bridgeCallback2 = new BridgeCallback();
            int k = tickA + 93;
            tickB = k % 128;
            int kParity = k % 2;
        }
        // addSession takes no extra lifecycle object, unlike the activity path's addEntry.
        registry.addSession(jSONObject, new CombinedWindowViewHandler(this, bridgeCallback2, bridgeCallback));
    }

    /**
     * Clears every window-view session registered through either setup path.
     */
    public void clearWindowViewAdHandlers() {
        int i = tickA + 65;
        tickB = i % 128;
        int iParity = i % 2;
        this.handlerRegistry.clearSessions();
        int j = tickA + 61;
        tickB = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The explicit cast selects the BatchListener overload. A bare null would match both
     * three-argument forms, the one taking a BatchListener and the one taking a BatchCallback, and
     * would not compile.
     */
    public void setupViewAdsHandler(JSONObject jSONObject, BatchListener batchListener) {
        int i = tickB + 29;
        tickA = i % 128;
        int iParity = i % 2;
        setupViewAdsHandler(jSONObject, batchListener, (BatchListener) null);
        int j = tickB + 55;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Stores the combined listener through addBatchWithoutCallback; the four-argument form uses
     * addBatch together with its callback.
     */
    public void setupViewAdsHandler(JSONObject jSONObject, BatchListener batchListener, BatchListener batchListener2) {
        int i = tickB + 117;
        tickA = i % 128;
        int iParity = i % 2;
        if ((iParity != 0 ? 1 : 0) != 0) {
            this.handlerRegistry.addBatchWithoutCallback(jSONObject, createViewListener(batchListener, batchListener2));
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.handlerRegistry.addBatchWithoutCallback(jSONObject, createViewListener(batchListener, batchListener2));
        }
        int j = tickB + 23;
        tickA = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * By arity, this null resolves to the four-argument overload, leaving the second listener to
     * be defaulted inside createViewListener.
     */
    public void setupViewAdsHandler(JSONObject jSONObject, BatchListener batchListener, BatchCallback batchCallback) {
        int i = tickA + 119;
        tickB = i % 128;
        if ((i % 2 == 0 ? 41 : 60) != 41) {
            setupViewAdsHandler(jSONObject, batchListener, null, batchCallback);
        } else {
            setupViewAdsHandler(jSONObject, batchListener, null, batchCallback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tickB + 31;
        tickA = j % 128;
        if ((j % 2 != 0 ? 57 : 81) != 57) {
            return;
        }
        try {
            int trap = 50 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both listeners are merged into one wrapper by createViewListener before RecordStore.addBatch
     * stores it with the callback.
     */
    public void setupViewAdsHandler(JSONObject jSONObject, BatchListener batchListener, BatchListener batchListener2, BatchCallback batchCallback) {
        int i = tickA + 61;
        tickB = i % 128;
        if ((i % 2 == 0 ? 73 : 17) != 17) {
            this.handlerRegistry.addBatch(jSONObject, createViewListener(batchListener, batchListener2), batchCallback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.handlerRegistry.addBatch(jSONObject, createViewListener(batchListener, batchListener2), batchCallback);
        }
    }

    /**
     * Clears every view batch, including those registered with a callback.
     */
    public void clearViewAdsHandlers() {
        int i = tickA + 119;
        tickB = i % 128;
        int iParity = i % 2;
        this.handlerRegistry.clearBatches();
        int j = tickA + 75;
        tickB = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The agent's copyJSONObject produces the result from the stored field on every call. Before
     * setCurrentJson has run, the field is null and that null is what gets passed to it.
     */
    public JSONObject getCurrentJson() {
        int i = tickB + 83;
        tickA = i % 128;
        int iParity = i % 2;
        JSONObject copyJSONObject = getAgent().copyJSONObject(this.currentJson);
        int j = tickA + 27;
        tickB = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return copyJSONObject;
        }
        try {
            int trap = 36 / 0;
            return copyJSONObject;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores what the agent's two-argument copyJSONObject returns for the given object with the
     * flag true, not the argument itself.
     */
    public void setCurrentJson(JSONObject jSONObject) {
        int i = tickB + 41;
        tickA = i % 128;
        int iParity = i % 2;
        this.currentJson = getAgent().copyJSONObject(jSONObject, true);
        int j = tickB + 95;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * The payload is built before the key is looked at. buildEventJson adds connector metadata and
     * merges the caller's entries, and the agent's copyJSONObject is applied to the result. The
     * key is then compared with each EventKeys constant in turn, and the first match calls one
     * sender method and returns. A key that matches none of them is dropped without any log.
     */
    public void sendEvent(String str, JSONObject jSONObject) {
        JSONObject copyJSONObject = getAgent().copyJSONObject(buildEventJson(jSONObject));
        // MARK_ACTIVE only marks the sender active; the prepared payload is not passed on.
        if (str.equals(EventKeys.MARK_ACTIVE)) {
            int i = tickB + 69;
            tickA = i % 128;
            if (i % 2 != 0) {
                this.adEventSender.markActive();
                try {
                    int trap = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.adEventSender.markActive();
            return;
        }
        // AD_DISPLAYED is the only key whose payload is enriched before sending. Custom data is
        // requested only when the connector has both ads custom data and a non-empty list of ad
        // fields.
        if (str.equals(EventKeys.AD_DISPLAYED)) {
            try {
                JSONObject customData = null;
                if (getConnector() != null) {
                    int i = tickA + 41;
                    tickB = i % 128;
                    int iParity = i % 2;
                    if (getConnector().getAdsCustomData() != null) {
                        // A payload without an ad type reads as -1 here; AdType.fromInt decides
                        // what that value maps to.
                        Advertising.AdType type = Advertising.AdType.fromInt(copyJSONObject.optInt(EventKeys.AD_TYPE, -1));
                        // optString gives the connector name that buildEventJson put into the
                        // payload, unless the caller's merged entries replaced it.
                        String connectorName = copyJSONObject.optString(EventKeys.CONNECTOR_NAME);
                        List<String> adFields = getConnector().getAdFields();
                        // With no ad fields configured, customData stays null and the display is
                        // reported without custom data, even when getAdsCustomData is set.
                        if (adFields != null && !adFields.isEmpty()) {
                            JSONObject fields = new JSONObject();
                            Iterator<String> iterator = adFields.iterator();
                            while (iterator.hasNext()) {
                                String field = iterator.next();
                                // Only fields present in the payload are collected, because opt
                                // returns null for absent keys. For example, ad fields [a, b]
                                // against a payload that holds only a give {a: value}.
                                Object value = copyJSONObject.opt(field);
                                if (value != null) {
                                    fields.put(field, value);
                                }
                            }
                            customData = getConnector().getAdsCustomData()
                                    .getImpressionCustomData(connectorName, type, fields);
                        }
                    }
                }
                // Null or empty custom data is not attached. putOpt would skip a null value by
                // itself; the length check also keeps an empty object out.
                if (customData != null && customData.length() > 0) {
                    copyJSONObject.putOpt(decrypt('\uab62', 3, 14).intern(), customData);
                }
            } catch (JSONException e) {
                LogUtil.debug(decrypt('\u2577', 27, 17).intern(),
                        new StringBuilder().append(decrypt('\ucb73', 44, 44).intern()).append(e.getMessage()).toString());
            }
            this.adEventSender.onAdDisplayed(copyJSONObject);
            return;
        }
        // Reports the impression directly; COUNT_AD_IMPRESSION further down goes to a separate
        // countAdImpression call.
        if (str.equals(EventKeys.AD_IMPRESSION)) {
            this.adEventSender.reportAdImpression(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.PROCESS_AD_EVENT)) {
            int i = tickA + 25;
            tickB = i % 128;
            if (i % 2 == 0) {
                this.adEventSender.processAdEvent(copyJSONObject);
                try {
                    int trap = 41 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.adEventSender.processAdEvent(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.EXTEND_AD_TIMEOUT)) {
            this.adEventSender.extendAdTimeout(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_OPENED)) {
            int i = tickB + 39;
            tickA = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                this.adEventSender.reportAdOpened(copyJSONObject);
                try {
                    int trap = 12 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.adEventSender.reportAdOpened(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_FAILED)) {
            this.adEventSender.reportAdFailed(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_SHOWN)) {
            this.adEventSender.handleAdShown(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_CANCELLED)) {
            this.adEventSender.reportAdCancelled(copyJSONObject);
            return;
        }
        // AD_CLICKED goes to handleAdClicked, while AD_CLICK_REPORTED below goes to
        // reportAdClicked; the two keys are separate routes.
        if (str.equals(EventKeys.AD_CLICKED)) {
            int i = tickB + 103;
            tickA = i % 128;
            int iParity = i % 2;
            this.adEventSender.handleAdClicked(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_LEFT_APP)) {
            int i = tickA + 55;
            tickB = i % 128;
            if (i % 2 == 0) {
                this.adEventSender.handleAdLeftApp(copyJSONObject);
                try {
                    int trap = 44 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.adEventSender.handleAdLeftApp(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_TAP)) {
            this.adEventSender.handleAdTap(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_REQUEST)) {
            this.adEventSender.handleAdRequest(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_DISMISSED)) {
            this.adEventSender.handleAdDismissed(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.COUNT_AD_IMPRESSION)) {
            this.adEventSender.countAdImpression(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_SKIPPED)) {
            this.adEventSender.reportAdSkipped(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_REWARDED)) {
            this.adEventSender.reportAdRewarded(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_CLICK_REPORTED)) {
            this.adEventSender.reportAdClicked(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_ERROR)) {
            this.adEventSender.reportAdError(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_STOPPED)) {
            this.adEventSender.reportAdStopped(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_PREPROCESSED)) {
            this.adEventSender.reportAdPreprocessed(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_LOADED)) {
            this.adEventSender.reportAdLoaded(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_STARTED)) {
            this.adEventSender.reportAdStarted(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_VIDEO_END)) {
            int i = tickB + 103;
            tickA = i % 128;
            int iParity = i % 2;
            this.adEventSender.reportAdVideoEnd(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_PREFETCH)) {
            int i = tickB + 47;
            tickA = i % 128;
            int iParity = i % 2;
            this.adEventSender.reportAdPrefetch(copyJSONObject);
            return;
        }
        // ACTIVITY_RESUMED, sent by ActivityLifecycleAdapter, is reported to the sender as an ad
        // refresh; ACTIVITY_PAUSED is reported as an activity pause.
        if (str.equals(EventKeys.ACTIVITY_RESUMED)) {
            this.adEventSender.reportAdRefresh(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.ACTIVITY_PAUSED)) {
            int i = tickA + 101;
            tickB = i % 128;
            int iParity = i % 2;
            this.adEventSender.reportActivityPaused(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_MUTE)) {
            int i = tickB + 47;
            tickA = i % 128;
            int iParity = i % 2;
            this.adEventSender.reportAdMute(copyJSONObject);
            return;
        }
        if (str.equals(EventKeys.AD_PAUSE)) {
            this.adEventSender.reportAdPause(copyJSONObject);
            return;
        }
        // AD_RESUME is the last key checked; after it, an unmatched key simply falls off the end
        // of the method.
        if (str.equals(EventKeys.AD_RESUME)) {
            this.adEventSender.reportAdResume(copyJSONObject);
        }
    }

    /**
     * Connector name, connector version and full SDK version are put in first, then the caller's
     * entries are merged in through the agent's copyJSONEntries. The merge runs on both the
     * success path and the JSONException path, so a failure while adding metadata is logged and
     * the caller's data still goes out. The method is protected, so a subclass override changes
     * every payload sendEvent builds.
     */
    protected JSONObject buildEventJson(JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(EventKeys.CONNECTOR_NAME, getConnector().getConnectorName());
            jSONObject2.put(EventKeys.CONNECTOR_VERSION, getConnector().getConnectorVersion());
            jSONObject2.put(EventKeys.FULL_SDK_VERSION, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtil.debugAlways(decrypt('\u2577', 27, 17).intern(),
                    new StringBuilder().append(decrypt('\0', 27, 88).intern()).append(e.getLocalizedMessage()).toString());
            getAgent().copyJSONEntries(jSONObject2, jSONObject);
            return jSONObject2;
        }
        int i = tickA + 11;
        tickB = i % 128;
        int iParity = i % 2;
        getAgent().copyJSONEntries(jSONObject2, jSONObject);
        return jSONObject2;
    }

    /**
     * The listener is wrapped in a ForwardingLocalEvent before it is stored;
     * registerForEventOnMainThread stores whatever it is given as is.
     */
    public void registerForEvent(String str, LocalEvent localEvent) {
        registerForEventOnMainThread(str, new ForwardingLocalEvent(this, localEvent));
        int i = tickA + 69;
        tickB = i % 128;
        if ((i % 2 == 0 ? 7 : 32) != 7) {
            return;
        }
        try {
            int trap = 66 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronized on the bridge, as is unregisterFromAllEvents, so a registration and a full
     * clear cannot interleave. A later registration under the same key replaces the earlier one.
     */
    public synchronized void registerForEventOnMainThread(String str, LocalEvent localEvent) {
        int i = tickA + 85;
        tickB = i % 128;
        if ((i % 2 == 0 ? 24 : 59) != 59) {
            this.eventListeners.put(str, localEvent);
            try {
                int trap = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.eventListeners.put(str, localEvent);
        }
        int j = tickA + 121;
        tickB = j % 128;
        if ((j % 2 == 0 ? 30 : 67) != 67) {
            try {
                int trap = 40 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Clears every local-event listener and detaches the bridge from LifecycleTracker.
     * Registrations in the RecordStore and frame listeners held by the agent stay in place.
     */
    public synchronized void unregisterFromAllEvents() {
        int i = tickB + 105;
        tickA = i % 128;
        int iParity = i % 2;
        this.eventListeners.clear();
        LifecycleTracker.getInstance().removeListener(this);
        int j = tickA + 21;
        tickB = j % 128;
        int jParity = j % 2;
    }

    /**
     * By default the message is posted straight to the connector thread.
     */
    public void onCallbackReceived(CallbackMessage callbackMessage) {
        int i = tickA + 39;
        tickB = i % 128;
        int iParity = i % 2;
        onCallbackReceived(callbackMessage, false);
    }

    /**
     * When z is false, the message is posted to the connector handler. When z is true, it first
     * goes through the main-thread queue and is posted to the connector thread from there, so it
     * follows work already queued on the main thread. Any Throwable raised while posting is
     * caught, and the method returns without reporting it.
     */
    public void onCallbackReceived(CallbackMessage callbackMessage, boolean z) {
        int i = tickA + 123;
        tickB = i % 128;
        int iParity = i % 2;
        try {
            if (!z) {
                postOnConnectorThread(callbackMessage);
                return;
            }
            EventBridge bridge = this;
            postOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    bridge.postOnConnectorThread(callbackMessage);
                }
            });
        } catch (Throwable e) {
            return;
        }
        int j = tickB + 23;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Uses MainThreadHelper.runOnMainThread, while the post methods below use postOnMainThread and
     * postOnMainThreadDelayed.
     */
    public void runOnMainThread(SafeRunnable safeRunnable) {
        int i = tickB + 81;
        tickA = i % 128;
        int iParity = i % 2;
        MainThreadHelper.runOnMainThread(safeRunnable);
        int j = tickB + 71;
        tickA = j % 128;
        int jParity = j % 2;
    }

    public void postOnMainThread(SafeRunnable safeRunnable) {
        int i = tickA + 57;
        tickB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            MainThreadHelper.postOnMainThread(safeRunnable);
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            MainThreadHelper.postOnMainThread(safeRunnable);
        }
    }

    /**
     * Deprecated twin of postDelayedOnMainThread; both pass the delay j unchanged to
     * MainThreadHelper.postOnMainThreadDelayed.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable safeRunnable, long j) {
        int i = tickA + 45;
        tickB = i % 128;
        if ((i % 2 == 0 ? 61 : 31) != 61) {
            MainThreadHelper.postOnMainThreadDelayed(safeRunnable, j);
        } else {
            MainThreadHelper.postOnMainThreadDelayed(safeRunnable, j);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = tickA + 79;
        tickB = next % 128;
        int nextParity = next % 2;
    }

    public void postDelayedOnMainThread(SafeRunnable safeRunnable, long j) {
        int i = tickA + 85;
        tickB = i % 128;
        int iParity = i % 2;
        MainThreadHelper.postOnMainThreadDelayed(safeRunnable, j);
        int next = tickB + 95;
        tickA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the task inline when the caller is already on the connector handler's looper, and posts
     * it otherwise. Inline, the task finishes before this method returns and ahead of tasks
     * already queued. On a thread without a looper, Looper.myLooper() is null, which never equals
     * a Handler's looper, so such callers always post.
     */
    public void runOnConnectorThread(SafeRunnable safeRunnable) {
        int i = tickB + 93;
        tickA = i % 128;
        int iParity = i % 2;
        if ((Looper.myLooper() == getAgent().getConnectorHandler().getLooper() ? 8 : 25) != 25) {
            int j = tickB + 67;
            tickA = j % 128;
            int jParity = j % 2;
            safeRunnable.run();
            return;
        }
        postOnConnectorThread(safeRunnable);
    }

    /**
     * Posts to the agent's connector Handler, even when called from the connector thread itself.
     */
    public void postOnConnectorThread(SafeRunnable safeRunnable) {
        int i = tickA + 75;
        tickB = i % 128;
        int iParity = i % 2;
        getAgent().getConnectorHandler().post(safeRunnable);
        int j = tickB + 77;
        tickA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Handler.postDelayed treats j as a delay in milliseconds.
     */
    public void postDelayedOnConnectorThread(SafeRunnable safeRunnable, long j) {
        int i = tickB + 75;
        tickA = i % 128;
        int iParity = i % 2;
        getAgent().getConnectorHandler().postDelayed(safeRunnable, j);
        int next = tickB + 3;
        tickA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Read from the connector on every call.
     */
    public String getWebViewJs() {
        int i = tickA + 61;
        tickB = i % 128;
        String js;
        if ((i % 2 == 0 ? 47 : 84) != 47) {
            js = getConnector().getWebViewJs();
        } else {
            js = getConnector().getWebViewJs();
            try {
                int trap = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return js;
    }

    /**
     * Not cached. Each config helper below calls this again for the has check and again for the
     * read, so both go to the connector.
     */
    public JSONObject getRemoteConfig() {
        int i = tickB + 99;
        tickA = i % 128;
        JSONObject config;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            config = getConnector().getRemoteConfig();
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = getConnector().getRemoteConfig();
        }
        int j = tickB + 45;
        tickA = j % 128;
        int jParity = j % 2;
        return config;
    }

    /**
     * Returns the regex section of the remote config, or a new empty object when the key is
     * absent, so callers can use has and optJSONArray without a null check. If the key holds
     * something other than an object, optJSONObject returns null and that null is returned.
     */
    public JSONObject getConfigRegexJson() {
        int i = tickB + 83;
        tickA = i % 128;
        if ((i % 2 != 0 ? 84 : 13) != 84) {
            if ((getRemoteConfig().has(EventKeys.REGEX_CONFIG) ? 0 : 1) == 0) {
                return getRemoteConfig().optJSONObject(EventKeys.REGEX_CONFIG);
            }
        } else {
            boolean has = getRemoteConfig().has(EventKeys.REGEX_CONFIG);
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (has) {
                return getRemoteConfig().optJSONObject(EventKeys.REGEX_CONFIG);
            }
        }
        JSONObject jSONObject = new JSONObject();
        int j = tickB + 71;
        tickA = j % 128;
        if ((j % 2 != 0 ? 96 : 82) != 96) {
            return jSONObject;
        }
        try {
            int trap = 99 / 0;
            return jSONObject;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the array stored under str in the regex section, or a new empty array when str is
     * missing. A name mapped to a non-array value gives null from optJSONArray.
     */
    public JSONArray getConfigRegexArray(String str) {
        int i = tickA + 69;
        tickB = i % 128;
        if ((i % 2 == 0 ? 88 : 98) != 98) {
            boolean has = getConfigRegexJson().has(str);
            int missing;
            try {
                int trap = 36 / 0;
                missing = has ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 0) {
                return new JSONArray();
            }
        } else if ((getConfigRegexJson().has(str) ? 1 : 0) != 1) {
            return new JSONArray();
        }
        JSONArray optJSONArray = getConfigRegexJson().optJSONArray(str);
        int j = tickB + 57;
        tickA = j % 128;
        if ((j % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 30 / 0;
                return optJSONArray;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optJSONArray;
    }

    /**
     * Same rule as getConfigRegexJson for the query-parameter section: a missing key yields a new
     * empty object, and a non-object value yields null.
     */
    public JSONObject getConfigQueryParamsJson() {
        boolean has = getRemoteConfig().has(EventKeys.QUERY_PARAMS_CONFIG);
        if ((has ? 0 : 1) != 1) {
            int i = tickB + 9;
            tickA = i % 128;
            if ((i % 2 != 0 ? 2 : 79) != 2) {
                return getRemoteConfig().optJSONObject(EventKeys.QUERY_PARAMS_CONFIG);
            }
            JSONObject optJSONObject = getRemoteConfig().optJSONObject(EventKeys.QUERY_PARAMS_CONFIG);
            try {
                int trap = 14 / 0;
                return optJSONObject;
            } catch (Throwable e) {
                throw e;
            }
        }
        JSONObject jSONObject = new JSONObject();
        int j = tickA + 95;
        tickB = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
            return jSONObject;
        }
        try {
            ((EventBridge) null).superHashCode();
            return jSONObject;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the named array from the query-parameter section, or a new empty array when the name
     * is absent.
     */
    public JSONArray getConfigQueryParamArray(String str) {
        int i = tickA + 55;
        tickB = i % 128;
        if ((i % 2 != 0 ? 32 : 55) != 32) {
            boolean has = getConfigQueryParamsJson().has(str);
            int present;
            try {
                int length = ((Object[]) null).length;
                present = has ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 1) {
                return new JSONArray();
            }
        } else if (!getConfigQueryParamsJson().has(str)) {
            return new JSONArray();
        }
        int j = tickA + 57;
        tickB = j % 128;
        JSONArray jSONArray;
        if ((j % 2 == 0 ? 0 : 1) != 1) {
            jSONArray = getConfigQueryParamsJson().optJSONArray(str);
            try {
                int trap = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            jSONArray = getConfigQueryParamsJson().optJSONArray(str);
        }
        return jSONArray;
    }

    /**
     * Returns the keys section, or a new empty object when the remote config has no such key.
     */
    public JSONObject getConfigKeysJson() {
        if ((getRemoteConfig().has(EventKeys.KEYS_CONFIG) ? 0 : 1) != 1) {
            int i = tickB + 53;
            tickA = i % 128;
            int iParity = i % 2;
            JSONObject optJSONObject = getRemoteConfig().optJSONObject(EventKeys.KEYS_CONFIG);
            int j = tickA + 17;
            tickB = j % 128;
            int jParity = j % 2;
            return optJSONObject;
        }
        return new JSONObject();
    }

    /**
     * For example, a keys section of {"id": ["adId", "id"]} with str "id" returns ["adId", "id"],
     * and a name not in the section returns an empty array.
     */
    public JSONArray getConfigKeyArray(String str) {
        boolean has = getConfigKeysJson().has(str);
        if ((has ? 0 : 1) != 1) {
            int i = tickB + 15;
            tickA = i % 128;
            JSONArray optJSONArray;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                optJSONArray = getConfigKeysJson().optJSONArray(str);
            } else {
                optJSONArray = getConfigKeysJson().optJSONArray(str);
                try {
                    ((EventBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int j = tickB + 107;
            tickA = j % 128;
            int jParity = j % 2;
            return optJSONArray;
        }
        return new JSONArray();
    }

    /**
     * Looks up the candidate key list configured under str, lets the agent pick a key from it for
     * jSONObject through getFirstKey, and reads that key as a string with optString.
     */
    public String getFirstValueForArrayKey(JSONObject jSONObject, String str) {
        int i = tickB + 83;
        tickA = i % 128;
        int iParity = i % 2;
        String optString = jSONObject.optString(getAgent().getFirstKey(jSONObject, getConfigKeyArray(str)));
        int j = tickB + 75;
        tickA = j % 128;
        int jParity = j % 2;
        return optString;
    }

    /**
     * Tries the regex list configured under str2 on str. An unconfigured name passes an empty
     * array to getFirstRegexMatch.
     */
    public String getFirstMatchForRegexArrayKey(String str, String str2) {
        int i = tickB + 83;
        tickA = i % 128;
        int iParity = i % 2;
        String firstRegexMatch = getAgent().getFirstRegexMatch(str, getConfigRegexArray(str2));
        int j = tickB + 79;
        tickA = j % 128;
        if ((j % 2 != 0 ? 44 : 22) != 44) {
            return firstRegexMatch;
        }
        try {
            int trap = 7 / 0;
            return firstRegexMatch;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike the other regex helpers, this one reads the array straight from the regex section
     * without the empty-array fallback. A name that is not configured therefore passes null to
     * matchesOne.
     */
    public boolean matchesOneFromRegexJson(String str, String str2) {
        int i = tickB + 1;
        tickA = i % 128;
        boolean matchesOne;
        if ((i % 2 != 0 ? 5 : 83) != 83) {
            matchesOne = getAgent().matchesOne(str, getConfigRegexJson().optJSONArray(str2));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            matchesOne = getAgent().matchesOne(str, getConfigRegexJson().optJSONArray(str2));
        }
        int j = tickB + 89;
        tickA = j % 128;
        if ((j % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((EventBridge) null).superHashCode();
                return matchesOne;
            } catch (Throwable e) {
                throw e;
            }
        }
        return matchesOne;
    }

    /**
     * Looks up the query-parameter names configured under str2 and lets the agent pick one from
     * str; an unconfigured name passes an empty array.
     */
    public String getFirstQueryParamForArrayKey(String str, String str2) {
        int i = tickA + 57;
        tickB = i % 128;
        String str3;
        if ((i % 2 == 0 ? 91 : 20) != 20) {
            str3 = getAgent().getFirstQueryParam(str, getConfigQueryParamArray(str2));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str3 = getAgent().getFirstQueryParam(str, getConfigQueryParamArray(str2));
        }
        int j = tickA + 9;
        tickB = j % 128;
        if ((j % 2 == 0 ? 75 : 59) != 75) {
            return str3;
        }
        try {
            ((EventBridge) null).superHashCode();
            return str3;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The replacement runs through runOnMainThread inside a ClickListenerReplacer. The touch,
     * completion, prepared and info methods below follow the same pattern, each with its own
     * replacer task.
     */
    public void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        runOnMainThread(new ClickListenerReplacer(this, view, onClickListener));
        int i = tickB + 85;
        tickA = i % 128;
        int iParity = i % 2;
    }

    public void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        runOnMainThread(new TouchListenerReplacer(this, view, onTouchListener));
        int i = tickA + 35;
        tickB = i % 128;
        if ((i % 2 == 0 ? 29 : 59) != 59) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The View-based media variants take the View instead of a MediaPlayer and use their own
     * replacer classes.
     */
    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new ViewCompletionListenerReplacer(this, view, onCompletionListener));
        int i = tickA + 41;
        tickB = i % 128;
        if ((i % 2 == 0 ? 42 : 37) != 37) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new CompletionListenerReplacer(this, mediaPlayer, onCompletionListener));
        int i = tickB + 77;
        tickA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new ViewPreparedListenerReplacer(this, view, onPreparedListener));
        int i = tickA + 71;
        tickB = i % 128;
        int iParity = i % 2;
    }

    public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new PreparedListenerReplacer(this, mediaPlayer, onPreparedListener));
        int i = tickA + 97;
        tickB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        runOnMainThread(new InfoListenerReplacer(this, mediaPlayer, onInfoListener));
        int i = tickB + 69;
        tickA = i % 128;
        int iParity = i % 2;
    }

    /**
     * Delegates to the agent, which extracts the player from the VideoView.
     */
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        int i = tickB + 53;
        tickA = i % 128;
        MediaPlayer mediaPlayer;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
        } else {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tickA + 81;
        tickB = j % 128;
        int jParity = j % 2;
        return mediaPlayer;
    }

    /**
     * The three shorter getObject overloads all end in the four-argument form, passing null for
     * the missing instance or default.
     */
    public <T> T getObject(Class cls, ClassRule classRule) {
        int i = tickA + 1;
        tickB = i % 128;
        int iParity = i % 2;
        Object object = getObject(cls, classRule, (Object) null);
        int j = tickA + 45;
        tickB = j % 128;
        int jParity = j % 2;
        return (T) object;
    }

    public <T> T getObject(Class cls, ClassRule classRule, T t) {
        int i = tickA + 77;
        tickB = i % 128;
        Object object;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            object = getObject(cls, null, classRule, t);
        } else {
            object = getObject(cls, null, classRule, t);
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return (T) object;
    }

    public <T> T getObject(Class cls, Object obj, ClassRule classRule) {
        int i = tickA + 119;
        tickB = i % 128;
        int iParity = i % 2;
        Object object = getObject(cls, obj, classRule, null);
        int j = tickA + 89;
        tickB = j % 128;
        if ((j % 2 == 0 ? 25 : 36) != 36) {
            try {
                int length = ((Object[]) null).length;
                return (T) object;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (T) object;
    }

    /**
     * The agent performs the lookup. If it throws any Exception, the failure is sent through
     * sendErrorForIntegration with the connector's integration id and a message built from the
     * rule's target class and cls, and the default t is returned instead. Throwables that are not
     * Exceptions propagate to the caller.
     */
    public <T> T getObject(Class cls, Object obj, ClassRule classRule, T t) {
        int i = tickA + 21;
        tickB = i % 128;
        int branch = i % 2 == 0 ? 56 : 73;
        Object object;
        try {
            if (branch != 56) {
                object = getAgent().getObject(cls, obj, classRule, t);
            } else {
                object = getAgent().getObject(cls, obj, classRule, t);
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            getAgent()
                    .sendErrorForIntegration(decrypt('\u2577', 27, 17).intern(),
                    new StringBuilder().append(decrypt('\0', 14, 115).intern()).append(classRule.getTargetClass())
                    .append(decrypt('\u79fe', 11, 129).intern()).append(cls).append(decrypt('\0', 6, 140).intern()).toString(),
                    getConnector().getIntegrationId(), e);
            return t;
        }
        int j = tickB + 71;
        tickA = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((EventBridge) null).superHashCode();
                return (T) object;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (T) object;
    }

    // The direct listener is called at once, the other one on the connector thread.
    private BatchListener createViewListener(BatchListener nVar, BatchListener nVar2) {
        // Null arguments become default BatchListener instances, so the wrapper can call both
        // without checks. The arguments are swapped: the second one becomes the listener called
        // inline and the first the one handed to the connector thread.
        int i = tickB + 113;
        tickA = i % 128;
        int iParity = i % 2;
        BatchListener nVar3 = nVar == null ? new BatchListener() : nVar;
        BatchListener nVar4 = nVar2 == null ? new BatchListener() : nVar2;
        EventBridge bridge = this;
        BatchListener directListener = nVar4;
        BatchListener deferredListener = nVar3;
        BatchListener listener = new BatchListener() {
            @Override
            public final void onAdded(JSONObject object, View view, Activity activity) {
                directListener.onAdded(object, view, activity);
                // runOnConnectorThread runs the task inline when the event already arrives on the
                // connector thread, so the first listener is deferred only for events from other
                // threads. In every case the inline listener has returned before the first
                // listener runs.
                bridge.runOnConnectorThread(new AddedDispatchTask(deferredListener, object, view, activity));
            }

            @Override
            public final void onRemoved(JSONObject object, View view, Activity activity) {
                directListener.onRemoved(object, view, activity);
                bridge.runOnConnectorThread(new RemovedDispatchTask(deferredListener, object, view, activity));
            }

            @Override
            public final void onClicked(JSONObject object, View view, Object data, Activity activity) {
                directListener.onClicked(object, view, data, activity);
                bridge.runOnConnectorThread(new ClickedDispatchTask(deferredListener, object, view, data, activity));
            }

            @Override
            public final void onTouched(JSONObject object, View view, Object data, Activity activity) {
                directListener.onTouched(object, view, data, activity);
                bridge.runOnConnectorThread(new TouchedDispatchTask(deferredListener, object, view, data, activity));
            }

            @Override
            public final void onShown(JSONObject object, View view, Activity activity) {
                directListener.onShown(object, view, activity);
                bridge.runOnConnectorThread(new ShownDispatchTask(deferredListener, object, view, activity));
            }

            @Override
            public final void onHidden(JSONObject object, View view, Activity activity) {
                directListener.onHidden(object, view, activity);
                bridge.runOnConnectorThread(new HiddenDispatchTask(deferredListener, object, view, activity));
            }

            @Override
            public final void onMessage(JSONObject object, View view, Object data, Activity activity) {
                directListener.onMessage(object, view, data, activity);
                bridge.runOnConnectorThread(new MessageDispatchTask(deferredListener, object, view, data, activity));
            }

            @Override
            public final void onUpdated(JSONObject object, View view, Activity activity) {
                directListener.onUpdated(object, view, activity);
                bridge.runOnConnectorThread(new UpdatedDispatchTask(deferredListener, object, view, activity));
            }
        };
        int j = tickA + 77;
        tickB = j % 128;
        int jParity = j % 2;
        return listener;
    }

    /**
     * Calls the listener stored under the lifecycle key with a new empty JSONObject, the activity
     * and the bundle, which is null for callbacks that have none. With no listener for the key,
     * the event is dropped.
     */
    private void fireLocalEvent(String str, Activity activity, Bundle bundle) {
        int i = tickA + 99;
        tickB = i % 128;
        LocalEvent localEvent;
        if ((i % 2 == 0 ? 15 : 41) != 41) {
            localEvent = this.eventListeners.get(str);
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localEvent = this.eventListeners.get(str);
        }
        if (localEvent != null) {
            localEvent.onEvent(new JSONObject(), activity, bundle);
        }
        int j = tickB + 79;
        tickA = j % 128;
        if ((j % 2 != 0 ? 92 : 79) != 92) {
            return;
        }
        try {
            int trap = 98 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each lifecycle callback from LifecycleTracker maps to one fixed EventKeys key; only
     * onActivityCreated and onActivitySaveInstanceState forward a Bundle.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
        int i = tickB + 57;
        tickA = i % 128;
        int iParity = i % 2;
        if ((iParity != 0 ? 0 : 1) != 1) {
            fireLocalEvent(EventKeys.ON_APP_SENT_TO_BACKGROUND, activity, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fireLocalEvent(EventKeys.ON_APP_SENT_TO_BACKGROUND, activity, null);
        }
        int j = tickB + 13;
        tickA = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        int i = tickB + 87;
        tickA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            fireLocalEvent(EventKeys.ON_APP_RETURNED_TO_FOREGROUND, activity, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fireLocalEvent(EventKeys.ON_APP_RETURNED_TO_FOREGROUND, activity, null);
        }
        int j = tickA + 63;
        tickB = j % 128;
        int jParity = j % 2;
    }

    /**
     * The creation bundle is passed through unchanged to the registered listener.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i = tickA + 1;
        tickB = i % 128;
        int iParity = i % 2;
        fireLocalEvent(EventKeys.ON_ACTIVITY_CREATED, activity, bundle);
        int j = tickB + 91;
        tickA = j % 128;
        int jParity = j % 2;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        int i = tickB + 17;
        tickA = i % 128;
        int iParity = i % 2;
        fireLocalEvent(EventKeys.ON_ACTIVITY_STARTED, activity, null);
        int j = tickB + 87;
        tickA = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Separate from ActivityLifecycleAdapter: this handler only fires the local event stored under
     * ON_ACTIVITY_RESUMED, while the adapter reports ACTIVITY_RESUMED through sendEvent.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        int i = tickA + 115;
        tickB = i % 128;
        int iParity = i % 2;
        if ((iParity == 0 ? 0 : 1) != 1) {
            fireLocalEvent(EventKeys.ON_ACTIVITY_RESUMED, activity, null);
            try {
                ((EventBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fireLocalEvent(EventKeys.ON_ACTIVITY_RESUMED, activity, null);
        }
        int j = tickB + 111;
        tickA = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int i = tickB + 59;
        tickA = i % 128;
        int iParity = i % 2;
        fireLocalEvent(EventKeys.ON_ACTIVITY_PAUSED, activity, null);
        int j = tickA + 87;
        tickB = j % 128;
        int jParity = j % 2;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int i = tickB + 27;
        tickA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            fireLocalEvent(EventKeys.ON_ACTIVITY_STOPPED, activity, null);
        } else {
            fireLocalEvent(EventKeys.ON_ACTIVITY_STOPPED, activity, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tickA + 105;
        tickB = j % 128;
        int jParity = j % 2;
    }

    /**
     * The outgoing state bundle is handed to the listener, so anything it writes goes into the
     * activity's saved state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = tickB + 53;
        tickA = i % 128;
        int iParity = i % 2;
        fireLocalEvent(EventKeys.ON_ACTIVITY_SAVE_INSTANCE_STATE, activity, bundle);
        int j = tickA + 57;
        tickB = j % 128;
        if ((j % 2 == 0 ? 77 : 1) != 77) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        int i = tickA + 77;
        tickB = i % 128;
        int iParity = i % 2;
        fireLocalEvent(EventKeys.ON_ACTIVITY_DESTROYED, activity, null);
        int j = tickA + 81;
        tickB = j % 128;
        if ((j % 2 == 0 ? 21 : 51) != 51) {
            try {
                ((EventBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Holds the same three connector fields as buildEventJson, plus the activity's class name
     * under a decoded key. On a JSONException only a debug line is logged and the partly filled
     * object is returned, so the fields after the failing one are missing.
     */
    private JSONObject buildActivityJson(Activity activity) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(EventKeys.CONNECTOR_NAME, getConnector().getConnectorName());
            jSONObject.put(EventKeys.CONNECTOR_VERSION, getConnector().getConnectorVersion());
            jSONObject.put(EventKeys.FULL_SDK_VERSION, getConnector().getFullSdkVersion());
            jSONObject.put(decrypt('\u7944', 7, 147).intern(), activity.getClass().getName());
            int i = tickB + 53;
            tickA = i % 128;
            int iParity = i % 2;
        } catch (JSONException e) {
            LogUtil.debugAlways(decrypt('\u2577', 27, 17).intern(), decrypt('\0', 30, 162).intern());
        }
        int j = tickA + 49;
        tickB = j % 128;
        if ((j % 2 == 0 ? 38 : 53) != 38) {
            return jSONObject;
        }
        try {
            ((EventBridge) null).superHashCode();
            return jSONObject;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The key is built as prefix, a one-character separator taken from the table, then name. For
     * example, an adapter named n firing onShown looks up the value of LISTENER_SHOWN, the
     * separator and n. A missing listener makes the call a no-op. The context is an Activity or a
     * View, depending on which adapter calls.
     */
    static void dispatchLocalEvent(EventBridge bridge, String prefix, String name, JSONObject object, View view, Object context) {
        LocalEvent localEvent = bridge.eventListeners.get(new StringBuilder().append(prefix).append(decrypt('\u84e3', 1, 146).intern()).append(name)
                .toString());
        if ((localEvent != null ? 79 : 30) == 79) {
            int i = tickB + 91;
            tickA = i % 128;
            int iParity = i % 2;
            localEvent.onEvent(object, view, context);
        }
        int j = tickA + 67;
        tickB = j % 128;
        int jParity = j % 2;
    }

    /**
     * Variant for clicks, touches and messages, which carry an extra data object; it is forwarded
     * to the four-argument onEvent.
     */
    static void dispatchLocalEvent(EventBridge bridge, String prefix, String name, JSONObject object, View view, Object data, Object context) {
        LocalEvent localEvent = bridge.eventListeners.get(new StringBuilder().append(prefix).append(decrypt('\u84e3', 1, 146).intern()).append(name)
                .toString());
        if ((localEvent != null ? 0 : 1) == 0) {
            int i = tickA + 67;
            tickB = i % 128;
            int iParity = i % 2;
            localEvent.onEvent(object, view, data, context);
            int j = tickA + 41;
            tickB = j % 128;
            int jParity = j % 2;
        }
        int k = tickA + 63;
        tickB = k % 128;
        if (k % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the encoded character table.
    static String decrypt(char key, int length, int offset) {
        // Output character i is table[offset + i] XOR (i * decodeKey) XOR key, cast to char. At i
        // = 0 the product is 0, so the first character is just the table entry XOR key. Callers
        // intern the result, so repeated decodes share one String instance.
        int i = tickA + 7;
        tickB = i % 128;
        int iParity = i % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
            int j = tickA + 89;
            tickB = j % 128;
            int jParity = j % 2;
        }
        return new String(chars);
    }

    /**
     * Returns Object's identity hash through super, skipping any hashCode override a subclass
     * might add.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
