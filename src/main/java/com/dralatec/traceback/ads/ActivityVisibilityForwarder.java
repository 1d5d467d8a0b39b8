/*
 * Relays activity visibility changes to a WebViewAdConnector as ad events. onVisible and onHidden
 * each decode an event name and pass it to send, which checks the activity against the stored list
 * through WebViewAdConnector.access$4400. On a match, send delivers a prefixed event twice: at
 * once with the second deliverAd flag true, and again from a task queued with runOnConnectorThread
 * with that flag false. The static readCounter and writeCounter are shared by all methods and by
 * decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityVisibilityForwarder
implements ActivityCallback {
    final WebViewAdConnector connector;
    /**
     * Passed unchanged to access$4400 on every send, so only activities it accepts produce events.
     */
    private List activities;

    ActivityVisibilityForwarder(WebViewAdConnector connector, List activities) {
        this.connector = connector;
        this.activities = activities;
    }

    @Override
    public final void onVisible(Activity activity) {
        int n = readCounter + 83;
        writeCounter = n % 128;
        int parity = n % 2;
        // The name is decoded anew on each call, and intern() makes repeated decodes share one
        // String instance.
        this.send(decodeString("").intern(),
                activity, this.activities);
        int next = readCounter + 23;
        writeCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ActivityVisibilityForwarder) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onHidden(Activity activity) {
        int n = readCounter + 41;
        writeCounter = n % 128;
        int parity = n % 2;
        this.send(decodeString("")
                .intern(), activity, this.activities);
        int next = readCounter + 101;
        writeCounter = next % 128;
        if ((next % 2 == 0 ? 63 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * eventName arrives without its prefix. When access$4400 rejects the activity, the labelled
     * block is left and nothing is delivered or queued.
     */
    private void send(String eventName, final Activity activity, List<String> activeActivities) {
        int n = readCounter + 65;
        writeCounter = n % 128;
        forward: {
            if ((n % 2 == 0 ? 1 : 0) != 0) {
                boolean matches = WebViewAdConnector.access$4400(activity, activeActivities);
                try {
                    ((ActivityVisibilityForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!matches) {
                    break forward;
                }
            } else if (!WebViewAdConnector.access$4400(activity, activeActivities)) {
                break forward;
            }
            // The decoded prefix is joined here, so both deliveries below carry the same full
            // name. The local is final so the anonymous task can capture it.
            final String finalEventName = decodeString("").intern() + eventName;
            this.connector.deliverAd(finalEventName, true, false, Collections.singletonList(activity));
            // The second delivery of the same activity runs later on the connector thread, with
            // the second deliverAd flag false instead of true.
            this.connector.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    ActivityVisibilityForwarder.this.connector.deliverAd(finalEventName, false, false, Collections.singletonList(activity));
                }
            });
        }
        int next = readCounter + 87;
        writeCounter = next % 128;
        if ((next % 2 == 0 ? 68 : 11) != 68) {
            return;
        }
        try {
            int quotient = 13 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the characters through CharShuffler.shuffle with decodeKey, then treats the first four
     * results as a repeating mask. Each later char at index i is XORed with the char at i % 4 and
     * with (i - 4) * decodeKey cut to 16 bits; for example, index 6 uses mask char 2 and 2 *
     * decodeKey. Only the chars from index 4 on are returned, so the result is four shorter than
     * the shuffled array.
     */
    private static String decodeString(String encoded) {
        Object source = encoded;
        if ((encoded != null ? 1 : 0) == 1) {
            int n = writeCounter + 5;
            readCounter = n % 128;
            int parity = n % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] referenceCharArray = CharShuffler.shuffle(decodeKey, chars);
        int index = 4;
        while ((index < referenceCharArray.length ? 0 : 1) == 0) {
            int n = writeCounter + 51;
            readCounter = n % 128;
            int parity = n % 2;
            referenceCharArray[index] = (char) (int) (referenceCharArray[index] ^ referenceCharArray[index % 4] ^ (index - 4) * decodeKey);
            index++;
            int next = writeCounter + 113;
            readCounter = next % 128;
            int nextParity = next % 2;
        }
        return new String(referenceCharArray, 4, referenceCharArray.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static long decodeKey = 8305963928485599414L;
    /**
     * Each counter is only ever set from the other plus a constant, modulo 128, so both stay
     * within 0 to 127.
     */
    private static int readCounter;
    private static int writeCounter = 1;

}
