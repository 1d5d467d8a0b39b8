/*
 * Routes events to an ErrorReporter2 sink after registered EventEnricher listeners have merged
 * extra fields into them. handleEvent enriches an event in place, then moves three fields into a
 * separate extras object before logging both. sendSampled first deduplicates on a
 * network-plus-placement key while holding a lock on sentKeys. It then samples the event at a rate
 * taken from ConfigStore, builds it with ErrorReporter2.buildEvent, enriches it and logs it.
 * decodeString rebuilds strings from the static decodeTable using per-call parameters.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {
    /**
     * Shared by every decodeString call and assigned once, in the static initializer.
     */
    private static char[] decodeTable;
    private Set<EventEnricher> listeners;
    private ErrorReporter2 sink;
    /**
     * Keys of network and placement pairs already seen; sendSampled reads and writes it only while
     * synchronized on it.
     */
    private Set<String> sentKeys;

    public EventDispatcher(ErrorReporter2 logger) {
        this.listeners = new HashSet();
        this.sentKeys = new HashSet();
        this.sink = logger;
    }

    final void handleEvent(String eventName, JSONObject event) {
        // Enrichment runs first, so fields that listeners add can also be moved into extras.
        applyListeners(eventName, event);
        JSONObject extras = new JSONObject();
        try {
            // Because remove returns null for an absent key and org.json's put with null drops the
            // key, a missing field stays missing in extras.
            extras.put(EventFields.MOVED_KEY_PRIMARY, event.remove(EventFields.MOVED_KEY_PRIMARY));
            extras.put(EventFields.MOVED_KEY_SECONDARY, event.remove(EventFields.MOVED_KEY_SECONDARY));
            extras.put(EventFields.MOVED_KEY_TERTIARY, event.remove(EventFields.MOVED_KEY_TERTIARY));
        } catch (JSONException e) {
            // If put fails, the extras gathered so far are still logged.
            this.sink.logEventWithExtras(eventName, event, extras);
            return;
        }
        this.sink.logEventWithExtras(eventName, event, extras);
    }

    private void applyListeners(String eventName, JSONObject event) {
        // Iterating a copy lets an enricher register another listener without disturbing this
        // loop.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            JSONObject result = ((EventEnricher) it.next()).enrich(eventName, event);
            // A null result means the enricher has nothing to add.
            if (result != null) {
                JsonHelper.merge(event, result);
            }
        }
    }

    public final void sendEvent(String event, String placementID, String network, String adType) throws UnsupportedEncodingException {
        sendSampled(event, placementID, network, adType, null, false);
    }

    public final void sendSampled(String event, String placementID, String network, String adType, JSONObject extra, boolean ignoreSentKeys) throws UnsupportedEncodingException {
        String key;
        synchronized (this.sentKeys) {
            key = network + decodeString("", new int[]{}, true).intern() + placementID;
            // A repeat key stops here unless the caller sets ignoreSentKeys or auto-sync is on.
            if (this.sentKeys.contains(key) && !ignoreSentKeys && !ConfigStore.getInstance().isAutoSync()) {
                return;
            }
            // The key is recorded before sampling, so an event the sampler drops still blocks
            // later sends for the same pair.
            this.sentKeys.add(key);
        }
        // Test mode sends every event; otherwise only the sampled percentage
        Double sampleRate = Double.valueOf(100.0);
        if (!ConfigStore.getInstance().isTestMode()) {
            sampleRate = Double.valueOf(ConfigStore.getInstance().getSampleRate());
        }
        // Math.random()*100 lies in [0,100), so a rate of 25 passes about a quarter of calls and
        // test mode's 100 passes every call.
        if (Math.random() * 100.0 < sampleRate.doubleValue()) {
            JSONObject builtEvent = ErrorReporter2.buildEvent(event, placementID, network, adType, extra);
            applyListeners(decodeString("", new int[]{}, true).intern(), builtEvent);
            this.sink.logEvent(decodeString("", new int[]{}, true).intern(), builtEvent);
            return;
        }
        LogUtil.debugPlain(decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, true).intern());
    }

    public final void addEventExpander(EventEnricher listener) {
        this.listeners.add(listener);
    }

    // Rebuilds a string from a slice of the table: bit mixing, rotation, optional reversal and shift
    private static String decodeString(String flags, int[] params, boolean reverse) throws UnsupportedEncodingException {
        int i;
        char[] chars;
        byte[] flagBytes = flags != null ? flags.getBytes("") : null;
        // params holds offset, length, shift and rotation in that order.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = decodeTable;
        char[] source = new char[length];
        System.arraycopy(table, offset, source, 0, length);
        if (flagBytes != null) {
            char[] mixed = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                // Each character is doubled, plus one where the flag byte is 1, minus the previous
                // output; for source 3 and 5 with flags 0, the output is 6 and then 4.
                if (flagBytes[index] == 1) {
                    mixed[index] = (char) ((source[index] << 1) + 1 - previous);
                } else {
                    mixed[index] = (char) ((source[index] << 1) - previous);
                }
                previous = mixed[index];
            }
            chars = mixed;
        } else {
            chars = source;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // This rotates left by rotation places; abcd with rotation 1 becomes bcda.
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (i = 0; i < length; i++) {
                // Shift is subtracted from every character after any rotation and reversal.
                chars[i] = (char) (chars[i] - shift);
            }
        }
        return new String(chars);
    }

    static {
        char[] emptyTable = new char[0];
        decodeTable = emptyTable;
    }
}
