/*
 * Keeps three registries of records built from JSON payloads: activity trackers, session entries
 * and batch entries, each keyed by buildKey. Every add and clear method posts its map work through
 * MainThreadHelper.runOnMainThread instead of changing the map on the calling thread. An add
 * creates an entry for an unseen key or updates the existing one, then attaches the given
 * handlers. A clear copies the values, empties the map, then releases each former entry. Batch
 * adds are carried out by StoreRecordTask, which reads and writes the package-visible batches map
 * directly.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RecordStore {

    public final void addEntry(final JSONObject payload, final ActivityAdHandler handler, final ActivityLifecycleAdapter listener) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The key comes only from a few payload fields, so two payloads that agree on
                // those fields share one tracker even if their other fields differ.
                String key = buildKey(payload);

                ActivityTracker tracker = entries.get(key);
                // A repeat payload for a known key updates the existing tracker in place, so the
                // same tracker object stays in the map rather than being replaced.
                if (tracker == null) {
                    tracker = new ActivityTracker(payload);
                    entries.put(key, tracker);
                } else {
                    tracker.update(payload);
                }

                // Handler and listener are attached on every call, whether the tracker is new or
                // already existed.
                tracker.addHandler(handler);
                tracker.addLifecycle(listener);
            }
        });
        int i = counterA + 109;
        counterB = i % 128;
        if ((i % 2 != 0 ? (char) 14 : '=') != '=') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Activity trackers by key; only read and written inside the runnables posted by addEntry and
     * clearEntries.
     */
    private Map<String, ActivityTracker> entries = new HashMap();

    public final void clearEntries() {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The values are copied before clearing, so the loop runs over the copy and the
                // map is already empty when each tracker.clear() runs.
                List<ActivityTracker> trackers = new ArrayList(entries.values());
                entries.clear();

                for (ActivityTracker tracker : trackers) {
                    tracker.clear();
                }
            }
        });
        int i = counterB + 63;
        counterA = i % 128;
        if (i % 2 == 0) {
            try {
                int j = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Session entries, keyed the same way as the trackers.
     */
    private Map<String, SessionEntry> sessions = new HashMap();

    public final void addSession(final JSONObject payload, final BridgeCallback callback) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = buildKey(payload);

                SessionEntry entry = sessions.get(key);
                if (entry == null) {
                    entry = new SessionEntry(payload);
                    sessions.put(key, entry);
                } else {
                    entry.update(payload);
                }

                // The callback is set for new and existing entries alike.
                entry.setCallback(callback);
            }
        });
        int i = counterB + 111;
        counterA = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void clearSessions() {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // After the map is emptied, each former session has its callback set to null and
                // is removed as a listener from the ViewTracker instance.
                List<SessionEntry> entries = new ArrayList(sessions.values());
                sessions.clear();

                for (SessionEntry entry : entries) {
                    entry.setCallback(null);
                    ViewTracker.getInstance().removeListener(entry);
                }
            }
        });
        int i = counterB + 71;
        counterA = i % 128;
    }

    /**
     * Package-visible so StoreRecordTask can look up and insert batch entries directly.
     */
    Map<String, BatchEntry> batches = new HashMap();

    public final void addBatch(JSONObject payload, BatchListener listener, BatchCallback callback) {
        // Unlike the other add methods, the create-or-update logic lives in StoreRecordTask, which
        // gets this store, the payload, the callback and the listener.
        MainThreadHelper.runOnMainThread(new StoreRecordTask(this, payload, callback, listener));
        int i = counterB + 89;
        counterA = i % 128;
        if (i % 2 == 0) {
            try {
                int j = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void clearBatches() {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Follows the same order as clearEntries: copy, clear, then release each entry.
                List<BatchEntry> entries = new ArrayList(batches.values());
                batches.clear();

                for (BatchEntry entry : entries) {
                    entry.clear();
                }
            }
        });
        int i = counterA + 7;
        counterB = i % 128;
    }

    public final void addBatchWithoutCallback(JSONObject payload, BatchListener listener) {
        // A null callback is passed, so StoreRecordTask creates or updates the BatchEntry with
        // null as its handler.
        MainThreadHelper.runOnMainThread(new StoreRecordTask(this, payload, null, listener));
        int i = counterB + 49;
        counterA = i % 128;
    }

    // Builds the map key for a record from several fields of its payload.
    static String buildKey(JSONObject payload) {
        // The key joins four optString lookups with a decoded constant after the first. Because
        // optString gives an empty string for an absent field, payloads missing fields still get a
        // key.
        String key = payload.optString(decodeString("").intern()) + decodeString("").intern() + payload.optString(decodeString("").intern())
                + payload.optString(decodeString("").intern()) + payload.optString(decodeString("").intern());
        int i = counterB + 31;
        counterA = i % 128;
        return key;
    }

    // Decodes an obfuscated string constant; the first char is the key.
    static String decodeString(String s) {
        char[] data = null;
        if (s != null) {
            int i = counterB + 87;
            counterA = i % 128;
            data = s.toCharArray();
        }
        // The first char is the key. Each later char at position p is XORed with key_char * p and
        // with xorKey, so the result is one char shorter than the input. A 5-char input gives 4
        // chars, with position 1 landing in result[0].
        char key_char = data[0];
        int mixer_state = 1;
        char[] result = new char[(data.length - 1)];
        while (mixer_state < data.length) {
            int mixed_position = key_char * mixer_state;
            char decoded_char = (char) ((int) ((data[mixer_state] ^ mixed_position) ^ xorKey));
            result[mixer_state - 1] = decoded_char;
            mixer_state++;
            int i = counterB + 73;
            counterA = i % 128;
        }
        return new String(result);
    }

    /**
     * Only the low 16 bits of this constant affect the output, because each XOR result is cast
     * down to char.
     */
    private static long xorKey = -688310377009606938L;
    static int counterA = 1;
    static int counterB;
}
