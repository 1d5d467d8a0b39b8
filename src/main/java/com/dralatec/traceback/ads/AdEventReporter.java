/*
 * Turns ad lifecycle events into JSON payloads and hands each one to a matching callback on the
 * AdEventTracker given at construction. Each report method builds its payload through
 * buildPayload. That method takes the ad id from the base parameters, or derives one from the
 * reward name and ad type, and adds the reward name, source, ad type and a boolean flag. It then
 * merges these into a copy of the base parameters. The key names and source value are produced at
 * run time by decodeString. Its branch choice depends on two static counters that are shared by
 * every instance and advanced by every report call.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Furnishes event parameters with ad-specific data and forwards them via {@link AdEventTracker}.
 */
public final class AdEventReporter {

    /**
     * sequenceIndex and sequenceSeed are static, so all instances and decodeString read and write
     * the same pair. Every update takes the result modulo 128, which keeps both in 0..127.
     */
    private static int sequenceIndex = 1;
    private static int charOffset = 174;
    private static int sequenceSeed;

    /**
     * Receives every finished payload, through a different callback for each event kind.
     */
    private final AdEventTracker sink;

    public AdEventReporter(AdEventTracker sink) {
        this.sink = sink;
    }

    public void reportDisplayed(String rewardName,
                            Advertising.AdType mediaType,
                            JSONObject baseParams) {
        sequenceSeed = (sequenceIndex + 37) % 128;
        sink.onAdDisplayed(buildPayload(rewardName, mediaType, baseParams));
        sequenceSeed = (sequenceIndex + 95) % 128;
    }

    public void reportClicked(String rewardName,
                              Advertising.AdType mediaType,
                              JSONObject baseParams) {
        sequenceIndex = (sequenceSeed + 19) % 128;
        sink.handleAdClicked(buildPayload(rewardName, mediaType, baseParams));
        sequenceSeed = (sequenceIndex + 13) % 128;
    }

    public void reportClosed(String rewardName,
                             Advertising.AdType mediaType,
                             JSONObject baseParams) {
        sequenceSeed = (sequenceIndex + 67) % 128;
        sink.handleAdClosed(buildPayload(rewardName, mediaType, baseParams));
        int next = sequenceIndex + 49;
        sequenceSeed = next % 128;
        if (next % 2 != 0) {
            // Throws NullPointerException for odd counter values
            int length = ((Object[]) null).length;
        }
    }

    public void reportVideoCompleted(String rewardName,
                             Advertising.AdType mediaType,
                             JSONObject baseParams) {
        sequenceSeed = (sequenceIndex + 97) % 128;
        sink.reportAdVideoEnd(buildPayload(rewardName, mediaType, baseParams));
        sequenceIndex = (sequenceSeed + 37) % 128;
    }

    private static JSONObject buildPayload(String rewardName,
                                           Advertising.AdType mediaType,
                                           JSONObject baseParams) {
        JSONObject enriched = new JSONObject();
        try {
            // optString yields an empty string when the key is missing, so an absent id and an
            // empty id both take the derived-id path below.
            String sessionId = baseParams.optString(EventKeys.KEY_AD_ID);
            if (TextUtils.isEmpty(sessionId)) {
                // Deterministic session identifier derived from the ad parameters
                String syntheticKey = rewardName + mediaType;
                // The same reward name and ad type always give the same id within a run, because
                // String.hashCode is deterministic. A negative hash comes out as an eight-digit
                // two's-complement hex string.
                sessionId = Integer.toHexString(syntheticKey.hashCode());
                sequenceSeed = (sequenceIndex + 43) % 128;
            }

            enriched.put(EventKeys.KEY_AD_ID, sessionId);
            enriched.put(Keys.REWARD_NAME, rewardName);
            enriched.put(Keys.SOURCE, decodeString(277, 9, false, "", 2).intern());
            enriched.put(Keys.AD_TYPE, mediaType.getValue());
            enriched.put(decodeString(285, 6, true, "", 2).intern(), true);
            sequenceIndex = (sequenceSeed + 119) % 128;
        } catch (JSONException e) {
            // merge whatever was collected before the failure
        }

        // The copy of the base parameters receives the enriched fields. If a JSONException
        // occurred, enriched holds only the keys put before the failure, and the merge still runs.
        JSONObject residual = JsonHelper.copyStripped(baseParams);
        residual.remove(Keys.EXCLUDED);
        JsonHelper.merge(residual, enriched);
        return residual;
    }

    /**
     * Builds length chars from base and the chars of source, optionally rotates them left by
     * rotation places, and optionally reverses them. The loop writes only sequenceSeed, so the
     * parity of sequenceIndex + 83 is fixed for the whole loop and every character takes the same
     * branch.
     */
    private static String decodeString(int base, int length, boolean reverse, String source, int rotation) {
        char[] sourceChars = null;
        if (source != null) {
            sequenceIndex = (sequenceSeed + 103) % 128;
            sourceChars = source.toCharArray();
        }
        char[] decoded = new char[length];
        int i = 0;
        while (i < length) {
            int step = sequenceIndex + 83;
            sequenceSeed = step % 128;
            if (step % 2 != 0) {
                decoded[i] = (char) (base / sourceChars[i]);
                decoded[i] <<= charOffset;
                i += 39;
                continue;
            }
            decoded[i] = (char) (sourceChars[i] + base);
            // In this branch each output char is source char + base − charOffset, truncated to 16
            // bits.
            decoded[i] -= charOffset;
            i++;
        }
        if (rotation > 0) {
            sequenceSeed = (sequenceIndex + 15) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // rotation must not exceed length, otherwise split is negative and arraycopy throws.
            // Example: length 5, rotation 2 moves chars 0–1 to positions 3–4 and chars 2–4 to
            // positions 0–2.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // Reversal runs after rotation, so reverse and rotation together give a right-to-left
        // reading of the rotated array.
        if (reverse) {
            result = new char[length];
            for (int j = 0; j < length; j++) {
                sequenceSeed = (sequenceIndex + 55) % 128;
                result[j] = decoded[length - j - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
