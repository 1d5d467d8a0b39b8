/*
 * Wraps one string in a fresh JSONObject under a key produced at run time and passes it to
 * ErrorReporter2.logEvent under an event name produced the same way. If building the object
 * throws, LogUtil.error records the exception and the method returns early. The two static
 * counters are updated only on the success path. decodeString rebuilds its strings from a base
 * value, a source string and the fixed offset, and reads and writes those same counters.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility for reporting a string value as an event.
 */
public final class JsonEventHelper {

    private static int seqA = 1;
    private static int seqB;
    /**
     * The binary literal equals 87, which the character arithmetic in decodeString subtracts or
     * divides by.
     */
    private static int offset = 0b01010111;

    /**
     * Wraps the supplied value in a JSON object and reports it as an event;
     * a failure to build the object is logged.
     *
     * @param jsonPayload Value to report.
     * @param tracker     Reporter used to dispatch the event.
     */
    public static void deliverJson(String jsonPayload, ErrorReporter2 tracker) {
        JSONObject envelope = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null payload
            // yields an envelope without that field.
            envelope.put(decodeString(197, 4, false, "", 1).intern(), jsonPayload);
            tracker.logEvent(decodeString(189, 7, false, "", 7).intern(), envelope);
        } catch (JSONException ex) {
            LogUtil.error(decodeString(189, 20, false, "", 10).intern(),
                    decodeString(183, 29, false, "", 20).intern(), ex);
            // The early return leaves seqA unchanged after a failure, so the counter advances only
            // when an event was passed on.
            return;
        }
        int next = seqB + 33;
        seqA = next % 128;
        if (next % 2 == 0) {
            // Throws NullPointerException for even counter values
            ((JsonEventHelper) null).baseHashCode();
        }
    }

    /**
     * Follows the same scheme as the other decoders: one branch per run, chosen by the parity of
     * seqA + 67. That value is not changed inside the loop. In the add branch each char is source
     * char + base − 87. With base 197, for example, every source char is raised by 110.
     */
    private static String decodeString(int base, int length, boolean reverse, String source, int rotation) {
        char[] sourceChars = null;
        if (source != null) {
            seqA = (seqB + 87) % 128;
            sourceChars = source.toCharArray();
            seqB = (seqA + 123) % 128;
        }
        char[] decoded = new char[length];
        int i = 0;
        while (i < length) {
            int step = seqA + 67;
            seqB = step % 128;
            if (step % 2 != 0) {
                decoded[i] = (char) (base / sourceChars[i]);
                decoded[i] = (char) (decoded[i] / offset);
                i += 36;
            } else {
                decoded[i] = (char) (sourceChars[i] + base);
                decoded[i] = (char) (decoded[i] - offset);
                i++;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Left rotation: with length 7 and rotation 7, split is 0 and the array comes out
            // unchanged.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            seqA = (seqB + 77) % 128;
            for (i = 0; i < length; i++) {
                seqA = (seqB + 67) % 128;
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
