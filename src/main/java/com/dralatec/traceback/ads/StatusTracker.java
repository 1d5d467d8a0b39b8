/*
 * Tracks named status entries and delivers one JSON report about them to a callback. Each status
 * received from a connector cancels any pending timer on the main-thread handler and checks the
 * entries: with none active the report goes out at once, otherwise a delayed forced report is
 * scheduled. setEntryState, setEntryType and attach post their changes through MainThreadHelper,
 * and the sent flag limits delivery to a single report. release empties and drops the map, handler
 * and listener, so no other method may run after it.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusTracker implements ConnectorStatusListener {

    /**
     * Mixing key for decodeString, used both by the character shuffle and in the per-character
     * XOR.
     */
    private static long decodeKey = 2326845106938933506L;

    Map<String, StatusEntry> entries;
    Handler handler;
    /**
     * Set after the first report attempt and never reset, so later sendReport calls do nothing.
     */
    boolean sent;
    private ReportCallback reporter;
    ConnectorStatusListener listener;

    public StatusTracker(ReportCallback callback) {
        reporter = callback;
        entries = new HashMap<>();
        // Bound to the main looper so the delayed forced report runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        sent = false;
    }

    public final void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatusReceived(final String entryName, final String status,
                                       final String message) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Entries are checked before the listener hears the status, so a report may
                // already be sent or scheduled when it is forwarded.
                StatusTracker.checkEntries(StatusTracker.this);
                if (StatusTracker.this.listener != null) {
                    StatusTracker.this.listener.onStatusReceived(entryName, status, message);
                }
            }
        });
    }

    final void setEntryState(final String key, final StatusEntry.EntryState state) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                StatusEntry entry = entries.get(key);
                if (entry != null) {
                    entry.setState(state);
                }
            }
        });
    }

    /**
     * Runs on the main thread; afterwards entries and handler are null, so addEntry, getEntryValue
     * and checkEntries must not be called again.
     */
    final void release() {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                handler = null;
                entries.clear();
                entries = null;
                listener = null;
            }
        });
    }

    final void setEntryType(final String key, final StatusEntry.EntryType type) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                StatusEntry entry = entries.get(key);
                if (entry != null) {
                    entry.setType(type);
                }
            }
        });
    }

    final void attach(final String key, final WebViewAdConnector connector, final boolean flag) {
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                StatusEntry entry = entries.get(key);
                if (entry != null) {
                    entry.attach(connector, flag);
                }
            }
        });
    }

    /**
     * Replaces any entry with the same name by a fresh one, and runs on the caller's thread rather
     * than being posted.
     */
    final void addEntry(String name) {
        entries.put(name, new StatusEntry(name, this));
    }

    final String getEntryValue(String name) {
        // The name must have been added first, or the lookup yields null and this throws
        // NullPointerException.
        return entries.get(name).getResult();
    }

    /**
     * sent is set even when reporter is null, so a missing callback still uses up the single
     * report.
     */
    final void sendReport(boolean force) {
        if (!sent) {
            if (reporter != null) {
                reporter.onReport(buildReport(force));
            }
            sent = true;
        }
    }

    private JSONObject buildReport(boolean force) {
        JSONObject finishSuccess = new JSONObject();

        try {
            JSONObject statusJson = new JSONObject();

            // Iterates over a copy of the values, so changes to the map during the loop do not
            // disturb it.
            Iterator<StatusEntry> it = (new ArrayList<>(entries.values())).iterator();
            while (it.hasNext()) {
                StatusEntry entry = it.next();
                statusJson.put(entry.getKey(), buildEntryJson(entry));
            }
            // Any exception leaves the object partly filled, and it is still returned.
            finishSuccess.put(decodeString("").intern(), statusJson);

            if (force) {
                finishSuccess.put(decodeString("").intern(), true);
            }
        } catch (Exception ignored) {
        }

        return finishSuccess;
    }

    private static JSONObject buildEntryJson(StatusEntry _entry) {
        StatusEntry entry = _entry;
        JSONObject entryJson = new JSONObject();

        try {
            entryJson.put(EventKeys.ENTRY_ID, entry.getId());

            if (entry.isDone()) {
                entryJson.put(decodeString("")
                        .intern(),
                        true
                );
            }

            // The value is written only once the state has left PENDING.
            if (entry.getState() != StatusEntry.EntryState.PENDING) {
                entryJson.put(decodeString("")
                        .intern(),
                        entry.getValue()
                );
            }

            if (entry.getType() != StatusEntry.EntryType.NONE) {
                entryJson.put(decodeString("")
                        .intern(),
                        entry.getName()
                );
                // Extra is written for NUMBER and TEXT entries, the count only for TEXT.
                if (entry.getType() == StatusEntry.EntryType.NUMBER ||
                        entry.getType() == StatusEntry.EntryType.TEXT) {
                    entryJson.put(EventKeys.ENTRY_EXTRA, entry.getExtra());
                    if (entry.getType() == StatusEntry.EntryType.TEXT) {
                        entryJson.put(decodeString("").intern(), entry.getCount());
                    }
                }
            }

            // Offset from the base time, written only while the entry is not done; for example
            // start 1500 and base 1000 give 500.
            if (entry.getStartTime() > 0 && !entry.isDone()) {
                entryJson.put(decodeString("").intern(),
                        entry.getStartTime() - entry.getBaseTime()
                );
            }
            // Duration written whenever the end time is positive, done or not; for example end
            // 2300 and start 1500 give 800.
            if (entry.getEndTime() > 0) {
                entryJson.put(decodeString("").intern(),
                        entry.getEndTime() - entry.getStartTime()
                );
            }
        } catch (JSONException ignored) {

        }

        return entryJson;
    }

    // Reports right away once no entry is active; otherwise forces a report after a delay.
    private static void checkEntries(StatusTracker tracker) {
        boolean report = true;

        // Removing all callbacks cancels any earlier delayed report, so each new status restarts
        // the wait.
        if (tracker.handler != null) {
            tracker.handler.removeCallbacksAndMessages(null);
        }

        Iterator<StatusEntry> it = (new ArrayList<>(tracker.entries.values())).iterator();
        while (it.hasNext()) {
            // The loop stops at the first active entry; with no entries at all, report stays true
            // and the report goes out at once.
            if (!it.next().isActive()) {
                report = true;
            } else {
                report = false;
                break;
            }
        }

        if (report) {
            tracker.sendReport(false);
        } else if (tracker.handler != null) {
            // Once release has cleared the handler, nothing is scheduled and no forced report
            // follows; postDelayed reads the delay in milliseconds.
            tracker.handler.postDelayed(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // Checked again because a normal report may have gone out while this was
                    // waiting.
                    if (!tracker.sent) {
                        tracker.sendReport(true);
                    }
                }
            }, ConfigStore.getInstance().getMaxQueueSize());
        }
    }

    /**
     * Shuffles the characters with decodeKey, XORs each one from index 4 on with the character at
     * i % 4 and with (i - 4) times the key, then returns everything after the first four.
     */
    private static String decodeString(String encodedString) {
        char[] chars = (encodedString != null) ? encodedString.toCharArray() : null;
        chars = CharShuffler.shuffle(decodeKey, chars);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Receives the finished report, at most once per tracker.
     */
    public interface ReportCallback {
        void onReport(JSONObject json);
    }
}
