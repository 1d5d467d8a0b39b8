/*
 * Serves as the one shared entry point for the SDK's public API: initialization, user ids,
 * consent, tags, purchases, ad and cross-promotion events, and shutdown. Each initialize overload
 * goes through startInit, which fills in a default config and saves the listeners, and then
 * through initCore. initCore checks its inputs, may first fetch an advertising id on a worker
 * thread and call itself again, and finally posts an InitTask to the background. Package-level
 * setters and start methods supply the collaborators, and startTracking is the only place that
 * marks the instance initialized. Most public calls check isShutDown and initialized before they
 * hand work to analytics, adsManager or a lazily built tracker, while every log text comes from
 * decodeString over a masked char table loaded in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TracebackManager extends DralatecTraceback {

    /**
     * Mixed into every decoded char as index * xorSeed. It is assigned only in initDecodeTable.
     */
    private static long xorSeed;
    // Step counters; many methods branch on their parity and some branches throw on purpose.
    static int stateA;
    /**
     * Packed chars read by decodeString with absolute offsets. Every call needs start + length to
     * stay within the table's 1649 entries.
     */
    private static char[] decodeTable;
    /**
     * Created lazily by getInstance under the class lock and never reset, so the whole process
     * shares one manager.
     */
    private static TracebackManager instance;
    static int stateB;

    /**
     * Stored by setAdsCustomData. No other shown code reads it.
     */
    DralatecAdsCustomData adsCustomData;
    ReportUploader dataStore;
    DralatecInitListener initListener;
    ConnectorStatusListener connectorStatusListener;
    DralatecSdkConfigListener sdkConfigListener;
    DataLoader networkHelper;
    /**
     * The event and session reporter behind tags, purchases, extra ids, user-id changes and the
     * shutdown event. It is supplied through setErrorReporter.
     */
    ErrorReporter2 analytics;
    KeevaStore keyValueStore;
    AdManager2 adsManager;
    AdListener adListener;
    Context context;
    AnalyticsManager connectionManager;
    /**
     * Set to true only in startTracking and never cleared. Together with shutDown it gates
     * user-id, tag, purchase, consent and ad calls.
     */
    boolean initialized = false;
    // Set once the SDK has been shut down.
    private boolean shutDown = false;
    private boolean debugFlag = false;
    /**
     * Kept as the latest value accepted by setPendingConsent and read back by isPendingConsent.
     */
    private boolean pendingConsent = false;
    private boolean validationEnabled = true;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    /**
     * The trackers are created on first use by their getters and then reused for the life of the
     * instance.
     */
    private CrossPromotionTracker crossPromoTracker = null;
    private AdEventReporter adsTracker = null;
    private PurchaseTracker purchaseTracker = null;
    private TagHelper tagHelper = null;
    private TraceSettings userSettings = new TraceSettings();
    /**
     * Receives the tags from addUserIdTag and removeUserIdTag and is exposed to the package
     * through getConfig.
     */
    EncodedText tagManager = new EncodedText();

    static {
        stateB = 1;
        // The table must be ready before any decodeString call. Running this first in the static
        // initializer ensures that, even for calls made by other static code later in this block.
        initDecodeTable();
        instance = null;
        int step = stateA + 77;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Locks on the class for every call, so two threads asking at once still get the same object.
     * The read after the block sees the value written inside it.
     */
    public static TracebackManager getInstance() {
        synchronized (TracebackManager.class) {
            if (instance == null) {
                instance = new TracebackManager();
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to create the manager.
     */
    private TracebackManager() {
    }

    /**
     * Uses no Activity and the default config. startInit builds that default config because null
     * is passed.
     */
    @Override
    public void initialize(Application app, String apiKey) {
        int step = stateA + 115;
        stateB = step % 128;
        if (step % 2 != 0) {
            startInit(app, null, apiKey, null);
        } else {
            startInit(app, null, apiKey, null);
            int trap = ((Object[]) null).length;
        }
        step = stateB + 49;
        stateA = step % 128;
    }

    /**
     * Uses no Activity. The caller's config supplies the listeners, user id and flags.
     */
    @Override
    public void initialize(Application app, String apiKey, DralatecConfig config) {
        int step = stateA + 13;
        stateB = step % 128;
        startInit(app, null, apiKey, config);
        step = stateA + 91;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Takes the Application from the Activity and passes the Activity on, so the lifecycle tracker
     * and InitTask can know a screen was already showing.
     */
    @Override
    public void initialize(Activity activity, String apiKey) {
        int step = stateA + 103;
        stateB = step % 128;
        startInit(activity.getApplication(), activity, apiKey, null);
        step = stateA + 7;
        stateB = step % 128;
    }

    /**
     * Like the other Activity overload, but takes the caller's config.
     */
    @Override
    public void initialize(Activity activity, String apiKey, DralatecConfig config) {
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 != 0) {
            startInit(activity.getApplication(), activity, apiKey, config);
        } else {
            startInit(activity.getApplication(), activity, apiKey, config);
            int trap = 58 / 0;
        }
        step = stateB + 123;
        stateA = step % 128;
    }

    /**
     * A null config is replaced by a fresh builder default. Both listeners are saved before
     * initCore runs, so even an early failure in initCore reaches the init listener through
     * InitResultTask. A config with no user id set turns into generateUserId = true.
     */
    private void startInit(Application application,
                           Activity act,
                           String apiKey,
                           @Nullable DralatecConfig config) {
        int step = stateB + 97;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (config == null) {
            config = new DralatecConfig.Builder().build();
            step = stateB + 119;
            stateA = step % 128;
        }
        this.initListener = config.getInitListener();
        this.sdkConfigListener = config.getSdkConfigListener();

        initCore(
                application,
                act,
                apiKey,
                config.getUserId(),
                !config.isUserIdSet(),
                config.isTestMode(),
                config.isCollectAdvertisingId(),
                config.shouldValidateVersions(),
                config.shouldSendAttributionData(),
                config.shouldLoadConnectorsAfterConfig(),
                config.getLogLevel()
        );
    }

    /**
     * Checks run in a fixed order: already shut down, already initialized, a generated id that
     * needs the advertising id, an empty given id, and finally an empty api key. Each failure
     * posts onError on the main thread and stops. For example, if no user id is set and
     * collectAdvertisingId is false, initCore fails at the third check without touching any
     * tracker. If the user id is "abc" and the api key is empty, the trackers are started before
     * the api-key check fails.
     */
    private void initCore(
            final Application application,
            final Activity activity,
            final String apiKey,
            final String userId,
            final boolean generateUserId,
            final boolean isTestMode,
            final boolean isCollectAdvertisingId,
            final boolean validateVersions,
            final boolean sendAttributionData,
            final boolean shouldLoadConnectorsAfterConfig,
            final DralatecLogLevel logLevel
    ) {
        int step = stateA + 51;
        stateB = step % 128;
        String strTAG;
        if (step % 2 != 0) {
            strTAG = decodeString(0, 9, '\0').intern();
        } else {
            strTAG = decodeString(0, 17, '\0').intern();
        }

        // A shut-down instance never starts again, because shutDown is never set back to false.
        if (isShutDown()) {
            LogUtil.debug(strTAG, decodeString(9, 48, '\u763a').intern());
            MainThreadHelper.runOnMainThread(new InitResultTask(false));
            return;
        }
        if (initialized) {
            LogUtil.debugNoCheck(strTAG, decodeString(57, 39, '\0').intern());
            MainThreadHelper.runOnMainThread(new InitResultTask(false));
            return;
        }
        // An id can only be generated from the advertising id. Without permission to collect it,
        // initCore has no id source and stops here.
        if (generateUserId) {
            step = stateB + 71;
            stateA = step % 128;
            if (!isCollectAdvertisingId) {
                LogUtil.debug(strTAG, decodeString(96, 80, '\0').intern());
                MainThreadHelper.runOnMainThread(new InitResultTask(false));
                return;
            }
        }
        // When the app promised an id, an empty one is rejected. This also covers an empty id
        // returned by the advertising-id callback, because the re-entry passes generateUserId =
        // false.
        if (TextUtils.isEmpty(userId) && !generateUserId) {
            LogUtil.debug(strTAG, decodeString(176, 51, '\0').intern());
            MainThreadHelper.runOnMainThread(new InitResultTask(false));
            return;
        }
        // These start calls run before the generated-id branch returns. On the advertising-id path
        // initCore runs twice, so they run on both passes.
        LifecycleTracker.getInstance().init(application, activity);
        TrackerHub.getInstance().start();
        TouchOverlay.getInstance().start();
        // The lookup runs on its own thread. The callback calls initCore again with the id it
        // received and generateUserId = false, so the second pass goes on to the api-key check and
        // InitTask.
        if (generateUserId) {
            getUserSettings().setActive(generateUserId);
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(String uid) {
                    initCore(application, activity, apiKey, uid, false, isTestMode, isCollectAdvertisingId,
                            validateVersions, sendAttributionData, shouldLoadConnectorsAfterConfig, logLevel);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(apiKey)) {
            LogUtil.debug(strTAG, decodeString(227, 49, '\0').intern());
            MainThreadHelper.runOnMainThread(new InitResultTask(false));
            step = stateB + 67;
            stateA = step % 128;
            return;
        }
        // Initialization continues off the main thread. InitTask receives both validateVersions
        // and its negation, plus the negated shouldLoadConnectorsAfterConfig, in this argument
        // order.
        MainThreadHelper.postInBackground(new InitTask(this, logLevel, apiKey, application, isTestMode, activity,
                validateVersions, !shouldLoadConnectorsAfterConfig, sendAttributionData, !validateVersions, userId));
    }

    /**
     * The plain setters and getters below let package code supply or read collaborators. Each one
     * only stores or returns a field.
     */
    final void setAppContext(Context context) {
        this.context = context;
    }

    final void setDataLoader(DataLoader loader) {
        this.networkHelper = loader;
    }

    final DataLoader getDataLoader() {
        return networkHelper;
    }

    final void setKeeva(KeevaStore store) {
        this.keyValueStore = store;
    }

    final EncodedText getConfig() {
        return tagManager;
    }

    final void setReportUploader(ReportUploader uploader) {
        this.dataStore = uploader;
    }

    final AdListener getAdListener() {
        return adListener;
    }

    // Moves stored values left by older versions and listens for the shutdown broadcast.
    final void initTrackers(Context context) {
        migrateStoredValue(context);
        migrateMatchingValues(context);
        registerShutdownReceiver(context);
    }

    /**
     * Hands the reporter the current dataStore. setReportUploader must therefore run first, or the
     * reporter is given whatever the field holds at this moment.
     */
    final void setErrorReporter(ErrorReporter2 reporter) {
        this.analytics = reporter;
        reporter.setUploader(dataStore);
    }

    final ErrorReporter2 getAdsProvider() {
        return analytics;
    }

    /**
     * Stores the AnalyticsManager that initAdsModule later starts. It must be called before
     * initAdsModule.
     */
    final void setAdsManager(AnalyticsManager manager) {
        this.connectionManager = manager;
    }

    final void initAdsModule(Context context) {
        connectionManager.startTracking(context);
    }

    final void setAdManager(AdManager2 manager) {
        this.adsManager = manager;
    }

    // Sets the user id, which fetches the config and starts the ads part.
    final void startTracking(Context context, String userId, boolean hasActivity) {
        initialized = true;
        setUserIdInternal(context, userId, true, false, hasActivity || LifecycleTracker.getInstance().isInForeground());
    }

    /**
     * The context is not used. The call re-posts any saved connector listener now that adsManager
     * is expected to exist.
     */
    final void initServices(Context context) {
        postConnectorStatusListener();
    }

    /**
     * Reports success to the init listener on the main thread.
     */
    final void onStartupComplete() {
        postInitResult(true);
    }

    final DralatecSdkConfigListener getConfigListener() {
        return sdkConfigListener;
    }

    // The app hears of the first config only.
    final void notifyConfigured() {
        sdkConfigListener = null;
    }

    /**
     * Locked on the instance like the other flag accessors. The object returned is the one created
     * at field initialization, and no shown code replaces it.
     */
    final synchronized TraceSettings getUserSettings() {
        int step = stateA + 103;
        stateB = step % 128;
        TraceSettings settings = userSettings;
        step = stateA + 3;
        stateB = step % 128;
        return settings;
    }

    @Override
    public synchronized void shutdown() {
        int step = stateA + 83;
        stateB = step % 128;
        if (step % 2 == 0) {
            doShutdown(true);
        } else {
            doShutdown(false);
        }
    }

    /**
     * Consent is kept only as the enabled flag of the shared user settings. That flag travels with
     * the settings into each config fetch.
     */
    @Override
    public void setUserConsent(boolean consent) {
        int step = stateA + 25;
        stateB = step % 128;
        if (step % 2 != 0) {
            getUserSettings().setEnabled(consent);
        } else {
            getUserSettings().setEnabled(consent);
            ((TracebackManager) null).superHashCode();
        }
        step = stateB + 65;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((TracebackManager) null).superHashCode();
        }
    }

    /**
     * Starts a new thread on every call. The callback runs on that worker thread, not the main
     * thread, so the initCore re-entry and everything it starts begin on a background thread.
     */
    @Override
    public void getGAIDWithFallbackAsync(final Context context,
                                         final UidReadyCallback listener) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                listener.onUidReady(getGAIDWithFallback(context));
            }
        }).start();
        int step = stateA + 41;
        stateB = step % 128;
    }

    // When isPause is false a shutdown event is logged before releasing everything.
    private synchronized void doShutdown(boolean isPause) {
        try {
            if (!isShutDown()) {
                if (initialized) {
                    if (!isPause) {
                        analytics.logEvent(decodeString(373, 11, '\u8a52').intern(), new JSONObject());
                    }
                    LogUtil.debugNoCheck(decodeString(0, 9, '\0').intern(),
                            decodeString(384, 38, '\u87d8').intern() + isPause);
                    // Set before the release calls, so that any public call locking on the
                    // instance afterwards sees the shut-down state.
                    shutDown = true;
                    ConfigStore.getInstance().release();
                    LocalBroadcastManager.getInstance(context).unregisterAll();
                    adsManager.shutdown();
                    networkHelper.stop();
                    analytics.close();
                    return;
                }
                int step = stateB + 25;
                stateA = step % 128;
                LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(313, 60, '\u9d16').intern());
                return;
            }
            int step = stateA + 91;
            stateB = step % 128;
            String strTAG;
            String message;
            if (step % 2 == 0) {
                strTAG = decodeString(0, 111, '\0').intern();
                message = decodeString(16755, 74, '\uac8b').intern();
            } else {
                strTAG = decodeString(0, 9, '\0').intern();
                message = decodeString(276, 37, '\uac8b').intern();
            }
            LogUtil.debug(strTAG, message);
        } catch (Exception e) {
            ErrorLogger2.logInternal(decodeString(0, 9, '\0').intern(), decodeString(422, 19, '\u0f88').intern(),
                    e, true, false, true);
        }
    }

    /**
     * Locked on the instance, so threads other than the one running doShutdown see the new value.
     */
    public final synchronized boolean isShutDown() {
        int step = stateA + 61;
        stateB = step % 128;
        boolean result = this.shutDown;
        step = stateA + 27;
        stateB = step % 128;
        return result;
    }

    /**
     * If the id equals the current label, there is no new session and no ads re-init, but the
     * config is still fetched again. A new id while the app is in the foreground starts a new
     * analytics session before the id is stored. Passing notifyChange = true makes the ads-init
     * callback report the previous id.
     */
    @Override
    public void changeUserId(String userId) {
        try {
            if (!validateUserId(userId)) {
                return;
            }
            boolean userIDChanged;
            if (userId.equals(getUserSettings().getLabel())) {
                userIDChanged = false;
            } else {
                int step = stateB + 49;
                stateA = step % 128;
                userIDChanged = true;
            }
            boolean isAppInForeground = LifecycleTracker.getInstance().isInForeground();
            if (userIDChanged && isAppInForeground) {
                analytics.startSession();
                int step = stateB + 65;
                stateA = step % 128;
            }

            setUserIdInternal(context, userId, userIDChanged, true, isAppInForeground);
        } catch (Exception e) {
            ErrorLogger2.logInternal(decodeString(0, 9, '\0').intern(),
                    decodeString(441, 21, '\ucb6e').intern() + userId, e, true, false, true);
        }
    }

    /**
     * The key is the current user id, a fixed separator and the extra id. The id is delivered and
     * stored only when the store has no value for that key, so each user/extra-id pair is sent
     * once per store. The callback checks nothing again, so it can run after a shutdown that began
     * in the meantime.
     */
    @Override
    public void addExtraUserId(final String extraUserId) {
        int step = stateB + 41;
        stateA = step % 128;
        if (validateUserId(extraUserId)) {
            final String key = getUserSettings().getLabel() + decodeString(1500, 16, '\0').intern() + extraUserId;
            keyValueStore.fetchKeyAsync(
                    key,
                    new KeevaStore.StringCallback() {
                        @Override
                        public final void onKeyResult(String value) {
                            if (value == null) {
                                JsonEventHelper.deliverJson(extraUserId, analytics);
                                keyValueStore.putKeyAsync(key, extraUserId);
                            }
                        }
                    }
            );
        }
        step = stateA + 75;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Returns false at the first failing check: shut down, then not initialized, then empty id.
     * Each failure logs a debug message.
     */
    private boolean validateUserId(String userId) {
        if (isShutDown()) {
            LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(462, 52, '\u679c').intern());
            int step = stateA + 119;
            stateB = step % 128;
            return false;
        }
        if (!initialized) {
            int step = stateA + 59;
            stateB = step % 128;
            LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(514, 65, '\u0fd6').intern());
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(579, 34, '\0').intern());
            return false;
        }
        return true;
    }

    /**
     * The old label is captured before it is overwritten, so the ads-init callback can report what
     * the id was. A null id is allowed and stored as the label. The three branches only choose
     * which message to log, and every path still fetches the config.
     */
    final void setUserIdInternal(Context context, String userId, final boolean userIdChanged,
                                 final boolean notifyChange, final boolean isAppInForeground) {
        final String previousUserId = getUserSettings().getLabel();
        getUserSettings().setLabel(userId);
        if (userId != null) {
            if (userId.equals(decodeString(706, 17, '\0').intern())) {
                LogUtil.debug(decodeString(0, 9, '\0').intern(),
                        decodeString(723, 40, '\0').intern() + userId + decodeString(763, 77, '\0').intern());
            } else if (!userId.matches(decodeString(840, 17, '\0').intern())) {
                LogUtil.debug(decodeString(0, 9, '\0').intern(),
                        decodeString(857, 15, '\u3e52').intern() + userId + decodeString(872, 128, '\u4110').intern());
            } else {
                LogUtil.info(decodeString(0, 9, '\0').intern(), decodeString(1000, 24, '\0').intern() + userId);
            }
        } else {
            int step = stateB + 115;
            stateA = step % 128;
            LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(613, 93, '\0').intern());
        }
        ConfigStore.getInstance().fetchConfig(context, getUserSettings());
        // adsManager is set up again only for a new id. The flags are captured as finals and read
        // when the manager calls back.
        if (userIdChanged) {
            adsManager.init(context, new AdManager2.Callback() {
                @Override
                public final void onInitialized() {
                    adsManager.startSession(isAppInForeground);
                    if (notifyChange) {
                        analytics.reportUserIdChange(previousUserId);
                    }
                }
            });
            int step = stateA + 93;
            stateB = step % 128;
        }
    }

    /**
     * After shutdown the value is not stored. Otherwise it is stored whether or not the SDK is
     * initialized, and a debug note is logged only when it is.
     */
    public final void setPendingConsent(boolean pendingConsent) {
        synchronized (this) {
            int step = stateA + 117;
            stateB = step % 128;
            boolean alreadyShutDown;
            if (step % 2 == 0) {
                alreadyShutDown = isShutDown();
                int trap = ((Object[]) null).length;
            } else {
                alreadyShutDown = isShutDown();
            }
            if (alreadyShutDown) {
                step = stateA + 89;
                stateB = step % 128;
                String strTAG;
                String message;
                if (step % 2 == 0) {
                    strTAG = decodeString(0, 14, '\0').intern();
                    message = decodeString(22283, 125, '\ue8ad').intern();
                } else {
                    strTAG = decodeString(0, 9, '\0').intern();
                    message = decodeString(1143, 60, '\ue8ad').intern();
                }
                LogUtil.debug(strTAG, message);
                return;
            }
            this.pendingConsent = pendingConsent;
            if (!initialized) {
                return;
            }
            step = stateB + 3;
            stateA = step % 128;
            String strTAG;
            String message;
            if (step % 2 != 0) {
                strTAG = decodeString(1, 59, '\0').intern();
                message = decodeString(25112, 33, '\u6a96').intern();
            } else {
                strTAG = decodeString(0, 9, '\0').intern();
                message = decodeString(1203, 48, '\u6a96').intern();
            }
            LogUtil.debug(strTAG, message);
            step = stateA + 77;
            stateB = step % 128;
            if (step % 2 == 0) {
                ((TracebackManager) null).superHashCode();
            }
        }
    }

    public final synchronized boolean isPendingConsent() {
        int step = stateB + 15;
        stateA = step % 128;
        boolean result = pendingConsent;
        step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The flag and level accessors below all lock on the instance, so a value written on one
     * thread is visible to readers on others.
     */
    final synchronized void setDebugFlag(boolean b) {
        int step = stateB + 121;
        stateA = step % 128;
        debugFlag = b;
        step = stateB + 21;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((TracebackManager) null).superHashCode();
        }
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        int step = stateB + 27;
        stateA = step % 128;
        DralatecLogLevel level = logLevel;
        step = stateA + 25;
        stateB = step % 128;
        return level;
    }

    final synchronized void setLogLevel(DralatecLogLevel logLevel) {
        int step = stateB + 11;
        stateA = step % 128;
        this.logLevel = logLevel;
        step = stateB + 53;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    final synchronized boolean isDebugFlag() {
        int step = stateB + 47;
        stateA = step % 128;
        boolean result = debugFlag;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public final synchronized boolean isValidationEnabled() {
        int step = stateB + 83;
        stateA = step % 128;
        boolean result = validationEnabled;
        step = stateA + 11;
        stateB = step % 128;
        return result;
    }

    public final synchronized void setValidationEnabled(boolean b) {
        int step = stateB + 9;
        stateA = step % 128;
        if (step % 2 == 0) {
            this.validationEnabled = b;
        } else {
            this.validationEnabled = b;
            int trap = 68 / 0;
        }
        step = stateA + 121;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((TracebackManager) null).superHashCode();
        }
    }

    /**
     * Ignored after shutdown. Otherwise the listener is kept even before adsManager exists, so
     * getAdListener still returns it. When adsManager exists, the listener is forwarded to its
     * event sender right away.
     */
    @Override
    public void setAdListener(AdListener listener) {
        int step = stateB + 115;
        stateA = step % 128;
        if (isShutDown()) {
            step = stateA + 87;
            stateB = step % 128;
            String strTAG;
            int offset;
            int count;
            if (step % 2 != 0) {
                strTAG = decodeString(0, 9, '\0').intern();
                offset = 1288;
                count = 53;
            } else {
                strTAG = decodeString(0, 48, '\0').intern();
                offset = 29794;
                count = 78;
            }
            LogUtil.debug(strTAG, decodeString(offset, count, '\uf3da').intern());
            return;
        }
        this.adListener = listener;
        if (adsManager != null) {
            adsManager.getAdEventSender().setAdListener(listener);
        }
        step = stateA + 3;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * There is no shutdown or initialization check. The code becomes the source field of the user
     * settings and goes out with the next config fetch.
     */
    @Override
    public void overrideCountryCode(String countryCode) {
        int step = stateA + 99;
        stateB = step % 128;
        getUserSettings().setSource(countryCode);
        step = stateA + 113;
        stateB = step % 128;
    }

    /**
     * Passed on only when the SDK is initialized and not shut down. Otherwise one debug message
     * covers both cases.
     */
    @Override
    public synchronized void addTags(List<String> tags) {
        int step = stateA + 123;
        stateB = step % 128;
        boolean alreadyShutDown;
        if (step % 2 == 0) {
            alreadyShutDown = isShutDown();
            int trap = ((Object[]) null).length;
        } else {
            alreadyShutDown = isShutDown();
        }
        if (!alreadyShutDown && initialized) {
            TagHelper.addTags(tags, analytics);
            return;
        }
        LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(1341, 46, '\0').intern());
        step = stateA + 99;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 64 / 0;
        }
    }

    /**
     * Follows the same gate and fallback as addTags.
     */
    @Override
    public synchronized void removeTags(List<String> tags) {
        int step = stateA + 115;
        stateB = step % 128;
        boolean alreadyShutDown;
        if (step % 2 == 0) {
            alreadyShutDown = isShutDown();
            int trap = 26 / 0;
        } else {
            alreadyShutDown = isShutDown();
        }
        if (!alreadyShutDown && initialized) {
            TagHelper.removeTags(tags, analytics);
            return;
        }
        LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(1387, 49, '\u3614').intern());
        step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    /**
     * Both the shut-down case and the not-yet-initialized case log the same message and drop the
     * purchase.
     */
    @Override
    public void onInAppPurchaseCompleted(String productId, double price, String currency) {
        int step = stateA + 25;
        stateB = step % 128;
        boolean alreadyShutDown;
        if (step % 2 == 0) {
            alreadyShutDown = isShutDown();
            int trap = 2 / 0;
        } else {
            alreadyShutDown = isShutDown();
        }
        if (alreadyShutDown) {
            LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(1436, 64, '\0').intern());
            return;
        }
        if (initialized) {
            PurchaseTracker.reportPurchase(productId, price, currency, analytics);
            step = stateB + 115;
            stateA = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return;
        }
        LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(1436, 64, '\0').intern());
    }

    /**
     * The three cross-promotion callbacks silently drop the event when no tracker can be built
     * yet, which is while context is still null.
     */
    @Override
    public void onCrossPromotionAdDisplayed(Object object, Advertising.AdType adType, String adName) {
        int step = stateA + 75;
        stateB = step % 128;
        CrossPromotionTracker tracker;
        if (step % 2 == 0) {
            tracker = getCrossPromoTracker();
            int trap = 23 / 0;
        } else {
            tracker = getCrossPromoTracker();
        }
        if (tracker == null) {
            return;
        }
        tracker.reportDisplayed(object, adType, adName);
        step = stateB + 43;
        stateA = step % 128;
    }

    @Override
    public void onCrossPromotionAdClicked(Object object, Advertising.AdType adType, String adName) {
        int step = stateA + 45;
        stateB = step % 128;
        CrossPromotionTracker tracker;
        if (step % 2 == 0) {
            tracker = getCrossPromoTracker();
            int trap = 53 / 0;
        } else {
            tracker = getCrossPromoTracker();
        }
        if (tracker == null) {
            return;
        }
        step = stateB + 17;
        stateA = step % 128;
        tracker.reportClicked(object, adType, adName);
    }

    @Override
    public void onCrossPromotionAdClosed(Object object, Advertising.AdType adType, String adName) {
        CrossPromotionTracker tracker = getCrossPromoTracker();
        if (tracker != null) {
            int step = stateB + 113;
            stateA = step % 128;
            tracker.reportClosed(object, adType, adName);
            step = stateA + 59;
            stateB = step % 128;
        }
    }

    /**
     * Built once, after setAppContext, with the event sender adsManager has at that moment. Later
     * calls reuse it, even if adsManager is replaced.
     */
    final synchronized CrossPromotionTracker getCrossPromoTracker() {
        int step = stateB + 55;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (crossPromoTracker == null && context != null) {
            crossPromoTracker = new CrossPromotionTracker(adsManager.getAdEventSender());
        }
        CrossPromotionTracker tracker = crossPromoTracker;
        step = stateA + 31;
        stateB = step % 128;
        return tracker;
    }

    public final void addUserIdTag(String tag) {
        int step = stateB + 7;
        stateA = step % 128;
        tagManager.setPrefix(tag);
        step = stateA + 77;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Passes the tag to the suffix setter of tagManager, mirroring the prefix setter used by
     * addUserIdTag.
     */
    public final void removeUserIdTag(String tag) {
        int step = stateB + 113;
        stateA = step % 128;
        if (step % 2 != 0) {
            tagManager.setSuffix(tag);
            int trap = ((Object[]) null).length;
        } else {
            tagManager.setSuffix(tag);
        }
        step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * The listener is always stored. It is posted only when adsManager exists, and otherwise
     * initServices posts it later.
     */
    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        int step = stateA + 47;
        stateB = step % 128;
        if (step % 2 == 0) {
            this.connectorStatusListener = connectorStatusListener;
            int trap = ((Object[]) null).length;
        } else {
            this.connectorStatusListener = connectorStatusListener;
        }
        if (adsManager != null) {
            postConnectorStatusListener();
        }
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        int step = stateA + 5;
        stateB = step % 128;
        if (step % 2 == 0) {
            this.adsCustomData = customData;
            ((TracebackManager) null).superHashCode();
        } else {
            this.adsCustomData = customData;
        }
    }

    /**
     * The four ad callbacks forward an event only after validateAdArgs accepts it. They share one
     * reporter built by getAdsTracker.
     */
    @Override
    public void onAdDisplayed(String adName, Advertising.AdType adType, JSONObject metaData) {
        if (validateAdArgs(adName, adType)) {
            int step = stateA + 83;
            stateB = step % 128;
            getAdsTracker().reportDisplayed(adName, adType, metaData);
            step = stateA + 117;
            stateB = step % 128;
        }
    }

    @Override
    public void onAdClicked(String adName, Advertising.AdType adType, JSONObject metaData) {
        int step = stateA + 31;
        stateB = step % 128;
        if (step % 2 != 0) {
            if (!validateAdArgs(adName, adType)) {
                return;
            }
        } else {
            validateAdArgs(adName, adType);
            int trap = 4 / 0;
        }
        getAdsTracker().reportClicked(adName, adType, metaData);
        step = stateA + 1;
        stateB = step % 128;
    }

    @Override
    public void onVideoCompleted(String adName, Advertising.AdType adType, JSONObject metaData) {
        int step = stateB + 49;
        stateA = step % 128;
        if (step % 2 != 0) {
            validateAdArgs(adName, adType);
            int trap = ((Object[]) null).length;
        } else if (!validateAdArgs(adName, adType)) {
            return;
        }
        step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            getAdsTracker().reportVideoCompleted(adName, adType, metaData);
            int trap = 39 / 0;
        } else {
            getAdsTracker().reportVideoCompleted(adName, adType, metaData);
        }
    }

    @Override
    public void onAdClosed(String adName, Advertising.AdType adType, JSONObject metaData) {
        int step = stateA + 47;
        stateB = step % 128;
        if (step % 2 == 0) {
            validateAdArgs(adName, adType);
            ((TracebackManager) null).superHashCode();
        } else if (validateAdArgs(adName, adType)) {
            getAdsTracker().reportClosed(adName, adType, metaData);
        }
        step = stateA + 25;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Unlike getCrossPromoTracker, this does not check context. It relies on the ad callbacks
     * having already seen initialized be true in validateAdArgs.
     */
    private synchronized AdEventReporter getAdsTracker() {
        int step = stateA + 37;
        stateB = step % 128;
        if (adsTracker == null) {
            adsTracker = new AdEventReporter(adsManager.getAdEventSender());
            step = stateA + 119;
            stateB = step % 128;
        }
        return adsTracker;
    }

    /**
     * Returns false at the first failing check: shut down, not initialized, empty name, then a
     * null or UNKNOWN type. For example, ("banner1", UNKNOWN) logs the type and returns false,
     * while ("banner1", any other type) returns true.
     */
    private boolean validateAdArgs(String adName, Advertising.AdType adType) {
        if (!isShutDown()) {
            if (!initialized) {
                int step = stateA + 83;
                stateB = step % 128;
                if (step % 2 == 0) {
                    LogUtil.debugNoCheck(decodeString(0, 13, '\0').intern(), decodeString(5353, 118, '\u6a9f').intern());
                    return false;
                }
                LogUtil.debugNoCheck(decodeString(0, 9, '\0').intern(), decodeString(1564, 35, '\u6a9f').intern());
                return false;
            }
            if (!TextUtils.isEmpty(adName)) {
                if (adType != null && adType != Advertising.AdType.UNKNOWN) {
                    return true;
                }
                LogUtil.debugNoCheck(decodeString(0, 9, '\0').intern(),
                        decodeString(1633, 16, '\u021b').intern() + adType);
                return false;
            }
            LogUtil.debugNoCheck(decodeString(0, 9, '\0').intern(), decodeString(1599, 34, '\u7b3b').intern());
            return false;
        }
        int step = stateA + 115;
        stateB = step % 128;
        if (step % 2 == 0) {
            LogUtil.debug(decodeString(1, 55, '\0').intern(), decodeString(25522, 59, '\uefc5').intern());
            return true;
        }
        LogUtil.debug(decodeString(0, 9, '\0').intern(), decodeString(1516, 48, '\uefc5').intern());
        return false;
    }

    /**
     * Runs on the main thread and reads the field when the runnable runs, so the latest listener
     * set before then wins. A null field does nothing, which leaves any listener adsManager
     * already has in place.
     */
    private void postConnectorStatusListener() {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (connectorStatusListener != null) {
                    adsManager.setConnectorStatusListener(connectorStatusListener);
                }
            }
        });
        int step = stateA + 33;
        stateB = step % 128;
    }

    // Moves a single stored value into a separate store.
    private void migrateStoredValue(Context context) {
        int step = stateA + 93;
        stateB = step % 128;
        String value;
        if (step % 2 == 0) {
            value = keyValueStore.getNonEncryptedValue(decodeString(22377, 82, '\u59fa').intern());
            if (TextUtils.isEmpty(value)) {
                return;
            }
        } else {
            value = keyValueStore.getNonEncryptedValue(decodeString(1024, 10, '\u59fa').intern());
            if (TextUtils.isEmpty(value)) {
                return;
            }
        }
        new KeevaStore(context, decodeString(1034, 25, '\0').intern(), decodeString(1059, 24, '\0').intern())
                .putKey(decodeString(1024, 10, '\u59fa').intern(), value);
        keyValueStore.removeKey(decodeString(1024, 10, '\u59fa').intern());
        step = stateB + 65;
        stateA = step % 128;
    }

    // Moves every stored value whose key matches the filter into a separate store.
    private void migrateMatchingValues(Context context) {
        int step = stateA + 63;
        stateB = step % 128;
        Map values = keyValueStore.queryNonEncrypted(KeyFilter.create(decodeString(1083, 1, '\udbf0').intern()).getQuery());
        if (!values.isEmpty()) {
            KeevaStore target = new KeevaStore(context, decodeString(1084, 30, '\u87d9').intern(),
                    decodeString(1114, 29, '\u4c58').intern());
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                step = stateB + 105;
                stateA = step % 128;
                String key = (String) iterator.next();
                target.putKey(key, (String) values.get(key));
                keyValueStore.removeKey(key);
            }
        }
        step = stateA + 49;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * The receiver passes isPause = true, so a broadcast-driven shutdown releases everything
     * without logging the shutdown event.
     */
    private void registerShutdownReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                doShutdown(true);
            }
        };
        IntentFilter filter = new IntentFilter(decodeString(1251, 37, '\ua945').intern());
        // From Android 14 a receiver of other apps' broadcasts must say so.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        int step = stateA + 87;
        stateB = step % 128;
    }

    /**
     * Lets package code report the init outcome from any thread. The listener call itself always
     * happens on the main thread.
     */
    final void postInitResult(boolean success) {
        MainThreadHelper.runOnMainThread(new InitResultTask(success));
        int step = stateA + 13;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((TracebackManager) null).superHashCode();
        }
    }

    // Reports the outcome of initialization to the init listener.
    private final class InitResultTask implements Runnable {
        /**
         * Chosen when the task is created. run only decides which listener method to call.
         */
        private final boolean success;

        InitResultTask(boolean success) {
            this.success = success;
        }

        /**
         * Reads initListener when it runs, not when the task was created. With no listener, the
         * outcome is dropped.
         */
        @Override
        public void run() {
            if (initListener != null) {
                if (success) {
                    initListener.onInit();
                } else {
                    initListener.onError();
                }
            }
        }
    }

    // Decodes a string from the XOR-masked table.
    static String decodeString(int start, int length, char key) {
        int step = stateB + 83;
        stateA = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        for (; index < length; index++) {
            step = stateA + 33;
            stateB = step % 128;
            chars[index] = (char) (decodeTable[start + index] ^ index * xorSeed ^ key);
        }
        String result = new String(chars);
        step = stateB + 123;
        stateA = step % 128;
        return result;
    }

    /**
     * The ISO-8859-1 bytes are viewed as chars two bytes at a time, high byte first, because
     * ByteBuffer defaults to big-endian. Any failure is rethrown unchanged as an unchecked throw,
     * which aborts class initialization.
     */
    static void initDecodeTable() {
        try {
            char[] table = new char[1649];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1649);
            decodeTable = table;
            xorSeed = 5991845537545811166L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable escapes without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the Object identity hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
