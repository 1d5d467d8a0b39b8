/*
 * Keeps one process-wide tracker that knows whether the app is in the foreground and which
 * activity is current, and relays activity lifecycle events to registered ActivityListenerRef
 * objects. getInstance picks an implementation by API level on its first call: from API 14, events
 * arrive through Application.ActivityLifecycleCallbacks; below that, foreground state is polled
 * from ActivityManager and no activity is tracked. The callback version counts started activities
 * and fires foreground or background notifications when that count moves between zero and one. It
 * starts a process watcher on pause and stops it on resume and stop. The watcher is given the
 * tracker as its MonitorListener, and onStart and onStop pass through to the single listener set
 * with setListener.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Singleton class to track the activity lifecycle.
 */

public abstract class LifecycleTracker implements MonitorListener {

    /**
     * Source table for unscramble; the offset and length in each params array select a slice of
     * it.
     */
    private static char[] scrambled = {};

    /**
     * Sole receiver for onStart and onStop; while it is null those calls are dropped.
     */
    private MonitorListener listener;

    /**
     * Private, so only the nested subclasses can extend this class, and getInstance is the only
     * way to get an instance.
     */
    private LifecycleTracker() {
    }

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    public final void setListener(MonitorListener monitorListener){
        listener = monitorListener;
    }

    private static LifecycleTracker instance;

    /**
     * Written in onActivityStopped and read in onActivityStarted. The stop and restart caused by a
     * configuration change, such as a rotation, therefore produce neither a background nor a
     * foreground notification.
     */
    boolean changingConfigurations = false;

    /**
     * Set in init, or lazily on the first pause if init never ran; started on pause and stopped on
     * resume and stop.
     */
    protected AppWatchdog processWatcher;

    public abstract boolean isInForeground();
    public abstract Activity getCurrentActivity();
    public abstract void init(Application application, Activity activity);

    /**
     * Synchronized on the class, so two threads making the first call cannot create two trackers.
     * Later calls return the same object.
     */
    public static synchronized LifecycleTracker getInstance() {
        if (instance == null) {
            LifecycleTracker tracker;
            if (Build.VERSION.SDK_INT >= 14) {
                tracker = new CallbackLifecycleTracker();
            } else {
                tracker = new FallbackLifecycleTracker();
                LogUtil.debugPlain(unscramble("", new int[]{}, true).intern(), unscramble("", new int[]{}, true).intern());
            }
            instance = tracker;
        }
        return instance;
    }

    /**
     * A HashSet, so adding an equal ref twice keeps one entry and removing it once drops it.
     */
    private Set<ActivityListenerRef> listeners = new HashSet<>();

    public final synchronized void addListener(ActivityListenerRef ref) {
        listeners.add(ref);
    }

    public final synchronized void removeListener(ActivityListenerRef ref) {
        listeners.remove(ref);
    }

    protected final synchronized List<ActivityListenerRef> getListeners() {
        // Returns a copy, so dispatch loops run without the lock, and a listener may add or remove
        // listeners mid-dispatch without a ConcurrentModificationException.
        return new ArrayList<>(listeners);
    }

    @Override
    public final void onStart() {
        if (listener != null){
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * Rebuilds a string from a slice of the scrambled table: optional bit unmasking,
     * rotation, reversal and a fixed shift.
     */
    private static String unscramble(String mask, int[] params, boolean reverse) {
        // params holds offset, length, shift and rotation, in that order; the steps below run in a
        // fixed order, and changing the order changes the result.
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // Throws if offset plus length runs past the table; the catch below rethrows that
            // unchanged.
            System.arraycopy(scrambled, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    // Each output char is twice the stored char, plus the mask bit, minus the
                    // previous output char. For stored 5 then 7 with mask bits 1 then 0, this
                    // gives 11, then 14 - 11 = 3.
                    if (maskBytes[index] == 1) {
                        unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unmasked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unmasked[index];
                }
                chars = unmasked;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            // The shift is applied last, to every char, after any reversal.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    chars[index] -= shift;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Passes any Throwable on as-is, including checked ones such as an unsupported
            // encoding from getBytes, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    final static class FallbackLifecycleTracker extends LifecycleTracker {

        /**
         * Mixed into every char that xorDecode produces.
         */
        private static long xorKey = -1024353442749353756L;

        private Context context;

        private FallbackLifecycleTracker() {
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            // Prefers the application's context and falls back to the activity's. With both null,
            // any earlier context is kept.
            if (application != null) {
                context = application.getApplicationContext();
            } else if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        /**
         * Always null; without lifecycle callbacks no activity is tracked.
         */
        @Override
        public final Activity getCurrentActivity() {
            return null;
        }


        @Override
        public final boolean isInForeground() {

            // Reads context, so init must have run with a non-null argument before this is called.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(xorDecode("").intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only the process whose name equals the package name counts, and only at
                // IMPORTANCE_FOREGROUND. Other processes of the app, or lower importance levels,
                // give false.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // The first char is the seed, the rest is XORed with seed * position and the key.
        private static String xorDecode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                // The int and long arithmetic is cut to its low 16 bits by the char cast. The
                // output is one char shorter than the input because index 0 is the seed.
                result[index - 1] = (char) (chars[index] ^ index * seed ^ xorKey);
            }
            return new String(result);
        }
    }

    /**
     * Tracks the activity lifecycle through Application.ActivityLifecycleCallbacks,
     * which are available from API 14.
     */
    @TargetApi(14)
    final static class CallbackLifecycleTracker extends LifecycleTracker
                                                implements Application.ActivityLifecycleCallbacks {

        /**
         * Table sliced by decode through its offset and length arguments.
         */
        private static char[] encoded = {};

        private static long decodeKey = -6126479825235767233L;

        /**
         * Held weakly. A non-null value also marks init as done, so init runs its body only once.
         */
        private WeakReference<Application> applicationRef;

        /**
         * Weak, so a finished activity can be collected; it points to the last resumed activity,
         * or the first one seen before any resume.
         */
        private WeakReference<Activity> activityRef;

        /**
         * Keys are activities started and not yet stopped; its size is what isInForeground and the
         * transition checks test. Weak keys also drop collected activities. Access is guarded by
         * this.
         */
        private Map<Activity, Boolean> activities;


        private CallbackLifecycleTracker() {
            super();
            activities = new WeakHashMap<>();
        }


        @Override
        public final void init(Application application, Activity activity) {
            // Later calls are ignored even if they pass a different application. Callbacks are
            // registered last, after the watcher and any initial activity are in place.
            synchronized (this) {
                if (applicationRef == null) {
                    applicationRef = new WeakReference<>(application);
                    Context applicationContext = application.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= 23) {
                        processWatcher = new RecentTasksHandler(applicationContext, CallbackLifecycleTracker.this);
                    } else {
                        processWatcher = new LegacyProcessWatcher(applicationContext, CallbackLifecycleTracker.this);
                    }
                    if (activity != null) {
                        // A passed activity is counted as started, so isInForeground is true right
                        // away, without waiting for its onActivityStarted.
                        activityRef = new WeakReference<>(activity);
                        DeviceInfo.initFromActivity(activity);
                        // Reentrant on the monitor already held, so this nested lock cannot block.
                        synchronized (this) {
                            this.activities.put(activity, true);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(CallbackLifecycleTracker.this);
                }
            }
        }


        @Override
        public final Activity getCurrentActivity() {
            // Null if no activity was ever recorded or the last one has been collected.
            return (activityRef == null) ? null : activityRef.get();
        }


        @Override
        public final synchronized boolean isInForeground() {
            // True while at least one started activity has not yet been stopped.
            return activities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\uea05', 18, 30).intern() + activity);

            // Listener exceptions are logged and not thrown further, so the watcher is still
            // stopped below.
            try {
                // initialize the device info for this activity
                activityRef = new WeakReference<>(activity);
                DeviceInfo.initFromActivity(activity);

                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityResumed(activity);
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\0', 26, 48).intern(), ex);
            }

            // An activity is now in front, so the watcher stops until the next pause.
            if (processWatcher != null) {
                processWatcher.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\0', 17, 74).intern() + activity);
            try {
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityPaused(activity);
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\u4a46', 25, 91).intern(), ex);
            }

            // Covers the case where init never ran. The watcher is then started on every pause, so
            // it runs until the next resume or stop.
            if (processWatcher == null) {
                Context applicationContext = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= 23) {
                    processWatcher = new RecentTasksHandler(applicationContext, CallbackLifecycleTracker.this);
                } else {
                    processWatcher = new LegacyProcessWatcher(applicationContext, CallbackLifecycleTracker.this);
                }
            }

            processWatcher.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\0', 18, 116).intern() + activity);
            try {
                // Locks the class monitor so that notifyAll can wake any thread waiting on it for
                // a first activity. Only the first created activity is recorded here.
                synchronized (LifecycleTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<>(activity);
                        DeviceInfo.initFromActivity(activity);
                        LifecycleTracker.class.notifyAll();
                    }
                }
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\0', 26, 134).intern(), ex);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\0', 18, 160).intern() + activity);
            try {
                // initialize the device info for this activity
                if (activityRef == null) {
                    activityRef = new WeakReference<>(activity);
                    DeviceInfo.initFromActivity(activity);
                }
                synchronized (this) {
                    // The excluded activity class checked below is still put in the map, so it
                    // counts toward the size.
                    this.activities.put(activity, true);
                }
                // notify the listeners
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityStarted(activity);
                }
                // one activity class is left out of the foreground check
                if (!activity.getLocalClassName().equals(decode('\0', 43, 178).intern())) {

                    synchronized (this) {
                        // A size of 1 means this activity took the count from zero to one. With A
                        // started, the count is 1 and foreground is reported; when B starts while
                        // A is still started, the count is 2 and nothing is reported.
                        if (activities.size() == 1 && !changingConfigurations) {
                            // app went to foreground
                            notifyAppReturnedToForeground(activity);
                            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\0', 17, 221).intern());
                        } else {
                            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\u0306', 16, 238).intern());
                        }
                    }
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\0', 26, 254).intern(), ex);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\ub72b', 18, 280).intern() + activity);

            // Listeners get onActivityStopped before the background check.
            try {
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityStopped(activity);
                }
                // Count the remaining activities inside the lock and act on the result outside it.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 means skip the check: the activity was not tracked, or it is the excluded
                // class.
                int activitiesRemaining = -1;
                synchronized (this) {
                    // Stops for activities that were never put in the map, such as ones started
                    // before registration, do not change the count.
                    if (activities.containsKey(activity)) {
                        activities.remove(activity);
                        if (!activity.getLocalClassName().equals(decode('\0', 43, 178).intern())) {
                            activitiesRemaining = activities.size();
                        }
                    }
                }
                if (activitiesRemaining >= 0) {
                    // activitiesRemaining zero means we are in background
                    if (activitiesRemaining == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\u95f7', 17, 298).intern());
                    } else {
                        LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\u0306', 16, 238).intern());
                    }
                }
            } catch (Exception e) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\ua3ac', 26, 315).intern(), e);
            }

            // Stopped here as well as on resume, so a stop after a pause ends the watcher started
            // by that pause.
            if (processWatcher != null) {
                processWatcher.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity,
                                                      Bundle outState) {
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\u508d', 28, 341).intern() + activity);
            try {
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\0', 36, 369).intern(), ex);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Only forwards the event; the map entry was already removed on stop or goes away with
            // the weak key.
            LogUtil.debugPlain(decode('\0', 30, 0).intern(), decode('\0', 20, 405).intern() + activity);
            try {
                for (ActivityListenerRef ref : getListeners()) {
                    ref.onActivityDestroyed(activity);
                }
            } catch (Exception ex) {
                ErrorLogger2.logBasic(decode('\0', 30, 0).intern(), decode('\0', 28, 425).intern(), ex);
            }
        }

        /**
         * Notifies the listeners that the app went to the background.
         */
        private void notifyAppSentToBackground(Activity activity) {
            // Iterates a copy, so listeners may unregister themselves from inside the callback.
            for (ActivityListenerRef ref : getListeners()) {
                ref.onAppSentToBackground(activity);
            }
        }

        private void notifyAppReturnedToForeground(Activity activity) {
            for (ActivityListenerRef ref : getListeners()) {
                ref.onAppReturnedToForeground(activity);
            }
        }

        // XORs a slice of the encoded table with the position times the key and the seed.
        private static String decode(char seed, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // At index 0 the index * decodeKey term is 0, so the first char is the table entry
                // XOR seed. With seed '\0', only the key term changes each char. The char cast
                // keeps the low 16 bits.
                chars[index] = (char) (encoded[offset + index] ^ index * decodeKey ^ seed);
            }
            return new String(chars);
        }
    }
}
