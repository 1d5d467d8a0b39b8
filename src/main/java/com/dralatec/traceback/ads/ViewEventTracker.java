/*
 * Turns view and lifecycle callbacks into named events and hands each one to the owning
 * WebViewAdConnector. Every handler builds an event name by decoding a packed int array with
 * decodeString, then calls sendEvent with the JSON payload, the view, an optional extra object and
 * the activity. sendEvent puts a second decoded string in front of the name and passes it, the
 * offline flag and a four-element argument list to deliverAd. The track methods take plain Objects
 * and cast them to View and Activity, so an argument of the wrong type throws ClassCastException
 * before anything is sent. Two static counters are rewritten by every handler, by sendEvent and by
 * decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends BatchListener {
    /**
     * Both counters are static, so all instances share them; each update sets one counter to the
     * other plus a positive constant, modulo 128, which keeps both within 0 to 127.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    // Key for the string cipher; placeholder values.
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Fixed at construction and passed as the second argument of deliverAd for every event this
     * tracker sends.
     */
    private boolean offline;
    /**
     * Receives every event through deliverAd; the shown code never reassigns it after
     * construction.
     */
    private WebViewAdConnector owner;

    ViewEventTracker(WebViewAdConnector owner, boolean offline) {
        super();
        this.owner = owner;
        this.offline = offline;
    }

    /**
     * The parity of secondaryCounter + 113 picks the length: from secondaryCounter 0 the sum is
     * 113, primaryCounter becomes 113, the odd sum makes the selector 89, and the else branch
     * decodes with length 11.
     */
    public final void trackClick(JSONObject json, Object viewObject, Object activityObject) {
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 89) != 89) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{-492987654, -214237553, 1176449962, -62007576, -876725551,
                -1278850078}, 16).intern(), json, view, null, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{-492987654, -214237553, 1176449962, -62007576, -876725551,
                -1278850078}, 11).intern(), json, view, null, activity);
        }
    }

    @Override
    public final void onAdded(JSONObject json, View view, Activity activity) {
        // From primaryCounter 1, next is 42 and secondaryCounter becomes 42; the even parity maps
        // to 1, so the else branch decodes all 16 chars of the eight-int array.
        int next = primaryCounter + 41;
        secondaryCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        int[] encoded;
        int length;
        if ((parity != 0 ? 0 : 1) != 1) {
            encoded = new int[]{-492987654, -214237553, 1176449962, -62007576, -298455461, -1232543352, 1480900633,
                732018628};
            length = 97;
        } else {
            encoded = new int[]{-492987654, -214237553, 1176449962, -62007576, -298455461, -1232543352, 1480900633,
                732018628};
            length = 16;
        }
        this.sendEvent(ViewEventTracker.decodeString(encoded, length).intern(), json, view, null, activity);
        int after = secondaryCounter + 95;
        primaryCounter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 0) {
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onClicked(JSONObject json, View view, Object extra, Activity activity) {
        // Unlike the overrides that take no extra parameter, this passes extra on to sendEvent
        // instead of null, as onMessage and onTouched also do.
        int next = primaryCounter + 5;
        secondaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 173645868, 939736785, 141199708, 477679933},
            9).intern(), json, view, extra, activity);
        int after = secondaryCounter + 81;
        primaryCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parity of secondaryCounter + 55 picks the length: from secondaryCounter 0 the sum is 55,
     * the odd sum makes the selector 0, and the first branch uses length 9, the same name
     * onClicked sends.
     */
    public final void trackClickWithExtra(JSONObject json, Object viewObject, Object extra, Object activityObject) {
        int next = secondaryCounter + 55;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 173645868, 939736785, 141199708, 477679933},
                9).intern(), json, view, extra, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 173645868, 939736785, 141199708, 477679933},
                64).intern(), json, view, extra, activity);
        }
    }

    /**
     * Decodes the same six ints with the same length 11 as onUpdated, so both handlers send an
     * identical event name.
     */
    public final void trackFocus(JSONObject json, Object viewObject, Object activityObject) {
        int next = secondaryCounter + 103;
        primaryCounter = next % 128;
        int parity = next % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{-1086154163, -1599000440, 1935372109, 2030618885, 1516393083,
            -1396327512}, 11).intern(), json, view, null, activity);
        int after = primaryCounter + 89;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 62 : 69) != 62) {
            return;
        }
        try {
            ((ViewEventTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onRemoved(JSONObject json, View view, Activity activity) {
        // An even primaryCounter + 53 selects 64 and the else branch with length 8; from
        // primaryCounter 1 the sum is 54, so length 8 is used, the same name trackTouch sends for
        // an even sum.
        int next = primaryCounter + 53;
        secondaryCounter = next % 128;
        int[] encoded;
        int length;
        if ((next % 2 != 0 ? 96 : 64) != 64) {
            encoded = new int[]{913465751, -2077861738, 237632891, -1961257339};
            length = 42;
        } else {
            encoded = new int[]{913465751, -2077861738, 237632891, -1961257339};
            length = 8;
        }
        this.sendEvent(ViewEventTracker.decodeString(encoded, length).intern(), json, view, null, activity);
        int after = secondaryCounter + 99;
        primaryCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int quotient = 5 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes the same array with the same length 12 as onShown, so a long press and a shown view
     * produce the same event name, with extra passed as null.
     */
    public final void trackLongPress(JSONObject json, Object viewObject, Object activityObject) {
        int next = primaryCounter + 117;
        secondaryCounter = next % 128;
        int parity = next % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{1651809346, 1215322749, -555895285, 729097914, -1480780624, 453022308}, 12).intern(), json, view, null, activity);
        int after = secondaryCounter + 125;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onShown(JSONObject json, View view, Activity activity) {
        int next = secondaryCounter + 29;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{1651809346, 1215322749, -555895285, 729097914, -1480780624, 453022308}, 12).intern(), json, view, null, activity);
        int after = secondaryCounter + 71;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Uses the same eight-int array and length 15 as onTouched, and like it forwards the caller's
     * extra object.
     */
    public final void trackLongPressWithExtra(JSONObject json, Object viewObject, Object extra, Object activityObject) {
        int next = primaryCounter + 9;
        secondaryCounter = next % 128;
        int parity = next % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 173645868, 939736785, 1651226017, 1349975940, -435897250, 1201726917}, 15).intern(), json, view, extra, activity);
        int after = secondaryCounter + 33;
        primaryCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * An odd secondaryCounter + 109 makes the selector 1, so the else branch runs with length 16;
     * from secondaryCounter 0 the sum is 109, which is odd.
     */
    public final void trackScroll(JSONObject json, Object viewObject, Object activityObject) {
        int next = secondaryCounter + 109;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{-492987654, -214237553, 1176449962, -62007576, -298455461,
                -1232543352, 1480900633, 732018628}, 113).intern(), json, view, null, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{-492987654, -214237553, 1176449962, -62007576, -298455461,
                -1232543352, 1480900633, 732018628}, 16).intern(), json, view, null, activity);
        }
    }

    @Override
    public final void onHidden(JSONObject json, View view, Activity activity) {
        // Sends the same name as the else branch of trackClick: the same six ints cut to 11 chars.
        int next = secondaryCounter + 107;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{-492987654, -214237553, 1176449962, -62007576, -876725551,
            -1278850078}, 11).intern(), json, view, null, activity);
        int after = primaryCounter + 53;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ViewEventTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onMessage(JSONObject json, View view, Object extra, Activity activity) {
        // The ten-int array decodes to 20 chars, and length 20 keeps all of them.
        int next = secondaryCounter + 105;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{51296790, -799785696, -485515699, 1010567397, -1253513619, 520226731,
            1605950925, 1167545570, -85913027, -1610130631}, 20).intern(), json, view, extra, activity);
        int after = secondaryCounter + 85;
        primaryCounter = after % 128;
        if ((after % 2 == 0 ? 20 : 9) != 20) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * From secondaryCounter 0 the sum is 19, which is odd, so the selector is 0 and the else
     * branch uses length 20, the same name onMessage sends.
     */
    public final void trackScrollWithExtra(JSONObject json, Object viewObject, Object extra, Object activityObject) {
        int next = secondaryCounter + 19;
        primaryCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{51296790, -799785696, -485515699, 1010567397, -1253513619, 520226731,
                1605950925, 1167545570, -85913027, -1610130631}, 78).intern(), json, view, extra, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{51296790, -799785696, -485515699, 1010567397, -1253513619, 520226731,
                1605950925, 1167545570, -85913027, -1610130631}, 20).intern(), json, view, extra, activity);
        }
        int after = primaryCounter + 103;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * An even primaryCounter + 49 selects 61 and the first branch with length 8, the same name
     * onRemoved sends; an odd sum selects the else branch with length 3. From primaryCounter 1 the
     * sum is 50, so length 8 is used.
     */
    public final void trackTouch(JSONObject json, Object viewObject, Object activityObject) {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 69 : 61) != 69) {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 237632891, -1961257339}, 8).intern(), json, view, null, activity);
        } else {
            View view = (View) viewObject;
            Activity activity = (Activity) activityObject;
            this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 237632891, -1961257339}, 3).intern(), json, view, null, activity);
        }
        int after = primaryCounter + 31;
        secondaryCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((ViewEventTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onUpdated(JSONObject json, View view, Activity activity) {
        // Event name matches trackFocus; extra is passed as null because this callback carries
        // none.
        int next = secondaryCounter + 37;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{-1086154163, -1599000440, 1935372109, 2030618885, 1516393083,
            -1396327512}, 11).intern(), json, view, null, activity);
        int after = secondaryCounter + 75;
        primaryCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ViewEventTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onTouched(JSONObject json, View view, Object extra, Activity activity) {
        int next = secondaryCounter + 35;
        primaryCounter = next % 128;
        int parity = next % 2;
        this.sendEvent(ViewEventTracker.decodeString(new int[]{913465751, -2077861738, 173645868, 939736785, 1651226017, 1349975940,
            -435897250, 1201726917}, 15).intern(), json, view, extra, activity);
        // This sets secondaryCounter from primaryCounter + 75, and the next handler or decode call
        // that reads secondaryCounter starts from it.
        int after = primaryCounter + 75;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The full event key is a 15-char prefix decoded from eight ints followed by name.
     * Arrays.asList packs json, view, extra and activity in that order into a fixed-size list that
     * accepts nulls, so extra is null for the handlers without an extra parameter. The third
     * argument to deliverAd is false on every call made here.
     */
    private void sendEvent(String name, JSONObject json, View view, Object extra, Activity activity) {
        this.owner.deliverAd(ViewEventTracker.decodeString(new int[]{1726848132, 24271553, -2121126354, -743960821, 159957603,
            -2094738559, -637871857, 1702341699}, 15).intern() + name, this.offline, false, Arrays.asList(json, view, extra,
            activity));
        int next = secondaryCounter + 85;
        primaryCounter = next % 128;
        int parity = next % 2;
    }

    // Decrypts the encoded ints two at a time into four chars each, then keeps the first length chars.
    private static String decodeString(int[] encoded, int length) {
        int next = secondaryCounter + 31;
        primaryCounter = next % 128;
        int parity = next % 2;
        char[] block = new char[4];
        // Each int yields two chars, so result holds exactly encoded.length * 2 chars; new String
        // throws StringIndexOutOfBoundsException if length is larger.
        char[] result = new char[encoded.length << 1];
        int[] key = cipherKey.clone();
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {}
        // The loop reads encoded[index + 1], so encoded must hold an even number of ints; every
        // array passed here has 4, 6, 8 or 10.
        for (int index = 0; (index < encoded.length ? 60 : 67) == 60; index += 2) {
            // Each int is split into its high 16 bits and its low 16 bits, each cast to a char;
            // for example 0x12345678 gives 0x1234 and then 0x5678.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            // The output is read back from block, so apply has to change the four chars in place,
            // using the cloned key.
            BlockCipher.apply(block, key, false);
            // Input index 0, 2, 4 maps to result offset 0, 4, 8, which keeps the decoded chars in
            // input order.
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // Keeps only the first length chars, so several callers can share one array and take
        // prefixes of different lengths.
        return new String(result, 0, length);
    }

    /**
     * Calls the superclass hashCode directly, so it returns the inherited hash value.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
