/*
 * Runs one SDK start-up pass as a SafeRunnable. It copies the caller's settings into the manager
 * and its user settings, prepares device info and the application context, and then builds the
 * loader, stores, uploader, trackers, error reporter and ad manager. The order matters because
 * later objects read back what earlier steps set on the manager. The analytics manager and ads
 * module are created only when attribution data is sent. On success the manager's startup is
 * completed; any throwable instead is logged, pending consent is cleared and a failed init result
 * is posted.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class InitTask extends SafeRunnable {
    /**
     * Cloned on every decodeString call, so each decode hands BlockCipher.apply its own copy of
     * the key rather than the shared array.
     */
    private static int[] decodeKey = {};
    /**
     * Left package-visible and final; the task itself is handed to ActionHandler and
     * ReportListener during safeRun.
     */
    final TracebackManager manager;
    private boolean sdkKeyEnabled;
    private boolean debugMode;
    private boolean skipCheck;
    private String initTag;
    private DralatecLogLevel logLevel;
    private String appKey;
    private boolean autoStart;
    private Application application;
    private boolean sendAttributionData;
    private Activity activity;

    // The DralatecConfig flags: validateVersions, autoStart = load the connectors without waiting for the config,
    // sendAttributionData, skipCheck = no version check.
    InitTask(TracebackManager tracebackManager, DralatecLogLevel dralatecLogLevel, String appKey, Application application, boolean debug, Activity activity, boolean validateVersions, boolean autoStart, boolean sendAttributionData, boolean skipCheck, String tag) {
        this.manager = tracebackManager;
        this.logLevel = dralatecLogLevel;
        this.appKey = appKey;
        this.application = application;
        this.debugMode = debug;
        this.activity = activity;
        this.sdkKeyEnabled = validateVersions;
        this.autoStart = autoStart;
        this.sendAttributionData = sendAttributionData;
        this.skipCheck = skipCheck;
        this.initTag = tag;
    }

    @Override
    public final void safeRun() {
        try {
            // Log level, validation and the debug flag go onto the manager before any object below
            // is built from it.
            this.manager.setLogLevel(this.logLevel);
            this.manager.setValidationEnabled(true);
            LogUtil.info(decodeString(new int[0], 9).intern(), new StringBuilder().append(decodeString(new int[0], 26).intern()).append(this.appKey).toString());
            LocalBroadcastManager.getInstance(this.application.getApplicationContext()).enable();
            this.manager.setDebugFlag(this.debugMode);
            if (this.debugMode) {
                LogUtil.debug(decodeString(new int[0], 9).intern(), decodeString(new int[0], 94).intern());
            }
            try {
                // Class.forName loads and initialises the named class if it is present; the result
                // is not kept.
                Class.forName(decodeString(new int[0], 20).intern());
            } catch (Throwable throwable) {
                // the class may be absent; that is ignored
            }
            // Device info comes from the activity when one was given, otherwise from the
            // application.
            if (this.activity == null) {
                DeviceInfo.initFromApplication(this.application);
            } else {
                DeviceInfo.initFromActivity(this.activity);
            }
            // The constructor flags are stored under different setting names: validateVersions as
            // visible, autoStart as cached, and sendAttributionData as verified.
            this.manager.getUserSettings().setName(this.appKey);
            this.manager.getUserSettings().setVisible(this.sdkKeyEnabled);
            this.manager.getUserSettings().setCached(this.autoStart);
            this.manager.getUserSettings().setVerified(this.sendAttributionData);
            Context context = this.application.getApplicationContext();
            this.manager.setAppContext(context);
            // The data loader must be set here, before ConfigStore.initialize and the
            // ReportUploader, because both read it back through getDataLoader.
            this.manager.setDataLoader(new DataLoader(context));
            this.manager.setKeeva(new KeevaStore(context, this.manager.getConfig().getTag(), new String(new char[0])));
            ConfigStore.getInstance().initialize(context, this.manager.getDataLoader(), this.manager.getConfig(), this.manager.isDebugFlag());
            this.manager.setReportUploader(new ReportUploader(context, this.manager.getDataLoader(), this.manager.getConfig().getSuffix()));
            // Read once and shared by ErrorReporter2 and AdManager2.
            String versionName = PackageInfoHelper.getVersionName(context);
            // Set after initialize, so the store is already bound to the context, loader and
            // config when it gets the handler that wraps this task.
            ConfigStore.getInstance().setCurrentTask(new ActionHandler(this));
            this.manager.initTrackers(context);
            // The fourth argument is true only when an Activity was supplied.
            this.manager.setErrorReporter(new ErrorReporter2(context, this.manager.getUserSettings(), this.manager.getConfig(), this.activity != null, versionName));
            if (this.sendAttributionData) {
                this.manager.setAdsManager(AnalyticsManager.createInstance(context, this.manager.getAdsProvider()));
                this.manager.initAdsModule(context);
            }
            // The autoStart and skipCheck flags are passed on here, and the status tracker reports
            // through a listener that wraps this task.
            this.manager.setAdManager(new AdManager2(context, this.manager.getAdListener(), this.manager.getAdsProvider(), this.autoStart, versionName, this.skipCheck, new StatusTracker(new ReportListener(this))));
            LogUtil.debugNoCheck(decodeString(new int[0], 9).intern(), new StringBuilder().append(decodeString(new int[0], 34).intern()).append(this.manager.getConfig().getPrefix()).toString());
            // Tracking starts with the activity when present, else with the application context,
            // and the last argument tells which of the two was passed.
            this.manager.startTracking(this.activity != null ? this.activity : context, this.initTag, this.activity != null);
            this.manager.initServices(context);
            // Reached only if every earlier step, including each constructor, returned without
            // throwing.
            this.manager.onStartupComplete();
            return;
        } catch (Throwable throwable) {
            // Any throwable from any step above, including Errors, is caught here rather than
            // passed to the caller.
            ErrorLogger2.logInternal(decodeString(new int[0], 9).intern(), decodeString(new int[0], 35).intern(), throwable, true, false, true);
            // Pending consent is cleared before the failed result is posted.
            this.manager.setPendingConsent(false);
            this.manager.postInitResult(false);
            return;
        }
    }

    /**
     * Treats each pair of ints as four 16-bit chars, taking the high half and then the low half of
     * each int. It runs BlockCipher.apply over each block with a fresh key copy and writes the
     * four results starting at twice the pair's index. The output is then cut to length chars. For
     * example, two ints give one block of four chars, and a length of 3 keeps the first three.
     */
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        // Each int holds two chars, so the output buffer is twice the input count.
        char[] decoded = new char[encoded.length << 1];
        int[] key = decodeKey.clone();
        int index = 0;
        while (index < encoded.length) {
            block[0] = (char)(encoded[index] >> 16);
            block[1] = (char)encoded[index];
            block[2] = (char)(encoded[index + 1] >> 16);
            block[3] = (char)encoded[index + 1];
            BlockCipher.apply(block, key, false);
            // The pair starting at index 2 fills chars 4 to 7.
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            index += 2;
        }
        return new String(decoded, 0, length);
    }
}
