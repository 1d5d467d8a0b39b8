/*
 * Passes events within the app through LocalBroadcastManager: send puts a JSON payload into an
 * Intent as a string, parks any extra arguments in a static map and sends only their random keys,
 * and register wraps a LocalEvent in a BroadcastReceiver that turns those keys back into objects
 * before calling onEvent. Each parked argument records how many receivers were registered for its
 * event at send time; each receiver that reads it lowers that count, and the last one drops the
 * object. The four static maps are only touched under the class lock, through synchronized static
 * methods or explicit synchronized blocks.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster {
    /**
     * Argument objects keyed by UUID, kept until the last expected receiver releases them.
     */
    private static Map<String,Object> pendingPayloads = new HashMap<String,Object>();
    /**
     * Receivers currently registered per event name; counts may fall to zero and stay in the map.
     */
    private static Map<String,Integer> receiverCounts = new HashMap<String,Integer>();
    /**
     * Remaining receiver count per composite key of event name, a separator and a UUID.
     */
    private static Map<String,Integer> payloadKeys = new HashMap<String,Integer>();
    /**
     * Lets unregister find the event name from the LocalEvent's receiver alone.
     */
    private static Map<BroadcastReceiver,String> receiverEvents = new HashMap<BroadcastReceiver,String>();

    /**
     * Sends a message to all registered message receivers.
     *
     * @param context the {@link Context} in which the broadcast will be performed
     * @param eventName name of the event
     * @param payload the payload to send
     * @param args additional arguments that will be sent with the event
     */
    public static void send(Context context, String eventName, JSONObject payload, Object ... args) {
        // The payload must not be null, since toString is called on it; receivers parse it back
        // into a JSONObject.
        Intent intent = new Intent(eventName)
                .putExtra(EventKeys.PAYLOAD, payload.toString());
        // Null only when a caller passes null explicitly for the varargs.
        if (args != null) {
            for (int argIndex = 0; argIndex < args.length; argIndex++) {
                // Two args give extras with suffixes 0 and 1, each holding a UUID key; receivers
                // stop at the first missing index, so indices must run from 0 without gaps.
                intent.putExtra(EventKeys.ARG_PREFIX + String.valueOf(argIndex),
                        storePayload(args[argIndex], eventName));
            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Records the receiver count at send time, which is null when no receiver was ever registered
     * for the event.
     */
    private static synchronized String storePayload(Object obj, String eventName) {
        String key = UUID.randomUUID().toString();
        pendingPayloads.put(key, obj);
        payloadKeys.put(eventName + decrypt("").intern() + key, receiverCounts.get(eventName));
        return key;
    }

    private static synchronized Object takePayload(String key) {
        if (key == null) {
            return null;
        }
        // Lookup only: the entry stays so every receiver of the same broadcast can read it, and
        // onReceive removes it later.
        return pendingPayloads.get(key);
    }

    /**
     * Registers a {@link LocalEvent} and starts listening to the event.
     *
     * @param context the {@link Context} in which the listening will be performed
     * @param eventName name of the event
     * @param localEvent the event handler
     */
    public static void register(Context context, String eventName, LocalEvent localEvent) {
        final String eventNameConst = eventName;
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            private final char[] table = {};
            private final long key = -6132237425186882719L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                String sep = decodeString('\0', 1, 77).intern();
                String logTag = decodeString('\0', 25, 0).intern();

                LogUtil.debugPlain(logTag, decodeString('\u3f50', 15, 25).intern() + intent.getAction()
                        + decodeString('\0', 13, 40).intern() + intent.getExtras());
                JSONObject payloadJson = new JSONObject();
                // This local list shadows the static field of the same name, which is why the
                // static map is qualified below.
                List<String> payloadKeys = new ArrayList<String>();
                List<Object> args = new ArrayList<Object>();
                try {
                    String payloadStr = intent.getStringExtra(EventKeys.PAYLOAD);
                    if (payloadStr != null) {
                        payloadJson = new JSONObject(payloadStr);
                    }
                    String argKey;
                    int argIndex = 0;
                    // The post-increment makes the first lookup use index 0.
                    while ((argKey = intent.getStringExtra(EventKeys.ARG_PREFIX + String.valueOf(argIndex++))) != null) {
                        payloadKeys.add(argKey);
                        Object argObj = takePayload(argKey);
                        args.add(argObj);
                        LogUtil.debugPlain(logTag, decodeString('\uca02', 13, 53).intern() + argObj
                                + decodeString('\u58ea', 11, 66).intern() + argKey);
                    }

                    // With two receivers the stored count is 2: the first receiver lowers it to 1,
                    // and the second sees 1, removes the object and the count entry.
                    synchronized (EventBroadcaster.class) {
                        for (String key : payloadKeys) {
                            Integer count = EventBroadcaster.payloadKeys.get(intent.getAction() + sep + key);
                            if (count != null && count != 1) {
                                EventBroadcaster.payloadKeys.put(eventName + sep + key, count - 1);
                            }
                            else {
                                pendingPayloads.remove(key);
                                EventBroadcaster.payloadKeys.remove(eventName + sep + key);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // If the payload fails to parse, the argument loop never runs, so onEvent
                    // below still runs with an empty JSONObject and no arguments.
                    LogUtil.debugAlways(logTag, decodeString('\ufca3', 39, 78).intern() + eventNameConst);
                    LogUtil.debugAlways(logTag, decodeString('\u7b75', 8, 117).intern() + e.getLocalizedMessage());
                }

                try {
                    // Any Throwable from the handler is caught so it does not leave onReceive.
                    localEvent.onEvent(payloadJson, args.toArray());
                }
                catch (Throwable error) {
                    try {
                        String originalEventName = eventNameConst;
                        // Keeps only the text after the first occurrence of the separator.
                        if (originalEventName.contains(sep)) {
                            originalEventName = originalEventName.substring(originalEventName.indexOf(sep) + 1);
                        }

                        ErrorLogger2.logSimple(logTag, decodeString('\0', 21, 125).intern() + eventNameConst,
                                decodeString('\0', 6, 146).intern() + originalEventName + decodeString('\ub283', 1, 152).intern(), error);
                        LogUtil.debugAlways(logTag, decodeString('\0', 21, 125).intern() + originalEventName);
                        LogUtil.errorWithoutChecks(logTag, decodeString('\0', 8, 153).intern(), error);
                    } catch (Exception e) {
                        // Do nothing, we still want to prevent the crash
                    }
                }
            }

            // Decodes an obfuscated string from the table
            private String decodeString(char _c, int _srcSize, int _srcOffset) {
                char[] chars = new char[_srcSize];
                for (int i = 0; i < _srcSize; i++) {
                    // Each char is the table entry XOR i*key XOR _c, cut to 16 bits; offset plus
                    // size must stay within the table.
                    chars[i] = (char) (table[_srcOffset + i] ^ i * key ^ _c);
                }
                return new String(chars);
            }
        };
        // Stored on the LocalEvent so unregister can reach this same receiver instance.
        localEvent.setBroadcastReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(
                broadcastReceiver,
                new IntentFilter(eventName));
        // The count is raised only after the receiver has been registered with
        // LocalBroadcastManager.
        synchronized (EventBroadcaster.class) {
            Integer count = receiverCounts.get(eventName);
            if (count == null) {
                count = 0;
            }
            receiverCounts.put(eventName, count + 1);
            receiverEvents.put(broadcastReceiver, eventName);
        }
    }

    /**
     * Unregisters a {@link LocalEvent} and stop listening to the event.
     *
     * @param context the {@link Context} in which the listening was performed
     * @param localEvent the event handler
     */
    public static void unregister(Context context, LocalEvent localEvent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
        synchronized (EventBroadcaster.class) {
            // An unknown receiver yields a null event name, and a count changes only if one is
            // found for that name.
            String eventName = receiverEvents.remove(localEvent.getBroadcastReceiver());
            Integer count = receiverCounts.get(eventName);
            if (count != null) {
                // Entries are kept at zero, not removed.
                receiverCounts.put(eventName, count - 1);
            }
        }
    }

    /**
     * Set by the static initializer, so it holds its value before any static method such as send
     * can call decrypt.
     */
    private static long decodeKey;

    static {
        initKey();
    }

    // Decodes an obfuscated string whose first char is the per-string key
    private static String decrypt(String _s) {
        // Output char i-1 is input char i XOR decodeKey XOR i times the first char, so the result
        // is one char shorter than the input.
        char[] chars = _s == null ? null : _s.toCharArray();
        char c = chars[0];
        char[] newChars = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            newChars[i - 1] = (char) (chars[i] ^ decodeKey ^ i * c);
        }
        return new String(newChars);
    }

    static void initKey() {
        decodeKey = 2601632745065747416L;
    }
}
