package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one network's scripts: the connector's document (its web view JS) is an AppConfig; the
 * section chosen for the network's SDK version holds the script functions. Scripts call the
 * connector's natives and the bridge's; the bridge's listener proxies and the lifecycle forwarders
 * fire events, which run the script function of the same name on the connector thread. The
 * connector is the CallContext of the natives its scripts call.
 */
public final class WebViewAdConnector extends EventBridge implements CallContext {
    // The connector's own natives: the public static methods of these classes, by name.
    private static Map<String, Method> builtins;
    private NativeBridge bridge;
    private EventRelay relay;
    private Natives natives;
    private AppConfig config;
    private ScopeChain registry;
    private String scriptVersion;
    private AppLifecycleForwarder lifecycleForwarder;
    private ActivityWatcher activityWatcher;

    static {
        builtins = new HashMap<>();
        for (Class holder : new Class[]{ErrorReporter.class, AgentAccessor.class, ReflectiveInvoker.class, AdHandlerSetup.class,
                ConnectorNatives.class}) {
            for (Method method : holder.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                    builtins.put(method.getName(), method);
                }
            }
        }
    }

    public WebViewAdConnector(DralatecConnector connector, NativeBridge bridge) {
        super(connector);
        this.bridge = bridge;
    }

    @Override
    public void initialize() {
        this.relay = new EventRelay(this);
        this.natives = new Natives();
    }

    /**
     * The connector's document came (again): its scripts replace the ones that ran so far.
     */
    @Override
    public void onWebViewJsLoaded() {
        runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                loadScripts(getConnector().getWebViewJs());
            }
        });
    }

    /**
     * Takes the section of the config chosen for the SDK version (for a bridge that knows no SDK
     * version, the section the config gives from version 0 on), watches the activities its tags
     * name and runs the config's start functions.
     */
    final void loadScripts(String json) {
        AppConfig appConfig = new AppConfig(json, null);
        String sdkVersion = getConnector().getFullSdkVersion();
        String version = appConfig.findNearest(sdkVersion != null ? sdkVersion : "0");
        Section section = version != null ? appConfig.getSections().get(version) : null;
        if (section == null || !section.isEnabled()) {
            return;
        }
        release();
        this.config = appConfig;
        this.scriptVersion = version;
        this.registry = new ScopeChain(section, null);
        watchActivities(this.registry.getAllNames());
        List<String> names = appConfig.getNames();
        if (names != null) {
            for (String name : names) {
                deliverAd(name, false, false, new ArrayList<Object>());
            }
        }
    }

    private void watchActivities(List<String> activities) {
        this.lifecycleForwarder = new AppLifecycleForwarder(this, activities);
        LifecycleTracker.getInstance().addListener(this.lifecycleForwarder);
        this.activityWatcher = new ActivityWatcher(new ActivityVisibilityForwarder(this, activities));
    }

    @Override
    public void release() {
        if (this.lifecycleForwarder != null) {
            LifecycleTracker.getInstance().removeListener(this.lifecycleForwarder);
            this.lifecycleForwarder = null;
        }
        if (this.activityWatcher != null) {
            this.activityWatcher.release();
            this.activityWatcher = null;
        }
    }

    final String getScriptVersion() {
        return this.scriptVersion;
    }

    final String getLogTag() {
        return getConnector().getTag();
    }

    final ScopeChain getRegistry() {
        return this.registry;
    }

    final Natives getSettings() {
        return this.natives;
    }

    /**
     * A native's listener proxy reports an SDK callback: the event goes to the scripts.
     */
    @Override
    public final void callFunction(String name, List<Object> args) {
        this.relay.callFunction(name, args);
    }

    final Variant lookupHandler(String name) {
        return this.registry != null ? this.registry.findField(name) : null;
    }

    /**
     * Fires a script event. Events come in up to three phases: at once on the caller's thread
     * (uiPhase), then on the connector thread, directly or by way of the main thread (viaMain).
     * Scripts run on the connector thread: the direct connector-thread phase runs the event's
     * function; the other phases find nothing to run.
     */
    final void deliverAd(String event, boolean uiPhase, boolean viaMain, List args) {
        if (uiPhase || viaMain) {
            return;
        }
        Variant handler = lookupHandler(event);
        if (handler == null) {
            return;
        }
        try {
            handler.invoke(getEnvironment(), this, args);
        } catch (Throwable e) {
            ErrorLogger.logError(getLogTag(), event, e);
        }
    }

    final Environment getEnvironment() {
        return this.config.getRootPages();
    }

    // An activity is watched when the list names its class.
    static boolean access$4400(Activity activity, List<String> activities) {
        return activities != null && activities.contains(activity.getClass().getName());
    }

    /**
     * The natives scripts call: the connector's own first, then the network bridge's.
     */
    final class Natives {
        final Object invoke(WebViewAdConnector connector, String name, List<Object> args, Environment environment) {
            Method builtin = builtins.get(name);
            if (builtin == null) {
                return bridge.invoke(name, args, connector, environment);
            }
            Class[] types = builtin.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == WebViewAdConnector.class ? connector : args;
            }
            try {
                return builtin.invoke(null, values);
            } catch (Exception e) {
                ErrorLogger.logError(getLogTag(), name, e);
                return null;
            }
        }
    }
}
