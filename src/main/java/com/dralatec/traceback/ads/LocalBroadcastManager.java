/*
 * Delivers Intents to BroadcastReceivers inside the process through a lazily created singleton
 * bound to the application context. registerReceiver fills two maps: receiver to its filters, for
 * unregistering, and action to ReceiverRecords, for matching. unregisterReceiver removes the
 * receiver's entries from both. sendBroadcast matches an Intent against the records listed under
 * its action, queues the hits as a PendingBroadcast and posts message 1 to a main-looper Handler.
 * execPendingBroadcasts later drains that queue and calls onReceive. Both maps and the queue are
 * guarded by the receiverFilters monitor. The enabled flag gates sendBroadcast, and unregisterAll
 * clears it.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Registers receivers and delivers Intents to them within the process,
 * dispatching on the main thread.
 */
public final class LocalBroadcastManager {

    /**
     * Guards lazy creation so concurrent first calls to getInstance build only one manager.
     */
    private static final Object instanceLock = new Object();
    private static LocalBroadcastManager instance;

    private static int sequenceIndex = 1;
    private static int sequenceSeed;

    /**
     * keyChars and keyMask feed the outer decodeString. They are filled by initTables, which runs
     * in the static initializer before any static method can use them.
     */
    private static char[] keyChars;
    private static long keyMask;

    static {
        initTables();
        int next = sequenceSeed + 65;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            // Throws ArithmeticException for even counter values
            int quotient = 65 / 0;
        }
    }

    /**
     * Checked at the start of sendBroadcast. enable sets it and unregisterAll clears it, both
     * holding this instance's monitor.
     */
    private boolean enabled = true;

    private final Context context;

    /**
     * Maps each receiver to every filter it registered, duplicates included. This map also serves
     * as the lock for filtersByAction and pendingBroadcasts.
     */
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters
            = new HashMap<>();
    /**
     * One ReceiverRecord is created per registerReceiver call and shared by every action of that
     * filter. Its delivered flag is therefore shared across those action lists too.
     */
    private final HashMap<String, ArrayList<ReceiverRecord>> filtersByAction
            = new HashMap<>();
    /**
     * Broadcasts matched by sendBroadcast but not yet delivered. Filled under the receiverFilters
     * lock and drained by execPendingBroadcasts.
     */
    final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    private final Handler handler;

    private LocalBroadcastManager(Context context) {
        this.context = context;
        // Binding the handler to the main looper makes every onReceive run on the main thread,
        // whatever thread sent the broadcast.
        this.handler = new Handler(context.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Message code 1 is the one sendBroadcast posts; any other code goes to the
                // default Handler behaviour.
                switch (msg.what) {
                    case 1:
                        execPendingBroadcasts();
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }

        };
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                // The singleton keeps the application context rather than the caller's, so it does
                // not hold on to a shorter-lived context.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Re-enables delivery of broadcasts.
     */
    public synchronized void enable() {
        sequenceSeed = (sequenceIndex + 91) % 128;
        enabled = true;
        int next = sequenceIndex + 87;
        sequenceSeed = next % 128;
        if (next % 2 != 0) {
            // Throws NullPointerException for odd counter values
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Disables delivery and unregisters all receivers.
     */
    public void unregisterAll() {
        // Lock order here is this, then receiverFilters. unregisterReceiver re-enters the
        // receiverFilters monitor, which is allowed because Java monitors are reentrant.
        synchronized (this) {
            enabled = false;
            synchronized (receiverFilters) {
                // Iterates a copy because unregisterReceiver removes keys from receiverFilters.
                // Iterating the live key set would throw ConcurrentModificationException.
                Set<BroadcastReceiver> receivers =
                        new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>(receiverFilters).keySet();
                for (BroadcastReceiver receiver : receivers) {
                    unregisterReceiver(receiver);
                }
            }
        }
    }

    /**
     * Register a receiver for every action of the given IntentFilter.
     *
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter   Selects the Intent broadcasts to be received.
     * @see #unregisterReceiver
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receiverFilters) {
            // A filter with no actions is still stored in receiverFilters, but it gets no action
            // entry and so can never match. Registering the same pair twice adds a second record
            // under each action.
            ReceiverRecord entry = new ReceiverRecord(filter, receiver);
            ArrayList<IntentFilter> filters = receiverFilters.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receiverFilters.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {

                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = filtersByAction.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    filtersByAction.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    /**
     * Unregister a previously registered BroadcastReceiver.  <em>All</em>
     * filters that have been registered for this BroadcastReceiver will be
     * removed.
     *
     * @param receiver The BroadcastReceiver to unregister.
     * @see #registerReceiver
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receiverFilters) {
            ArrayList<IntentFilter> filters =
                    receiverFilters.remove(receiver);
            if (filters == null) {
                return;
            }

            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                // Every record of this receiver is removed from each action list its filters name.
                // Records are compared by identity, not equals.
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverRecord> receivers = filtersByAction.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            if (receivers.get(k).receiver == receiver) {
                                receivers.remove(k);
                                // Stepping k back compensates for the shift after remove, so the
                                // element that moved into slot k is checked too.
                                k--;
                            }
                        }
                        // Empty lists are dropped so a later lookup for this action returns null
                        // and sendBroadcast returns false at once.
                        if (receivers.size() <= 0) {
                            filtersByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Broadcast the given intent to all interested BroadcastReceivers.  This
     * call is asynchronous; it returns immediately and the receivers are run
     * later on the main thread.
     *
     * @param intent The Intent to broadcast; all receivers matching this
     *               Intent will receive the broadcast.
     * @return whether at least one receiver matched
     * @see #registerReceiver
     */
    public boolean sendBroadcast(Intent intent) {
        String LOG_TAG = decodeString('\ucaac', 21, 0).intern();
        // A disabled manager queues nothing and reports no match.
        if (!enabled) {
            return false;
        }

        synchronized (receiverFilters) {
            final String action = intent.getAction();
            // This resolves the MIME type, consulting the content resolver when the Intent carries
            // only a data URI, so filters with data types can match.
            final String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            final Uri data = intent.getData();
            final String scheme = intent.getScheme();
            final Set<String> categories = intent.getCategories();

            final boolean debug = ((intent.getFlags() &
                    Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0);
            if (debug) {
                Log.v(LOG_TAG, decodeString('\0', 15, 21).intern()
                        + type + decodeString('\0', 8, 36).intern() + scheme
                        + decodeString('\0', 11, 44).intern() + intent);
            }

            // Collect all matching receivers now; delivery happens later on the handler.
            ArrayList<ReceiverRecord> entries = filtersByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v(LOG_TAG, decodeString('\0', 13, 55).intern()
                            + entries);
                }

                ArrayList<ReceiverRecord> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord receiver = entries.get(i);
                    if (debug) {
                        Log.v(LOG_TAG, decodeString('\u3fa4', 24, 68).intern() + receiver.filter);
                    }

                    // A record is listed twice under one action when its filter names that action
                    // twice. The first hit sets this flag and the second is skipped, so the
                    // receiver gets one delivery per broadcast.
                    if (receiver.delivered) {
                        if (debug) {
                            Log.v(LOG_TAG, decodeString('\0', 31, 92).intern());
                        }
                        continue;
                    }
                    final IntentFilter entry = receiver.filter;
                    // A non-negative result is IntentFilter's match code. The negative NO_MATCH_*
                    // constants give the reason for a miss.
                    int match = entry.match(action, type, scheme, data, categories, LOG_TAG);
                    if (match >= 0) {
                        if (debug) {
                            Log.v(LOG_TAG, decodeString('\u0496', 27, 123).intern()
                                    + Integer.toHexString(match));
                        }
                        if (receivers == null) {
                            receivers = new ArrayList<>();
                        }
                        receivers.add(receiver);
                        // Prevents the same record from being added twice for one broadcast
                        receiver.delivered = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = decodeString('\ubb92', 6, 150).intern();
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = decodeString('\ucd4d', 8, 156).intern();
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = decodeString('\0', 4, 164).intern();
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = decodeString('\u853b', 4, 168).intern();
                                    break;
                                default:
                                    reason = decodeString('\0', 14, 172).intern();
                                    break;
                            }
                            Log.v(LOG_TAG, decodeString('\u2f57', 24, 186).intern()
                                    + reason);
                        }
                    }
                }

                // The flags are cleared while the lock is still held, before the record list is
                // queued, so the next broadcast can match these records again.
                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).delivered = false;
                    }
                    pendingBroadcasts.add(new PendingBroadcast(intent, receivers));
                    // One queued message drains every pending broadcast, so a new one is posted
                    // only when none is waiting.
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                    // true means at least one receiver matched and was queued; onReceive has not
                    // run yet.
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    private void execPendingBroadcasts() {
        // The loop repeats until a snapshot finds the queue empty, so broadcasts sent by receivers
        // during delivery are also handled in this pass.
        while (true) {
            PendingBroadcast[] broadcasts;
            // The queue is snapshotted and cleared under the lock, and receivers run outside it. A
            // receiver may therefore register, unregister or send without blocking the manager.
            synchronized (receiverFilters) {
                int size = pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                broadcasts = new PendingBroadcast[size];
                pendingBroadcasts.toArray(broadcasts);
                pendingBroadcasts.clear();
            }
            for (int i = 0; i < broadcasts.length; i++) {
                PendingBroadcast broadcast = broadcasts[i];
                for (int j = 0; j < broadcast.matchedReceivers.size(); j++) {
                    // Records were captured at send time, so a receiver unregistered after
                    // sendBroadcast still gets broadcasts already queued for it.
                    broadcast.matchedReceivers.get(j).receiver.onReceive(context, broadcast.intent);
                }
            }
        }
    }

    /**
     * sequenceSeed is set once before the loop and never changes inside it, so every character
     * takes the same branch. In the odd branch each char is keyChars[offset + i] XOR (i × keyMask,
     * as a long) XOR key, cut to its low 16 bits.
     */
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        int i = 0;
        sequenceSeed = (sequenceIndex + 121) % 128;
        while (i < length) {
            int step = sequenceSeed + 107;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                chars[i] = (char) ((int) (keyChars[offset % i] / (i | keyMask) - key));
                i += 46;
            } else {
                chars[i] = (char) (keyChars[offset + i] ^ i * keyMask ^ key);
                i++;
            }
        }
        return new String(chars);
    }

    static void initTables() {
        keyChars = new char[]{};
        keyMask = 8539252132311128960L;
    }

    /**
     * Pairs one Intent with the records it matched at send time, so delivery later does not depend
     * on the maps.
     */
    static final class PendingBroadcast {
        final Intent intent;
        final ArrayList<ReceiverRecord> matchedReceivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.matchedReceivers = receivers;
        }
    }

    /**
     * Links one filter to one receiver. delivered is used only during a single matching pass of
     * sendBroadcast and is reset before that pass returns.
     */
    static final class ReceiverRecord {
        private static int seedA;
        private static int seedB = 1;
        private static int[] keyTable = {};

        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean delivered;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public String toString() {
            // Called when the debug log concatenates the entries list, since ArrayList.toString
            // calls toString on each element.
            String str = decodeString(new int[]{}, 9).intern();
            String result = new StringBuilder(128).append(str).append(receiver).append(decodeString(new int[]{}, 8).intern()).append(filter).append(decodeString(new int[]{}, 1).intern()).toString();
            seedB = (seedA + 15) % 128;
            return result;
        }

        /**
         * Every two ints in keys become four chars: the high and low 16 bits of each. The four
         * chars go through BlockCipher.apply with this call's own copy of keyTable, and the first
         * len chars of the output are returned. The parity of seedA + 55 decides whether
         * processing starts at index 0 with an output twice the length of keys, or at index 1 with
         * an output the same length as keys.
         */
        private static String decodeString(int[] keys, int len) {
            int b = seedA + 55;
            seedB = b % 128;

            char[] wordBuf;
            char[] output;
            int[] keyCopy;
            int idx;

            if (b % 2 != 0) {
                wordBuf = new char[4];
                output = new char[keys.length << 1];
                keyCopy = keyTable.clone();
                idx = 0;
            } else {
                wordBuf = new char[5];
                output = new char[keys.length << 0];

                keyCopy = keyTable.clone();
                idx = 1;
            }

            while (idx < keys.length) {
                b = seedB + 119;
                seedA = b % 128;

                wordBuf[0] = (char) (keys[idx] >> 16);
                wordBuf[1] = (char) keys[idx];
                wordBuf[2] = (char) (keys[idx + 1] >> 16);
                wordBuf[3] = (char) keys[idx + 1];

                BlockCipher.apply(wordBuf, keyCopy, false);

                // Block start idx maps to output position idx × 2. For example, keys of length 4
                // starting at 0 give blocks at 0 and 4, filling eight chars.
                int outIdx = idx << 1;
                output[outIdx] = wordBuf[0];
                output[outIdx + 1] = wordBuf[1];
                output[outIdx + 2] = wordBuf[2];
                output[outIdx + 3] = wordBuf[3];

                idx += 2;
            }

            return new String(output, 0, len);
        }
    }
}
