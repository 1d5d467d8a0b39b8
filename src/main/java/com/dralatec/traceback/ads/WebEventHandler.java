/*
 * Turns ad lifecycle and web view callbacks into keyed calls on a WebViewAdConnector. Each public
 * method advances two static counters and uses the parity of the new value to choose decoding
 * arguments. It then decodes a key with decodeString and hands it to dispatchScript.
 * dispatchScript adds a second decoded string in front of the key and calls the owner's deliverAd
 * with the enabled flag and a list holding the settings, web view, controller and activity. The
 * counters are static, so every instance and every call reads and writes the same pair.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Receives ad web view events and forwards each one, under a decoded key and
 * together with its arguments, to the owning {@link WebViewAdConnector}.
 */
final class WebEventHandler extends ActivityAdHandler {

    /**
     * Passed unchanged as the second argument of every deliverAd call made by this instance.
     */
    private boolean enabled;
    /**
     * Receives every dispatched event; a null owner makes dispatchScript throw a
     * NullPointerException.
     */
    private WebViewAdConnector owner;

    // Counters that every call steps forward; they pick between branches.
    private static int flowState = 0;
    private static int flowStep = 1;
    // Subtracted from every decoded char.
    private static int charOffset = 126;

    /**
     * Stores both arguments as given without checks, so a bad owner only shows up on the first
     * dispatch.
     */
    WebEventHandler(WebViewAdConnector owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * adView is cast to WebView and activity to Activity, so objects of other types raise
     * ClassCastException before deliverAd is reached; the controller slot gets null. With the
     * counters at their starting values, next is 1 + 41 = 42, so flowState becomes 42.
     */
    public final void open(JSONObject settings, Object adView, Object activity) {
        int next = flowStep + 41;
        flowState = next % 128;
        int parity = next % 2;
        dispatchScript((decodeString(228,11,false,"",2)).intern(), settings, (WebView)adView,
                null, (Activity)activity);
        int last = flowState + 27;
        flowStep = last % 128;
        if ((last % 2 == 0 ? 1 : 0) != 0) {
            Object[] none = null;
            int length = none.length;
        }
    }

    /**
     * Decodes with the same arguments as onClicked, so both events reach the owner under one key;
     * the view controller is passed through unchecked.
     */
    public final void open(JSONObject settings, Object adView,
            Object viewController, Object activity) {
        int next = flowStep + 87;
        flowState = next % 128;
        int parity = next % 2;
        dispatchScript(decodeString(224,9,false,"",9).intern(),
                settings,(WebView)adView, viewController, (Activity)activity);
        int last = flowState + 35;
        flowStep = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Uses the same decoding arguments as the even-parity branch of onUpdated.
     */
    public final void close(JSONObject settings, Object adView, Object activity) {
        int next = flowStep + 85;
        flowState = next % 128;
        int parity = next % 2;
        dispatchScript(decodeString(225,8,true,"",4).intern(), settings, (WebView)adView,
                null, (Activity)activity);
        int last = flowState + 61;
        flowStep = last % 128;
        int lastParity = last % 2;
    }

    /**
     * The ternary yields '>' for an odd next, which sends odd values to the shift 13082 call and
     * even values to the shift 229 call. For example, flowStep 1 gives next 36, which is even and
     * picks shift 229.
     */
    public final void navigate(JSONObject settings, Object adView, Object activity) {
        int next = flowStep + 35;
        flowState = next % 128;
        if ((next % 2 != 0 ? '>' : '$') != '>') {
            dispatchScript((decodeString(229,12,true,"",7)).intern(),
                    settings, (WebView)adView, null, (Activity)activity);
        } else {
            dispatchScript((decodeString(13082,26,false,"",34)).intern(),
                    settings, (WebView)adView, null, (Activity)activity);
        }
        int last = flowState + 91;
        flowStep = last % 128;
        if ((last % 2 == 0 ? '.' : '\b') == '.') {
            Object[] none = null;
            int length = none.length;
        }
    }

    /**
     * An odd next yields 0 and selects shift 29406; an even next yields 1 and selects shift 224.
     * This method leaves flowStep to dispatchScript and decodeString.
     */
    public final void navigate(JSONObject settings, Object adView,
            Object viewController, Object activity) {
        int next = flowStep + 43;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            dispatchScript((decodeString(224,15,true,"",14)).intern(),
                    settings, (WebView)adView, viewController, (Activity)activity);
        } else {
            dispatchScript((decodeString(29406,119,true,"",80)).intern(),
                    settings, (WebView)adView, viewController, (Activity)activity);
        }
    }

    /**
     * An odd next gives 0, which differs from 1, so odd values decode with shift 9478 and even
     * values with shift 233.
     */
    public final void reload(JSONObject settings, Object adView, Object activity) {
        int next = flowStep + 117;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            dispatchScript((decodeString(9478,78,false,"",58)).intern(), settings, (WebView)adView,
                    null, (Activity)activity);
        } else {
            dispatchScript((decodeString(233,11,true,"",10)).intern(), settings, (WebView)adView,
                    null, (Activity)activity);
        }
    }

    /**
     * An even next yields '0' (48), a non-zero value, so the shift 228 call runs; odd values yield
     * 0 and take shift 7298.
     */
    public final void dismiss(JSONObject settings, Object adView, Object activity) {
        int next = flowStep + 33;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : '0') != 0) {
            dispatchScript((decodeString(228,16,false,"",16)).intern(), settings, (WebView)adView,
                    null, (Activity)activity);
        } else {
            dispatchScript((decodeString(7298,113,false,"",50)).intern(), settings, (WebView)adView,
                    null, (Activity)activity);
        }
    }

    /**
     * Decodes with the same arguments as the odd-parity branch of onMessage.
     */
    public final void dismiss(JSONObject settings, Object adView,
            Object viewController, Object activity) {
        int next = flowStep + 17;
        flowState = next % 128;
        int parity = next % 2;
        dispatchScript((decodeString(228,20,false,"",12)).intern(),
                settings, (WebView)adView, viewController, (Activity)activity);
        int last = flowState + 61;
        flowStep = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public final void onRemoved(JSONObject settings, WebView adView, Activity activity) {
        // Reads flowState and writes flowStep, the reverse of the open methods, so the two
        // counters feed each other across calls; the key arguments match the three-argument open.
        int next = flowState + 107;
        flowStep = next % 128;
        int parity = next % 2;
        dispatchScript((decodeString(228,11,false,"",2)).intern(), settings, adView,
                null, activity);
        int last = flowStep + 39;
        flowState = last % 128;
        if ((last % 2 == 0 ? 1 : 0) == 0) {
            Object[] none = null;
            int length = none.length;
            return;
        }
    }

    @Override
    public final void onShown(JSONObject settings, WebView adView, Activity activity) {
        // An even next yields 'M' and picks shift 228 with rotation 16; an odd next yields 12 and
        // picks shift 27037.
        int next = flowStep + 29;
        flowState = next % 128;
        dispatchScript(((next % 2 != 0 ? 12 : 'M') != 'M' ? decodeString(27037,23,false,"",89) : decodeString(228,16,false,"",16)).intern(),
                settings, adView, null, activity);
        int last = flowStep + 27;
        flowState = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public final void onClicked(JSONObject settings, WebView adView,
            Object controller, Activity activity) {
        // Decodes with the same arguments as the four-argument open and passes the controller
        // through.
        int next = flowState + 33;
        flowStep = next % 128;
        int parity = next % 2;
        dispatchScript((decodeString(224,9,false,"",9)).intern(), settings, adView,
                controller, activity);
        int last = flowState + 121;
        flowStep = last % 128;
        if ((last % 2 == 0 ? '\000' : '\001') == 0) {
            int quotient = 61 / 0;
            return;
        }
    }

    @Override
    public final void onTouched(JSONObject settings, WebView adView,
            Object controller, Activity activity) {
        int next = flowState + 53;
        flowStep = next % 128;
        // An even next yields 0 and picks shift 583; an odd next yields 1 and picks shift 224.
        dispatchScript(((next % 2 == 0 ? 0 : '\001') != 0
                ? decodeString(224,15,true,"",14) : decodeString(583,27,false,"",31)).intern(),
                settings, adView, controller, activity);
    }

    @Override
    public final void onUpdated(JSONObject settings, WebView adView, Activity activity) {
        int next = flowStep + 43;
        flowState = next % 128;
        int shift = 225;
        int length = 8;
        int rotation = 4;
        // The defaults cover the even case; an odd next yields '(', which differs from 'B', and
        // swaps in shift 1431, length 109 and rotation 5.
        if ((next % 2 != 0 ? '(' : 'B') != 'B') {
            shift = 1431;
            length = 109;
            rotation = 5;
        }
        dispatchScript((decodeString(shift,length,true,"",rotation)).intern(), settings, adView, null, activity);
        int last = flowState + 17;
        flowStep = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public final void onAdded(JSONObject settings, WebView adView, Activity activity) {
        int next = flowState + 63;
        flowStep = next % 128;
        int shift = 229;
        int length = 12;
        boolean reverse = true;
        int rotation = 7;
        // An even next yields 'A' and switches to shift 4387, length 117, no reversal and rotation
        // 84; an odd next keeps the defaults.
        if ((next % 2 == 0 ? (char)'A' : '\n') == 'A') {
            shift = 4387;
            length = 117;
            reverse = false;
            rotation = 84;
        }
        dispatchScript((decodeString(shift,length,reverse,"",rotation)).intern(), settings, adView, null, activity);
    }

    @Override
    public final void onMessage(JSONObject settings, WebView adView,
            Object controller, Activity activity) {
        int next = flowState + 9;
        flowStep = next % 128;
        int shift = 4512;
        int length = 110;
        int rotation = 21;
        // An odd next yields 0, which differs from 1, so the defaults give way to shift 228,
        // length 20 and rotation 12; an even next keeps shift 4512.
        if ((next % 2 != 0 ? (char)'\000' : '\001') != 1) {
            shift = 228;
            length = 20;
            rotation = 12;
        }
        dispatchScript((decodeString(shift,length,false,"",rotation)).intern(), settings, adView,
                controller, activity);
        int last = flowStep + 115;
        flowState = last % 128;
        int lastParity = last % 2;
    }

    @Override
    public final void onHidden(JSONObject settings, WebView adView, Activity activity) {
        int next = flowState + 85;
        flowStep = next % 128;
        // An even next yields '\016', which differs from '@', and selects shift 8675; an odd next
        // selects shift 233 with reversal.
        dispatchScript(((next % 2 == 0 ? '\016' : '@') != '@'
                ? decodeString(8675,10,false,"",90) : decodeString(233,11,true,"",10)).intern(),
                settings, adView, null, activity);
    }

    private void dispatchScript(String scriptName, JSONObject params,
            WebView adView, Object controller, Activity activity) {
        // The key is a decoded prefix joined to scriptName, and deliverAd always gets false as its
        // third argument. Arrays.asList gives a fixed-size list over the four values and accepts
        // the null controller that three-argument events pass.
        this.owner.deliverAd(decodeString(225,19,false,"",8).intern() + scriptName,
                this.enabled, false, Arrays.asList(params, adView, controller, activity));
        // Advances flowStep after delivery, so the parity seen by the next event also depends on
        // this dispatch.
        int next = flowState + 117;
        flowStep = next % 128;
        int parity = next % 2;
    }

    /**
     * Adds {@code shift} to each char and subtracts {@link #charOffset}, then
     * rotates the chars left by {@code rotation} and, if asked, reverses them.
     */
    private static String decodeString(int shift, int length, boolean reverse, String source, int rotation) {
        int index = 0;
        Object object = source;
        // The ternary yields 'w' only for a non-null source, so the conversion to a char array
        // happens just in that case.
        if ((source != null ? (char)'w' : '*') != '*') {
            int next = flowState + 119;
            flowStep = next % 128;
            int parity = next % 2;
            object = source.toCharArray();
        }
        char[] chars = (char[])object;
        // Each output char is chars[index] + shift - charOffset, cut to 16 bits by the char casts;
        // for 'A' (65) with shift 228 that gives 65 + 228 - 126 = 167. source must hold at least
        // length chars.
        char[] decoded = new char[length];
        while (index < length) {
            decoded[index] = (char)(chars[index] + shift);
            decoded[index] = (char)(decoded[index] - charOffset);
            ++index;
        }
        if (rotation > 0) {
            int next = flowState + 1;
            flowStep = next % 128;
            int parity = next % 2;
            // Rotates left through a copy: for length 5 and rotation 2, split is 3, copy[0..2)
            // lands at positions 3 and 4 and copy[2..5) at 0 to 2, so abcde becomes cdeab.
            // rotation must not exceed length, or split goes negative and arraycopy throws.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // Reversal writes decoded back to front into a new array, so cdeab becomes baedc; without
        // it decoded is returned as it stands.
        if (reverse) {
            int next = flowStep + 103;
            flowState = next % 128;
            if (next % 2 != 0) {}
            result = new char[length];
            index = 0;
            while (index < length) {
                int step = flowStep + 63;
                flowState = step % 128;
                int stepParity = step % 2;
                result[index] = decoded[length - index - 1];
                ++index;
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
