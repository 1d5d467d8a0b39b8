/*
 * Connects the Presage ad SDK to the NativeBridge base class. loadClassByName turns a requested
 * class name into an SDK or listener class, and createFunctionMap puts five functions under
 * decoded names. Those functions fetch the Presage singleton, attach callbacks to interstitial and
 * opt-in video ads, or wrap a callback in a listener. Each wrapping listener first reports the SDK
 * event through the bridge's invokeFunction with its stored CallContext, then forwards the event
 * to the wrapped callback when one is set. computeName and getFullName read a version string by
 * reflection and fall back to PresageSdk when that fails. All static methods and both listener
 * types share counters that they advance on each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends NativeBridge {
    // Counters that drive the obfuscated control flow.
    private static int branchCounter;
    /**
     * Static, so every bridge instance shares it with branchCounter. Each method adds a fixed
     * amount to one counter and stores the sum modulo 128 in the other, which keeps both in
     * 0..127. Some methods then choose a path from the parity of that sum, so the outcome can
     * depend on which methods ran before.
     */
    private static int flowCounter = 1;
    /**
     * decryptString reads the slice from offset to offset+length-1 of this table, so every offset
     * and length pair used in this class must fall inside it.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character position in decryptString, so equal table chars decode
     * differently at different positions. Only the low 16 bits of each result survive the cast to
     * char.
     */
    private static long xorKey = -8372226017431869230L;

    public PresageBridge(String s, IAgent iagent) {
        super(s, iagent);
    }

    @Override
    final Class loadClassByName(String s) {
        // Stays -1 when no name matches; the second switch then reaches default and returns null.
        int index = -1;
        int hashCode = s.hashCode();
        int one = 1;
        int zero = 0;
        // The hash only preselects a case. Each case still compares with equals, because distinct
        // strings can share a hashCode and a hash match alone would pick the wrong class.
        switch (hashCode) {
            case -2101347995:
                // The ternary collapses to a plain equals test: a match gives one, which is not 0,
                // so index becomes 13.
                if ((!s.equals(decryptString('\0', 8, 304).intern()) ? 0 : one) != 0) {
                    index = 13;
                }
                break;
            case -1907784110:
                if (s.equals(decryptString('\0', 17, 225).intern())) {
                    index = 9;
                }
                break;
            case -1704786309:
                // Yields 50 only on a match, and 50 differs from 28, so index is set only when the
                // names are equal.
                if ((s.equals(decryptString('\u7152', 20, 44).intern()) ? 50 : 28) != 28) {
                    index = 1;
                }
                break;
            case -947485175:
                if (s.equals(decryptString('\u3e2f', 27, 267).intern())) {
                    index = 11;
                }
                break;
            case -938422005:
                if (s.equals(decryptString('\ub22f', 10, 140).intern())) {
                    index = 5;
                }
                break;
            case -610604286:
                if ((!s.equals(decryptString('\0', 10, 294).intern()) ? 0 : one) != 0) {
                    index = 12;
                }
                break;
            case -474093646:
                if (s.equals(decryptString('\0', 29, 196).intern())) {
                    // This case also moves the shared counters before choosing index 8. The parity
                    // is computed but does not affect the result.
                    int step = flowCounter + 65;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    index = 8;
                }
                break;
            case -126768170:
                if ((s.equals(decryptString('\0', 44, 0).intern()) ? 0 : 1) != 1) {
                    index = 0;
                }
                break;
            case 698887547:
                if (s.equals(decryptString('\0', 19, 150).intern())) {
                    int step = flowCounter + 43;
                    // Parity decides the result here. With flowCounter at its initial 1, the sum
                    // is 44, which is even, so index is 6 and PresageInterstitial is returned. An
                    // odd sum sets 39, which no case handles, so the method returns null.
                    branchCounter = step % 128;
                    index = step % 2 != 0 ? 39 : 6;
                }
                break;
            case 1067648736:
                if (s.equals(decryptString('\ue251', 27, 169).intern())) {
                    int step = branchCounter + 97;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    index = 7;
                }
                break;
            case 1346371759:
                {
                    // 87 means a match. Any other value breaks out with index still -1.
                    if ((s.equals(decryptString('\0', 7, 133).intern()) ? 87 : 49) != 87) {
                        break;
                    }
                    int step = flowCounter + 43;
                    branchCounter = step % 128;
                    // Example: with flowCounter 1 the sum is 44, which is even, so index 4 gives
                    // Presage. An odd sum gives index 3, the same result as the 1871097647 case.
                    if (step % 2 != 0) {
                        index = 3;
                        break;
                    }
                    index = 4;
                    break;
                }
            case 1871097647:
                // A non-match yields zero, which is not 1, so the case breaks and leaves index at
                // -1.
                if ((s.equals(decryptString('\0', 22, 111).intern()) ? 1 : zero) != 1) {
                    break;
                }
                index = 3;
                break;
            case 2109755994:
                // A match yields 0, which skips the break and selects index 2. A non-match yields
                // one and breaks.
                if ((s.equals(decryptString('\uc081', 47, 64).intern()) ? 0 : one) != 0) {
                    break;
                }
                index = 2;
                break;
            case 2128976055:
                if (s.equals(decryptString('\u059a', 25, 242).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Maps the chosen index to a class literal. Indexes 0 and 1 share a class, as do 2 and 3,
        // so several requested names resolve to the same class.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialListener2.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
        Map<String, NativeBridge.NativeFunction> map = new HashMap<>();
        // Captured so that the anonymous wrapping functions can hand the owning bridge to the
        // static wrap methods. Inside them, this would refer to the anonymous object.
        PresageBridge bridge = this;
        map.put(decryptString('\0', 18, 312).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callcontext) {
                return PresageBridge.getPresage();
            }
        });
        map.put(decryptString('\ubc77', 23, 330).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callcontext) {
                // Expects the ad at position 0 and the callback at position 1. It returns null
                // because attaching has no result.
                PresageBridge.attachInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });
        map.put(decryptString('\0', 21, 353).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callcontext) {
                PresageBridge.attachOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        map.put(decryptString('\0', 26, 374).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callcontext) {
                // The listener returned here can be passed back to the attach function, which puts
                // the reporting listener between the SDK and the original callback.
                return PresageBridge.wrapInterstitialCallback(bridge, (PresageInterstitialCallback) list.get(0), callcontext);
            }
        });
        map.put(decryptString('\ued66', 24, 400).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callcontext) {
                // Same as the interstitial case, but it wraps an opt-in video callback in an
                // OptinVideoListener.
                return PresageBridge.wrapOptinVideoCallback(bridge, (PresageOptinVideoCallback) list.get(0), callcontext);
            }
        });
        int step = PresageBridge.branchCounter + 67;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return map;
        }
        try {
            int length = ((Object[]) null).length;
            return map;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String computeName() {
        int entry = flowCounter + 105;
        branchCounter = entry % 128;
        int entryParity = entry % 2;
        String s = getFullName();
        if ((s != null ? 1 : 0) != 1) {
            return null;
        }
        int exit = flowCounter + 63;
        branchCounter = exit % 128;
        int exitParity = exit % 2;
        // split treats the decoded one-char string as a regular expression. Element 0 is the text
        // before its first match, or the whole string when it never occurs.
        return s.split(decryptString('\0', 1, 424).intern())[0];
    }

    /**
     * Reads a version string by calling a static method found by reflection. If the lookup, the
     * invocation or the cast to String fails, it uses the SDK's getter instead.
     */
    public final String getFullName() {
        int entry = branchCounter + 1;
        flowCounter = entry % 128;
        // Example: with branchCounter at 0 the sum is 1, which is odd, so marker is 10 and the
        // first reflective lookup, which takes no arguments, is used.
        int marker = entry % 2 == 0 ? 70 : 10;
        String s;
        try {
            Method method;
            Object[] args;
            if (marker != 70) {
                method = Class.forName(decryptString('\0', 47, 425).intern()).getMethod(decryptString('\0', 1, 472).intern());
                args = new Object[0];
            } else {
                method = Class.forName(decryptString('\0', 114, 85).intern()).getMethod(decryptString('\0', 1, 28211).intern());
                args = new Object[1];
            }
            // The receiver is null because the looked-up method is called as a static method.
            s = (String) method.invoke(null, args);
        } catch (Exception exception) {
            // Fall back to the SDK's own version getter.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                // Catching Throwable also covers Errors such as NoClassDefFoundError, so a missing
                // SDK method produces null instead of propagating.
                return null;
            }
        }
        int exit = flowCounter + 95;
        branchCounter = exit % 128;
        int exitParity = exit % 2;
        return s;
    }

    /**
     * Returns the SDK singleton from Presage.getInstance. The counter updates around the call do
     * not change the returned instance.
     */
    static Presage getPresage() {
        int entry = branchCounter + 27;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        Presage instance = Presage.getInstance();
        int exit = branchCounter + 67;
        flowCounter = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            return instance;
        }
        try {
            int quotient = 92 / 0;
            return instance;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Sets the callback on the interstitial before anything else on both parity paths, so the SDK
     * reports its events to the given callback, which may be a wrapping listener.
     */
    static void attachInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int entry = flowCounter + 63;
        branchCounter = entry % 128;
        if ((entry % 2 != 0 ? 0 : 1) != 1) {
            interstitial.setInterstitialCallback(callback);
            try {
                ((PresageBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            interstitial.setInterstitialCallback(callback);
        }
        int exit = flowCounter + 9;
        branchCounter = exit % 128;
        if ((exit % 2 != 0 ? 5 : 70) != 70) {
            try {
                int quotient = 28 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * The opt-in video counterpart of attachInterstitialCallback. Both parity paths set the
     * callback first.
     */
    static void attachOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int entry = branchCounter + 59;
        flowCounter = entry % 128;
        if ((entry % 2 == 0 ? 15 : 17) != 17) {
            video.setOptinVideoCallback(callback);
            try {
                ((PresageBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            video.setOptinVideoCallback(callback);
        }
        int exit = flowCounter + 65;
        branchCounter = exit % 128;
        int exitParity = exit % 2;
    }

    static PresageInterstitialCallback wrapInterstitialCallback(PresageBridge bridge, PresageInterstitialCallback callback, CallContext callContext) {
        // Created with bridge.new, so the listener's bridge field refers to the given bridge, not
        // to a bridge chosen elsewhere.
        InterstitialListener2 listener = bridge.new InterstitialListener2(callback, callContext);
        int step = branchCounter + 95;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return listener;
        }
        try {
            ((PresageBridge) null).superHashCode();
            return listener;
        } catch (Throwable t) {
            throw t;
        }
    }

    static PresageOptinVideoCallback wrapOptinVideoCallback(PresageBridge bridge, PresageOptinVideoCallback callback, CallContext callContext) {
        // Bound to the given bridge, as in wrapInterstitialCallback. The counter update only
        // advances shared state.
        OptinVideoListener listener = bridge.new OptinVideoListener(callback, callContext);
        int step = flowCounter + 53;
        branchCounter = step % 128;
        int parity = step % 2;
        return listener;
    }

    // Decodes a slice of encodedChars with a running XOR key.
    private static String decryptString(char key, int length, int offset) {
        // Output has exactly length chars, one per table char read.
        char[] chars = new char[length];
        int entry = branchCounter + 107;
        flowCounter = entry % 128;
        int entryParity = entry % 2;
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int step = branchCounter + 121;
            flowCounter = step % 128;
            int parity = step % 2;
            // The product index*xorKey is a long, and the cast to char keeps the low 16 bits. At
            // index 0 the product is 0, so the first char is just the table char XOR key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
            int next = flowCounter + 85;
            branchCounter = next % 128;
            if (next % 2 != 0) {}
        }
        return new String(chars);
    }

    // Reports every opt-in video callback to the bridge before forwarding it.
    class OptinVideoListener implements ListenerHolder, PresageOptinVideoCallback {
        /**
         * These static fields hide the outer class's fields of the same names, so this class
         * advances its own counters and reads its own table.
         */
        private static int flowCounter = 1;
        private static int branchCounter;
        /**
         * decode subtracts this amount from every table entry it reads. For example, a table entry
         * of 140 becomes char 100.
         */
        private static int charOffset = 40;
        private static char[] encodedChars = {};
        /**
         * Only read when decodeBytes is false. While decodeBytes stays true, decode always takes
         * the byte path.
         */
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        /**
         * Set to the enclosing bridge at construction. Events go to that bridge's invokeFunction.
         */
        private PresageBridge bridge = PresageBridge.this;
        /**
         * May be null. Every event still reaches the bridge, and the callback is skipped only for
         * forwarding.
         */
        private PresageOptinVideoCallback callback;
        private CallContext context;

        OptinVideoListener(PresageOptinVideoCallback callback, CallContext callContext) {
            this.callback = callback;
            context = callContext;
        }

        @Override
        public void onAdAvailable() {
            // The event is reported first, with this listener as the first argument, so the bridge
            // sees it even when no callback is set.
            bridge.invokeFunction(this, context,
                    decode(127, null, null,
                    "")
                    .intern());
            // The value 94 stands for a non-null callback, so the callback is called only when one
            // exists.
            if ((callback != null ? 94 : 9) != 9) {
                int entry = branchCounter + 83;
                flowCounter = entry % 128;
                int entryParity = entry % 2;
                callback.onAdAvailable();
                int step = flowCounter + 55;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            int exit = flowCounter + 35;
            branchCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdNotAvailable() {
            int entry = branchCounter + 11;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            bridge.invokeFunction(this, context,
                    decode(127, null, null,
                    "")
                    .intern());
            // Both parity paths call onAdNotAvailable on the callback. The parity only changes
            // what follows.
            if ((callback != null ? 1 : 0) == 1) {
                int step = branchCounter + 93;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 98 : 34) != 98) {
                    callback.onAdNotAvailable();
                } else {
                    callback.onAdNotAvailable();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int exit = branchCounter + 19;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdLoaded() {
            int entry = flowCounter + 89;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            bridge.invokeFunction(this, context,
                    decode(127, null, null,
                    "")
                    .intern());
            // Zero means a callback is present, so onAdLoaded is forwarded only then.
            if ((callback != null ? 0 : 1) == 0) {
                callback.onAdLoaded();
                int step = branchCounter + 15;
                flowCounter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public void onAdNotLoaded() {
            int entry = branchCounter + 117;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            PresageBridge owner = bridge;
            CallContext callContext = context;
            String s = decode(127, null, null,
                    "")
                    .intern();
            int zero = 0;
            // The event name is decoded and stored in s before the call. The effect is the same as
            // the inline form used by the other events.
            owner.invokeFunction(this, callContext, s);
            if ((callback != null ? 30 : 10) != 10) {
                int step = flowCounter + 47;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 0) {
                    callback.onAdNotLoaded();
                } else {
                    callback.onAdNotLoaded();
                    try {
                        ((OptinVideoListener) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdDisplayed() {
            int entry = flowCounter + 93;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            bridge.invokeFunction(this, context,
                    decode(127, null, null,
                    "")
                    .intern());
            // The value 40 marks a non-null callback.
            if ((callback != null ? 40 : 43) == 40) {
                callback.onAdDisplayed();
            }
            int exit = flowCounter + 103;
            branchCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdClosed() {
            int entry = flowCounter + 7;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            int one = 1;
            // Parity picks the decode shift for the event name. Example: with flowCounter 1 the
            // entry sum is 8, so entryParity is 0, the test is false, and the else branch uses
            // shift 127. An odd sum uses shift 111.
            if ((entryParity != 0 ? 0 : 1) != 1) {
                bridge.invokeFunction(this, context,
                        decode(111, null, null,
                        "")
                        .intern());
                // Returns early when the callback is null. Otherwise control falls through to the
                // shared onAdClosed call below.
                if ((callback != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, context,
                        decode(127, null, null,
                        "")
                        .intern());
                if (callback == null) {
                    return;
                }
            }
            // Reached from both branches only when a callback exists, so this call needs no null
            // check of its own.
            callback.onAdClosed();
            int exit = branchCounter + 123;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdError(int errorCode) {
            int entry = branchCounter + 27;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            // The error code is boxed with Integer.valueOf and passed after the event name, so the
            // bridge function receives it as an argument.
            bridge.invokeFunction(this, context,
                    decode(127, null, null,
                    "")
                    .intern(), Integer.valueOf(errorCode));
            if ((callback != null ? 1 : 0) == 1) {
                callback.onAdError(errorCode);
            }
            int exit = branchCounter + 103;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdRewarded(RewardItem item) {
            int entry = flowCounter + 87;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            int one = 1;
            // An even entry sum selects shift 127 and an odd one selects shift 60. Example: with
            // flowCounter 1 the sum is 88, which is even, so shift 127 is used. Both branches pass
            // the RewardItem along.
            if ((entryParity != 0 ? 1 : 0) != 1) {
                bridge.invokeFunction(this, context,
                        decode(127, null, null,
                        "")
                        .intern(), item);
                if (callback == null) {
                    return;
                }
            } else {
                bridge.invokeFunction(this, context,
                        decode(60, null, null,
                        "")
                        .intern(), item);
                // The value 32 means no callback, so the method returns before forwarding the
                // reward.
                if ((callback != null ? 29 : 32) == 32) {
                    return;
                }
            }
            int step = flowCounter + 35;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                callback.onAdRewarded(item);
            } else {
                callback.onAdRewarded(item);
                try {
                    int quotient = 50 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public final Object getListener() {
            int entry = flowCounter + 79;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            PresageOptinVideoCallback original = callback;
            int exit = branchCounter + 11;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 41 : 71) != 71) {
                try {
                    int quotient = 81 / 0;
                    return original;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return original;
        }

        // Maps bytes, chars or ints through the encodedChars table, reading the input backwards.
        private static String decode(int shift, int[] codes, String charText, String byteText) {
            byte[] bytes;
            try {
                bytes = byteText != null ? byteText.getBytes("") : null;
            } catch (UnsupportedEncodingException exception) {
                // The checked encoding exception is rethrown as an unchecked
                // IllegalStateException, so decode needs no throws clause.
                throw new IllegalStateException(exception);
            }
            char[] chars = charText != null ? charText.toCharArray() : null;
            char[] table = encodedChars;
            int offset = OptinVideoListener.charOffset;
            boolean useBytes = decodeBytes;
            int index = 0;
            // With decodeBytes true this is the only path taken. The char and int paths below run
            // only after that flag is cleared.
            if (useBytes) {
                int step = flowCounter + 55;
                branchCounter = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int inner = branchCounter + 7;
                    flowCounter = inner % 128;
                    int innerParity = inner % 2;
                    // Java bytes are signed, so the table index runs from shift-128 to shift+127.
                    // Example: with shift 127, a byte of 0 reads table[127] and subtracts 40.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            // Unlike the byte path, the char path subtracts shift from each input char before
            // indexing the table.
            if (decodeChars) {
                int step = branchCounter + 17;
                flowCounter = step % 128;
                int parity = step % 2;
                int length = chars.length;
                char[] result = new char[length];
                int inner = flowCounter + 5;
                branchCounter = inner % 128;
                int innerParity = inner % 2;
                for (int position = 0; (position < length ? 1 : 0) != 0; position++) {
                    // Like the byte path, it reads the input from the last char back to the first,
                    // so output position 0 comes from the final input char.
                    result[position] = (char) (table[chars[length - 1 - position] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int step = branchCounter + 93;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    // Used when the step is odd. The index is shifted the same way as on the char
                    // path.
                    result[position] = (char) (table[codes[length - 1 - position] - shift] - offset);
                    position++;
                    continue;
                }
                result[position] = (char) (table[codes[length / 0 * position] >> shift] - offset);
                position += 29;
            }
            return new String(result);
        }

        private int superHashCode() {
            // Returns Object's hashCode for this listener, since the class does not override
            // hashCode itself.
            return super.hashCode();
        }
    }

    // Reports every interstitial callback to the bridge before forwarding it.
    class InterstitialListener2 implements ListenerHolder, PresageInterstitialCallback {
        /**
         * Separate from the outer class's counters and from OptinVideoListener's, because static
         * fields are per class.
         */
        private static int flowCounter = 1;
        /**
         * Used only by this class's decode. It differs from the outer xorKey, so strings encoded
         * for one class cannot be read with the other class's decode.
         */
        private static long xorKey = 4472362939600566962L;
        private static int branchCounter;
        private PresageBridge bridge = PresageBridge.this;
        private PresageInterstitialCallback callback;
        private CallContext context;

        InterstitialListener2(PresageInterstitialCallback callback, CallContext callContext) {
            this.callback = callback;
            context = callContext;
        }

        @Override
        public void onAdAvailable() {
            // As in OptinVideoListener, the bridge is told about the event before the callback is
            // called, even when the callback is null.
            bridge.invokeFunction(this, context,
                    decode("")
                    .intern());
            // A non-null callback yields 0, which is not 1, so forwarding happens only when a
            // callback is set.
            if ((callback != null ? 0 : 1) != 1) {
                int step = branchCounter + 111;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 14 : 36) != 14) {
                    callback.onAdAvailable();
                } else {
                    callback.onAdAvailable();
                    try {
                        int quotient = 72 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int exit = branchCounter + 109;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onAdNotAvailable() {
            PresageBridge owner = bridge;
            CallContext callContext = context;
            String s = decode("")
                    .intern();
            int zero = 0;
            // The event name is decoded before the call. zero is used only in the parity test
            // below.
            owner.invokeFunction(this, callContext, s);
            if ((callback != null ? 77 : 98) == 77) {
                int step = flowCounter + 109;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 0) {
                    callback.onAdNotAvailable();
                    try {
                        ((InterstitialListener2) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    // Reached for an even step. It forwards the same call as the odd branch.
                    callback.onAdNotAvailable();
                }
                int exit = branchCounter + 11;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onAdLoaded() {
            int entry = flowCounter + 15;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            bridge.invokeFunction(this, context,
                    decode("")
                    .intern());
            // The value 77 means the callback is null, so onAdLoaded is forwarded only when it is
            // non-null.
            if ((callback != null ? 70 : 77) != 77) {
                callback.onAdLoaded();
                int step = branchCounter + 61;
                flowCounter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public void onAdNotLoaded() {
            int entry = branchCounter + 63;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            bridge.invokeFunction(this, context,
                    decode("")
                    .intern());
            // Forwards only when the callback is not null. Both parity branches call
            // onAdNotLoaded.
            if ((callback == null ? 1 : 0) == 0) {
                int step = branchCounter + 27;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 59 : 17) != 59) {
                    callback.onAdNotLoaded();
                } else {
                    callback.onAdNotLoaded();
                    try {
                        ((InterstitialListener2) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int mid = flowCounter + 49;
                branchCounter = mid % 128;
                int midParity = mid % 2;
            }
            int exit = branchCounter + 65;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onAdDisplayed() {
            bridge.invokeFunction(this, context,
                    decode("")
                    .intern());
            if ((callback != null ? 1 : 0) == 1) {
                // Forwarded only after the bridge has been told about the event.
                callback.onAdDisplayed();
                int step = branchCounter + 99;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            int exit = branchCounter + 81;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 67 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdClosed() {
            int entry = flowCounter + 83;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            int one = 1;
            // Example: with flowCounter 1 the entry sum is 84, which is even, so the test is true
            // and the event is reported with no extra argument. An odd sum adds a one-element
            // Object array whose only entry is null.
            if ((entryParity != 0 ? 1 : 0) != 1) {
                bridge.invokeFunction(this, context,
                        decode("")
                        .intern());
                if (callback != null) {
                    callback.onAdClosed();
                }
            } else {
                bridge.invokeFunction(this, context,
                        decode("")
                        .intern(), new Object[1]);
                // Zero means a callback is present, so onAdClosed is forwarded.
                if ((callback != null ? 0 : one) == 0) {
                    callback.onAdClosed();
                }
            }
            int exit = flowCounter + 93;
            branchCounter = exit % 128;
            if (exit % 2 != 0) {
                try {
                    int quotient = 58 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdError(int errorCode) {
            int entry = branchCounter + 53;
            flowCounter = entry % 128;
            if ((entry % 2 == 0 ? 0 : 1) != 1) {
                PresageBridge owner = bridge;
                CallContext callContext = context;
                String s = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = errorCode;
                owner.invokeFunction(this, callContext, s, args);
                if ((callback != null ? 46 : 31) == 46) {
                    callback.onAdError(errorCode);
                }
            } else {
                // Example: with branchCounter 0 the entry sum is 53, which is odd, so this branch
                // runs. It boxes the error code and passes it after the event name.
                bridge.invokeFunction(this, context,
                        decode("")
                        .intern(), Integer.valueOf(errorCode));
                // Yields 55 only for a non-null callback, so the error is forwarded just then.
                if ((callback != null ? 55 : 83) != 83) {
                    callback.onAdError(errorCode);
                }
            }
            int exit = flowCounter + 11;
            branchCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 107;
            flowCounter = step % 128;
            PresageInterstitialCallback original;
            if ((step % 2 == 0 ? 2 : 53) != 2) {
                original = callback;
            } else {
                original = callback;
                try {
                    ((InterstitialListener2) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return original;
        }

        // The first char is the key; the rest is XOR-decoded with it and xorKey.
        private static String decode(String encoded) {
            int entry = flowCounter + 121;
            branchCounter = entry % 128;
            int entryParity = entry % 2;
            int position = 1;
            // A null input leaves chars null. A non-null input is copied into a new char array.
            char[] chars = (encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : null;
            char key = chars[0];
            // The output is one char shorter than the input, because position 0 holds the key.
            char[] result = new char[chars.length - 1];
            int step = branchCounter + 15;
            flowCounter = step % 128;
            int parity = step % 2;
            // Starts at 1 and writes to position-1, so input char n becomes output char n-1.
            for (; (position < chars.length ? 96 : 82) == 96; position++) {
                // position*key is an int, which widens to long for the XOR with xorKey. The cast
                // keeps the low 16 bits.
                result[position - 1] = (char) (int) (chars[position] ^ position * key ^ xorKey);
            }
            return new String(result);
        }

        private int superHashCode() {
            // Gives Object's hashCode for the listener instance.
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Gives Object's hashCode for the bridge, bypassing any override in NativeBridge.
        return super.hashCode();
    }
}
