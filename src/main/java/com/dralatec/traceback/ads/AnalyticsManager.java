/*
 * Detects which attribution SDKs are present, starts one AttributionProvider for each SDK found
 * plus a ReferrerStore, and routes each attribution result to a KeevaStore lookup. The constructor
 * builds the KeevaStore that startTracking's callbacks query. A ReferrerListener then compares the
 * stored value with a hex hash of the new data and, if they differ, calls buildPayload and
 * trackInstall. Presence is decided by the abstract class accessors: SdkClassLoader resolves names
 * with Class.forName, while DefaultSdkClasses returns linked class literals. The static counters
 * nextSlot and lastSlot are rewritten throughout and stay in 0 to 127, because each is assigned a
 * non-negative sum modulo 128.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Initializes {@link AttributionProvider}s, stores `got` events in cache and tracks install events.
 *
 */
public abstract class AnalyticsManager {
    // control-flow counters shared by the methods of this class
    static int nextSlot = 1;
    /**
     * Starts at 0 while nextSlot starts at 1, so the first counter sum in startTracking is 1 + 17
     * = 18, and lastSlot becomes 18.
     */
    static int lastSlot;
    /**
     * Source characters that decode reads by offset and length; every string constant in this
     * class comes from it through decode.
     */
    private static char[] charTable = {};
    /**
     * Mixed by XOR into each character that decode produces, together with the per-call key and
     * the character index.
     */
    private static long keySeed = -5956259908734681941L;
    /**
     * Filled by startTracking in detection order, with ReferrerStore always appended last; it is
     * never cleared, so a second startTracking call appends and starts a further set of providers.
     */
    private List<AttributionProvider> trackers = new ArrayList<>();
    /**
     * Read by the startTracking callbacks through fetchKeyAsync and written by ReferrerListener
     * through putKeyAsync, so both sides share its keys.
     */
    KeevaStore reporter;
    /**
     * Receives the logEvent call that ReferrerListener makes after it builds a payload.
     */
    ErrorReporter2 callback;
    /**
     * Kept so that ReferrerListener can hand it back to trackInstall; startTracking and
     * trackInstall also take their own Context argument.
     */
    Context context;

    /**
     * Must run before startTracking, because the callbacks dereference reporter; the store name
     * and second argument are built by decode from fixed offsets.
     */
    public AnalyticsManager(Context context, ErrorReporter2 callback) {
        this.context = context;
        this.reporter = new KeevaStore(
                context, decode('\0', 27, 0).intern(), decode('\ub0b3', 26, 27).intern());
        this.callback = callback;
    }

    /**
     * Creates the manager: with class literals when the SDK classes are linked directly, else by name.
     */
    public static AnalyticsManager createInstance(Context context, ErrorReporter2 callback) {
        // A true result means the SDK types can be referenced directly, so class literals are
        // used; otherwise each accessor looks its class up by name, and an absent SDK shows up as
        // a thrown ClassNotFoundException in the check methods.
        if (Prode.hasDirectAccess()) {
            return new DefaultSdkClasses(context, callback);
        }
        return new SdkClassLoader(context, callback);
    }

    /**
     * Starts {@link AnalyticsManager}
     *
     * @param context - context
     */
    public final void startTracking(Context context) {
        // add available trackers
        try {

            // Each check method returns false when its class accessor throws, so only SDKs that
            // resolve get a provider; the counter lines beside these calls change shared counters
            // only.
            if (checkAppsFlyer()) {
                trackers.add(new AttributionTracker());
                int entry = nextSlot + 17;
                lastSlot = entry % 128;
                int entryParity = entry % 2;
            }

            // Same pattern as the other checks: a true result from checkAdjust adds an
            // AttributionReporter.
            if (checkAdjust()) trackers.add(new AttributionReporter());

            if (checkKochava()) {
                int entry = nextSlot + 77;
                lastSlot = entry % 128;
                int entryParity = entry % 2;
                trackers.add(AttributionTracker2.createInstance());
            }

            if (checkSingular()) trackers.add(new SingularAttribution());

            if (checkTenjin()) trackers.add(new TenjinReporter());

            if (checkYandex()) trackers.add(new MetricaDeviceIdReporter());

            // add referrer store
            trackers.add(new ReferrerStore());

            // Every provider gets its own anonymous callback, and the key it reports is later used
            // as the suffix of the store key, which separates stored hashes per source.
            for (AttributionProvider tracker : trackers) {
                tracker.start(context, new AttributionCallback() {
                    @Override public void onAttribution(
                            String key, Map<String, String> data, String raw) {
                        int entry = lastSlot + 119;
                        nextSlot = entry % 128;
                        if ((entry % 2 == 0 ? 1 : 0) == 1) {
                            int length = ((Object[]) null).length;
                        }
                        // A null map ends the callback without any fetch, so no hash is compared
                        // or stored for that call.
                        if (data != null) {
                            // the hash of the data is what gets stored for this key
                            String eventName = Integer.toHexString(data.hashCode());
                            // The store key is a decoded prefix plus the provider key;
                            // ReferrerListener receives the stored value and compares it with
                            // eventName. For example, the map {a=b} hashes to 97 ^ 98 = 3, so
                            // eventName is "3".
                            reporter.fetchKeyAsync(decode('\ufbce', 14, 112).intern() + key,
                                    new ReferrerListener(AnalyticsManager.this, eventName, key, data, raw));
                            int stored = nextSlot + 27;
                            lastSlot = stored % 128;
                            int storedParity = stored % 2;
                        }
                        int exit = lastSlot + 21;
                        nextSlot = exit % 128;
                        if ((exit % 2 == 0 ? 42 : 36) != 36) {
                            int length = ((Object[]) null).length;
                        }
                    }
                });
            }
        } catch (Throwable t) {
            // Any Throwable raised while detecting or starting providers is logged and swallowed;
            // providers started before the failure keep running.
            ErrorLogger2.logWithJson(decode('\u46cc', 18, 53).intern(), decode('\0', 30, 71).intern(),
                    decode('\0', 11, 101).intern(), t, null, true);
        }
    }

    /**
     * Tracks install: adds the AppsFlyer UID to an attribution event (ReferrerListener).
     *
     * @param context    - context
     * @param eventValue - tracking event value
     */
    public final void trackInstall(Context context, JSONObject eventValue) {
        // Called by ReferrerListener with the payload from buildPayload, so the UID lands in the
        // same object that is later passed to logEvent.
        try {
            if (checkAppsFlyer()) {
                int entry = nextSlot + 113;
                lastSlot = entry % 128;
                int entryParity = entry % 2;
                // Runs only when the AppsFlyer check passes; otherwise eventValue is left as it
                // was.
                AttributionTracker.putUid(context, eventValue);
                int stored = lastSlot + 33;
                nextSlot = stored % 128;
                int storedParity = stored % 2;
            }
        } catch (Throwable t) {
            // A failure is logged and the method returns early, which skips the closing counter
            // update.
            ErrorLogger2.logWithJson(decode('\u46cc', 18, 53).intern(), decode('\0', 26, 126).intern(),
                    decode('\uc323', 9, 152).intern(), t, null, true);
            return;
        }
        int exit = nextSlot + 61;
        lastSlot = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Builds a three-field object holding the key, the data wrapped as a nested JSONObject, and
     * raw; with org.json, putting a null raw removes that name instead of storing it.
     */
    static JSONObject buildPayload(String key, Map<String, String> data, String raw) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(decode('\0', 3, 161).intern(), key);
            obj.put(decode('\0', 3, 164).intern(), new JSONObject(data));
            obj.put(decode('\0', 4, 167).intern(), raw);
        } catch (JSONException e) {
            // On JSONException the error is logged and the partly filled object is returned, so
            // callers always get a non-null object.
            LogUtil.error(decode('\u46cc', 18, 53).intern(), decode('\u2a1c', 30, 171).intern(), e);
            return obj;
        }
        int exit = lastSlot + 73;
        nextSlot = exit % 128;
        return obj;
    }

    /**
     * Both branches perform the same lookup and differ only in the logged tag and message, which
     * the parity of the counter selects; any Throwable from the lookup yields false.
     */
    private boolean checkAppsFlyer() {
        int entry = lastSlot + 13;
        nextSlot = entry % 128;
        int branch = entry % 2 == 0 ? 0 : 1;
        try {
            String tag;
            String message;
            if (branch != 1) {
                appsFlyerClass();
                tag = decode('\u46cc', 61, 26).intern();
                message = decode('\0', 77, 27085);
            } else {
                appsFlyerClass();
                tag = decode('\u46cc', 18, 53).intern();
                message = decode('\0', 23, 201);
            }
            LogUtil.info(tag, message.intern());
            return true;
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\u3cf2', 28, 224).intern());
            return false;
        }
    }

    private boolean checkAdjust() {
        int entry = lastSlot + 63;
        nextSlot = entry % 128;
        int entryParity = entry % 2;
        // Unlike checkAppsFlyer, the result here depends on parity: when entry is even, the lookup
        // succeeds yet found becomes false. For example, lastSlot 1 gives entry 64 and a false
        // result.
        boolean found = true;
        int branch = entryParity == 0 ? 0 : 1;
        try {
            if (branch != 1) {
                adjustClass();
                LogUtil.info(decode('\u46cc', 21, 37).intern(), decode('\ua78e', 73, 25566).intern());
                found = false;
            } else {
                adjustClass();
                LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\ua78e', 20, 252).intern());
            }
            return found;
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\0', 25, 272).intern());
            return false;
        }
    }

    private boolean checkKochava() {
        int entry = lastSlot + 5;
        nextSlot = entry % 128;
        int entryParity = entry % 2;
        boolean found = true;
        // The mapping is inverted compared with checkAdjust: an even entry sets branch to 1, which
        // leads to found = false after a successful lookup, and an odd entry returns true.
        int branch = entryParity == 0 ? 1 : 0;
        try {
            if (branch != 0) {
                kochavaClass();
                LogUtil.info(decode('\u46cc', 99, 118).intern(), decode('\u7e7a', 26, 6757).intern());
                found = false;
            } else {
                kochavaClass();
                LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\u7e7a', 21, 297).intern());
            }
            return found;
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\u254c', 26, 318).intern());
            return false;
        }
    }

    private boolean checkSingular() {
        int entry = nextSlot + 83;
        lastSlot = entry % 128;
        int entryParity = entry % 2;
        // A thrown lookup returns false; after a successful lookup the code continues to the
        // counter update below.
        try {
            singularClass();
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\0', 22, 344).intern());
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\ue2c4', 27, 366).intern());
            return false;
        }
        int exit = lastSlot + 35;
        nextSlot = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 1) {
            return true;
        }
        int unused = 25 / 0;
        return true;
    }

    private boolean checkTenjin() {
        int entry = lastSlot + 57;
        nextSlot = entry % 128;
        int entryParity = entry % 2;
        // Same shape as checkSingular: false if tenjinClass throws, otherwise the code continues
        // after the catch.
        try {
            tenjinClass();
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\u703f', 20, 393).intern());
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\ua31e', 25, 413).intern());
            return false;
        }
        int exit = nextSlot + 101;
        lastSlot = exit % 128;
        if ((exit % 2 != 0 ? 40 : 51) != 51) {
            int unused = 88 / 0;
            return true;
        }
        return true;
    }

    private boolean checkYandex() {
        int entry = nextSlot + 101;
        lastSlot = entry % 128;
        int entryParity = entry % 2;
        // A Yandex provider is added only when this lookup succeeds and the method reaches the
        // final return.
        try {
            yandexClass();
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\ud23e', 24, 438).intern());
        } catch (Throwable ignore) {
            LogUtil.info(decode('\u46cc', 18, 53).intern(), decode('\u24fb', 29, 462).intern());
            return false;
        }
        int exit = lastSlot + 27;
        nextSlot = exit % 128;
        int exitParity = exit % 2;
        return true;
    }

    /** Decodes a string from the obfuscated character table. */
    private static String decode(char key, int length, int offset) {
        // The output has exactly length characters. On the path where plain stays 1, character i
        // is charTable[offset + i] XOR i * keySeed XOR key, so offset + length must stay within
        // charTable.
        char[] decoded = new char[length];
        int index = 0;
        while (true) {
            int plain = 1;
            if ((index < length ? 1 : 0) != 1) {
                return new String(decoded);
            }
            int entry = lastSlot + 23;
            nextSlot = entry % 128;
            if (entry % 2 == 0) {
                plain = 0;
            }
            if (plain != 0) {
                decoded[index] = (char) (int) (charTable[offset + index] ^ index * keySeed ^ key);
                index++;
            } else {
                decoded[index] = (char) (int) ((charTable[offset % index] ^ (index | keySeed)) / key);
                index += 124;
            }
            int exit = lastSlot + 49;
            nextSlot = exit % 128;
            int exitParity = exit % 2;
        }
    }

    /**
     * Each accessor returns the SDK's class or throws ClassNotFoundException; the check methods
     * read a throw as "SDK absent".
     */
    protected abstract Class appsFlyerClass() throws ClassNotFoundException;

    protected abstract Class adjustClass() throws ClassNotFoundException;

    protected abstract Class kochavaClass() throws ClassNotFoundException;

    protected abstract Class singularClass() throws ClassNotFoundException;

    protected abstract Class tenjinClass() throws ClassNotFoundException;

    protected abstract Class yandexClass() throws ClassNotFoundException;

    /** AnalyticsManager which looks up the tracker SDK classes by their encoded names. */
    static class SdkClassLoader extends AnalyticsManager {
        private static int lastSlot2;
        private static long keySeed2 = -836279602128092729L;
private static int nextSlot2 = 1;
public SdkClassLoader(Context context, ErrorReporter2 callback) {
            super(context, callback);
        }

        /**
         * Each override resolves a decoded name with Class.forName, which throws
         * ClassNotFoundException when that class is not on the classpath; the caller's catch then
         * reports the SDK as absent.
         */
        @Override protected Class appsFlyerClass() throws ClassNotFoundException {

            int i = nextSlot2 + 27;
            lastSlot2 = i % 128;
            Class forName;
            if ((i % 2 != 0 ? 63 : 6) != 63) {
                forName = Class.forName(decodeSdkName("").intern());
            } else {
                forName = Class.forName(decodeSdkName("").intern());
                ((SdkClassLoader) null).superHashCode();
            }
            int exit = lastSlot2 + 111;
            nextSlot2 = exit % 128;
            if ((exit % 2 == 0 ? 34 : 21) != 21) {
                int unused = 72 / 0;
                return forName;
            }
            return forName;
        }

        @Override protected Class adjustClass() throws ClassNotFoundException {
            int i = nextSlot2 + 87;
            lastSlot2 = i % 128;
            int entryParity = i % 2;
            Class forName = Class.forName(decodeSdkName("").intern());
            int exit = nextSlot2 + 111;
            lastSlot2 = exit % 128;
            int exitParity = exit % 2;
            return forName;
        }

        @Override protected Class kochavaClass() throws ClassNotFoundException {

            int i = nextSlot2 + 83;
            lastSlot2 = i % 128;
            Class forName;
            if ((i % 2 != 0 ? 40 : 66) != 66) {
                forName = Class.forName(decodeSdkName("").intern());
                int length = ((Object[]) null).length;
            } else {
                forName = Class.forName(decodeSdkName("").intern());
            }
            int exit = nextSlot2 + 3;
            lastSlot2 = exit % 128;
            if ((exit % 2 != 0 ? 62 : 28) != 28) {
                int length = ((Object[]) null).length;
                return forName;
            }
            return forName;
        }

        @Override protected Class singularClass() throws ClassNotFoundException {

            int i = lastSlot2 + 105;
            nextSlot2 = i % 128;
            Class forName;
            if ((i % 2 == 0 ? 11 : 73) != 73) {
                forName = Class.forName(decodeSdkName("").intern());
                int length = ((Object[]) null).length;
            } else {
                forName = Class.forName(decodeSdkName("").intern());
            }
            return forName;
        }

        @Override protected Class tenjinClass() throws ClassNotFoundException {

            int i = nextSlot2 + 5;
            lastSlot2 = i % 128;
            int entryParity = i % 2;
            Class forName = Class.forName(decodeSdkName("").intern());
            int exit = lastSlot2 + 101;
            nextSlot2 = exit % 128;
            int exitParity = exit % 2;
            return forName;
        }

        @Override protected Class yandexClass() throws ClassNotFoundException {

            int i = lastSlot2 + 109;
            nextSlot2 = i % 128;
            int entryParity = i % 2;
            Class forName = Class.forName(decodeSdkName("").intern());
            int exit = lastSlot2 + 43;
            nextSlot2 = exit % 128;
            int exitParity = exit % 2;
            return forName;
        }

        /** Decodes an SDK class name; the first char of the input is the key. */
        private static String decodeSdkName(String str) {
            Object source = str;

            int i = lastSlot2 + 121;
            nextSlot2 = i % 128;
            int entryParity = i % 2;
            copy: {
                if ((entryParity == 0 ? 0 : 1) != 1) {
                    ((SdkClassLoader) null).superHashCode();
                    if (str == null) {
                        break copy;
                    }
                } else if ((str != null ? 1 : 0) != 1) {
                    break copy;
                }
                source = str.toCharArray();

                int exit = nextSlot2 + 21;
                lastSlot2 = exit % 128;
                int exitParity = exit % 2;
            }
            // The first input character is the key, so the result is one character shorter than
            // the input; a five-character input yields four characters.
            char[] charArray = (char[]) source;
            char key = charArray[0];
            char[] decoded = new char[charArray.length - 1];
            for (int index = 1; index < charArray.length; index++) {
                // Each remaining character is XORed with its index times the key and with
                // keySeed2, then narrowed to a char.
                decoded[index - 1] = (char) (int) (charArray[index] ^ index * key ^ keySeed2);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Used when Prode.hasDirectAccess() returns true; it overrides all six accessors with class
     * literals, so decodeSdkName is not reached through this subclass.
     */
    static final class DefaultSdkClasses extends SdkClassLoader {
        public DefaultSdkClasses(Context context, ErrorReporter2 callback) {
            super(context, callback);
        }

        @Override protected final Class appsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override protected final Class adjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override protected final Class kochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override protected final Class singularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override protected final Class tenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override protected final Class yandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
