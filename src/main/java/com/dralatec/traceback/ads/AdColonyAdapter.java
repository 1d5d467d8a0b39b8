/*
 * Exposes a set of AdColony SDK calls to the agent as a name-to-function map, resolves a fixed set
 * of class names to SDK and wrapper classes, and reports the SDK version as this bridge's name.
 * Every map key, class name and event name is produced at run time by a decode routine reading a
 * static character table, so the static initializer must finish before any lookup. Interstitial
 * and reward listeners can be wrapped; each wrapper hands every SDK callback to the agent through
 * invokeFunction with a decoded event name and then forwards it to the wrapped listener if one
 * exists. A wrapper keeps the enclosing adapter and the CallContext it was created with.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter bridging the agent to the AdColony SDK.
 */
public final class AdColonyAdapter extends NativeBridge {

    // Packed character table that the obfuscated strings are decoded from
    private static char[] encodedChars;
    /**
     * Multiplied by each character index inside decode and XORed into the table character; only
     * the low 16 bits survive the final cast to char.
     */
    private static long decodeKey;

    static {
        // Any throwable, including the checked UnsupportedEncodingException declared by getBytes,
        // is rethrown unchanged, so class initialization fails instead of leaving the table unset.
        try {
            char[] cs = new char[578];
            // ByteBuffer's default big-endian order turns each pair of bytes into one char, and
            // get throws BufferUnderflowException if fewer than 578 chars are available.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 578);
            encodedChars = cs;
            decodeKey = 4791770331509578431L;
        } catch (Throwable thrown) {
            // The call itself throws; writing it as a throw statement only tells the compiler the
            // block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    public AdColonyAdapter(String version, IAgent agent) {
        super(version, agent);
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        // Captured so the anonymous functions can create inner wrappers bound to this adapter with
        // adapter.new.
        final AdColonyAdapter adapter = this;
        Map<String, NativeFunction> functions = new HashMap<>();
        functions.put(decode('\0', 11, 334).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyInterstitial arg0 = (AdColonyInterstitial) parameters.get(0);
                        // Returns whatever listener the interstitial currently holds, which may be
                        // a wrapper installed through the setListener entry below.
                        return arg0.getListener();
                    }
                });
        functions.put(decode('\u6035', 16, 345).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        // The new wrapper keeps the CallContext of this call and uses it for every
                        // event it later reports to the agent.
                        return adapter.new InterstitialListenerWrapper(
                                (AdColonyInterstitialListener) parameters.get(0),
                        callContext);
                    }
                });
        functions.put(decode('\ue228', 11, 361).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyInterstitial arg0 = (AdColonyInterstitial) parameters.get(0);
                        AdColonyInterstitialListener arg1 = (AdColonyInterstitialListener) parameters.get(1);
                        // Together with the wrapping entry above, lets the agent replace an
                        // interstitial's listener with a wrapper around the old one.
                        arg0.setListener(arg1);
                        return null;
                    }
                });
        functions.put(decode('\0', 13, 372).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyInterstitial arg0 = (AdColonyInterstitial) parameters.get(0);
                        return arg0.getZoneID();
                    }
                });
        functions.put(decode('\uafeb', 9, 385).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        String arg0 = (String) parameters.get(0);
                        // Maps a zone id to the agent's ad type value through getRewardType.
                        return getRewardType(arg0);
                    }
                });
        functions.put(decode('\u560d', 17, 394).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        return AdColony.getRewardListener();
                    }
                });
        functions.put(decode('\0', 22, 411).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        // The listener is fetched through getTypedElement with its expected class
                        // rather than by the direct cast used in most other entries.
                        return adapter.new RewardListenerWrapper(
                                (AdColonyRewardListener) getTypedElement(parameters, 0, AdColonyRewardListener.class),
                                callContext);
                    }
                });
        functions.put(decode('\u206c', 17, 433).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyRewardListener arg0 = (AdColonyRewardListener) getTypedElement(parameters, 0, AdColonyRewardListener.class);
                        // AdColony holds a single reward listener process-wide, so this replaces
                        // it for every zone.
                        AdColony.setRewardListener(arg0);
                        return null;
                    }
                });
        functions.put(decode('\u22dd', 8, 450).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        // The option name is the last six characters of the table: offset 572 plus
                        // length 6 reaches index 577 of 578.
                        return AdColony.getAppOptions().getOption(decode('\0', 6, 572).intern());
                    }
                });
        functions.put(decode('\u1dc1', 15, 458).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyReward arg0 = (AdColonyReward) parameters.get(0);
                        return arg0.getRewardAmount();
                    }
                });
        functions.put(decode('\0', 13, 473).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyReward arg0 = (AdColonyReward) parameters.get(0);
                        return arg0.getRewardName();
                    }
                });
        functions.put(decode('\0', 15, 486).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyReward arg0 = (AdColonyReward) parameters.get(0);
                        return arg0.getZoneID();
                    }
                });
        functions.put(decode('\u68cb', 15, 501).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyReward arg0 = (AdColonyReward) parameters.get(0);
                        return arg0.success();
                    }
                });
        functions.put(decode('\u87f7', 11, 516).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyZone arg0 = (AdColonyZone) parameters.get(0);
                        return arg0.getZoneType();
                    }
                });
        functions.put(decode('\0', 21, 527).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        return AdColony.getSDKVersion();
                    }
                });
        functions.put(decode('\0', 10, 548).intern(),
                new NativeFunction() {
                    @Override
                    public final Object call(List<Object> parameters, CallContext callContext) {
                        AdColonyCustomMessage arg0 = (AdColonyCustomMessage) parameters.get(0);
                        return arg0.getMessage();
                    }
                });
        functions.put(decode('\0', 14, 558).intern(),
            new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext callContext) {
                    AdColonyCustomMessage arg0 = (AdColonyCustomMessage) parameters.get(0);
                    return arg0.getType();
                }
            });
        // The caller receives a mutable map; nothing here keeps a reference to it.
        return functions;
    }

    @Override
    public final Class<?> loadClassByName(String cls) {
        // Names are matched by hash first, then compared with the decoded name
        switch (cls.hashCode()) {
            // Each constant must equal String.hashCode of the decoded name beside it; if the table
            // changes without updating the constants, that case can no longer be reached.
            case 1029487674:
                if (cls.equals(decode('\u6b6f', 18, 214).intern())) {
                    return AdColonyAppOptions.class;
                }
                break;
            case 1016435671:
                if (cls.equals(decode('\0', 20, 194).intern())) {
                    return AdColonyUserMetadata.class;
                }
                break;
            case -1005530530:
                if (cls.equals(decode('\0', 17, 177).intern())) {
                    return AdColonyAdOptions.class;
                }
                break;
            case 2075229947:
                if (cls.equals(decode('\0', 20, 232).intern())) {
                    return AdColonyEventTracker.class;
                }
                break;
            case -609160087:
                if (cls.equals(decode('\0', 12, 101).intern())) {
                    return AdColonyZone.class;
                }
                break;
            case -1776668871:
                if (cls.equals(decode('\0', 21, 252).intern())) {
                    return AdColonyCustomMessage.class;
                }
                break;
            case 769558808:
                // This case and the next map two different names, table ranges 0 to 27 and 28 to
                // 72, to the same activity class.
                if (cls.equals(decode('\0', 28, 0).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 527257360:
                if (cls.equals(decode('\u497e', 45, 28).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case -1455871255:
                if (cls.equals(decode('\ufc0f', 20, 73).intern())) {
                    return AdColonyInterstitial.class;
                }
                break;
            case -1525291860:
                if (cls.equals(decode('\u2a6e', 14, 113).intern())) {
                    return AdColonyReward.class;
                }
                break;
            case -2101398755:
                if (cls.equals(decode('\u2fa4', 8, 93).intern())) {
                    return AdColony.class;
                }
                break;
            case -1072655317:
                if (cls.equals(decode('\u0324', 30, 297).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            case -523281731:
                if (cls.equals(decode('\0', 28, 149).intern())) {
                    return AdColonyInterstitialListener.class;
                }
                break;
            case -1526488704:
                if (cls.equals(decode('\u9c0f', 22, 127).intern())) {
                    return AdColonyRewardListener.class;
                }
                break;
            case 1984955758:
                if (cls.equals(decode('\uabbe', 24, 273).intern())) {
                    return RewardListenerWrapper.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String computeName() {
        String name = AdColony.getSDKVersion();
        // TextUtils.isEmpty treats null as empty, so both a null and an empty version fall back to
        // the seven characters at offset 327.
        return !TextUtils.isEmpty(name) ? name : decode('\u593d', 7, 327).intern();
    }

    private static int getRewardType(String zoneId) {
        AdColonyZone zone = AdColony.getZone(zoneId);
        // A rewarded zone maps to REWARDED_VIDEO; any other zone maps to INTERSTITIAL.
        return !zone.isRewarded() ? Advertising.AdType.INTERSTITIAL.getValue() : Advertising.AdType.REWARDED_VIDEO.getValue();
    }

    /**
     * Decodes an obfuscated string from the packed character table.
     */
    private static String decode(char mask, int length, int offset) {
        // Requires offset plus length to be at most 578, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] cs = new char[length];
        for (int n = 0; n < length; n++) {
            // Output char n is table[offset + n] XOR (n * key) XOR mask, computed in long and cut
            // to 16 bits. For n = 0 the key term is zero, so the first char is table[offset] ^
            // mask, and with mask '\0' it is the table char itself.
            cs[n] = (char) (int) (encodedChars[offset + n] ^ n * decodeKey ^ mask);
        }
        return new String(cs);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the throwable is rethrown as-is,
        // checked or not, without wrapping; the method never returns.
        throw (T) thrown;
    }

    /**
     * Reports each interstitial callback to the agent, then forwards it to the wrapped listener.
     * ListenerHolder's getListener returns the wrapped listener so callers can reach it.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener
            implements ListenerHolder {

        // Packed character table for this wrapper's event names
        private static char[] eventChars = {};
        /**
         * Plays the same role for eventChars that decodeKey plays for the adapter's table.
         */
        private static long eventKey = 2963518742785775339L;

        private AdColonyAdapter adapter;
        private AdColonyInterstitialListener listener;
        private CallContext callContext;

        InterstitialListenerWrapper(AdColonyInterstitialListener listener, CallContext callContext) {
            // Kept explicitly so every invokeFunction call goes through the adapter that created
            // this wrapper.
            this.adapter = AdColonyAdapter.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // The agent is told first, so it sees the event even when no listener is wrapped; if
            // invokeFunction throws, the forward to the listener is skipped.
            adapter.invokeFunction(this, callContext, decodeEvent('\0', 44, 0).intern(), ad);
            if (listener != null) {
                listener.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            adapter.invokeFunction(this, callContext, decodeEvent('\uceda', 47, 44).intern(), zone);
            if (listener != null) {
                listener.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\0', 37, 91).intern(), ad);
            if (listener != null) {
                listener.onOpened(ad);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\u02fc', 39, 204).intern(), ad);
            if (listener != null) {
                listener.onExpiring(ad);
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product, int engagement) {
            // The product and engagement values follow the ad in the agent call, in the same order
            // as the SDK callback's parameters.
            adapter.invokeFunction(this, callContext, decodeEvent('\u09ad', 39, 165).intern(), ad, product, engagement);
            if (listener != null) {
                listener.onIAPEvent(ad, product, engagement);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\0', 46, 243).intern(), ad);
            if (listener != null) {
                listener.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\0', 38, 289).intern(), ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\0', 37, 128).intern(), ad);
            if (listener != null) {
                listener.onClosed(ad);
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            // This name and the onAudioStarted name use neighbouring ranges, 327 to 369 and 370 to
            // 412.
            adapter.invokeFunction(this, callContext, decodeEvent('\u6e2a', 43, 327).intern(), ad);
            if (listener != null) {
                listener.onAudioStopped(ad);
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            adapter.invokeFunction(this, callContext, decodeEvent('\uc4a5', 43, 370).intern(), ad);
            if (listener != null) {
                listener.onAudioStarted(ad);
            }
        }

        /**
         * Returns the wrapped listener, not this wrapper, and may return null.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Decodes an obfuscated event name from this wrapper's character table.
         */
        private static String decodeEvent(char mask, int length, int offset) {
            char[] cs = new char[length];
            for (int n = 0; n < length; n++) {
                // Same formula as decode, but over eventChars with eventKey.
                cs[n] = (char) (int) (eventChars[offset + n] ^ n * eventKey ^ mask);
            }
            return new String(cs);
        }
    }

    /**
     * The wrapped listener is stored by BaseListenerWrapper and read back through getListener;
     * only onReward is intercepted.
     */
    class RewardListenerWrapper extends BaseListenerWrapper<AdColonyRewardListener>
            implements AdColonyRewardListener {

        // Tables and biases for decoding this wrapper's event name
        private static short[] rewardShorts;
        private static byte[] rewardBytes = {};
        /**
         * These three biases are added inside decodeReward to the length, first-character and
         * start arguments respectively.
         */
        private static int rewardCharBase = -320231330;
        private static int rewardLengthBase = 68;
        private static int rewardIndexBase = -1515952084;

        private AdColonyAdapter adapter;
        private CallContext callContext;

        RewardListenerWrapper(AdColonyRewardListener listener, CallContext callContext) {
            super(listener);
            this.adapter = AdColonyAdapter.this;
            this.callContext = callContext;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            // The biases give -69 + 68 = -1, so the length is read from the table, and 1515952084
            // + rewardIndexBase = 0, so that length sits at table index 0.
            adapter.invokeFunction(this, callContext,
                    decodeReward(-69, (short) 0, 320231395, 1515952084, (byte) -107).intern(), reward);
            // Forwarding happens only after the agent call returns and only when a listener was
            // wrapped.
            if (getListener() != null) {
                ((AdColonyRewardListener) getListener()).onReward(reward);
            }
        }

        /**
         * Decodes an obfuscated string as a running sum of masked table deltas.
         * A length of -1 after biasing means the length is read from the table.
         */
        private static String decodeReward(int length, short offset, int first, int start, byte mask) {
            StringBuilder builder = new StringBuilder();
            // A biased length of exactly -1 signals that the real length is stored in the table at
            // the start index.
            int count = length + rewardLengthBase;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // The byte table takes priority whenever it is non-null; the short table is used
                // only when it is null.
                if (rewardBytes != null) {
                    // The sum is narrowed to byte, so a table-stored length above 127 wraps
                    // negative and the method returns an empty string.
                    count = (byte) (rewardBytes[rewardIndexBase + start] + rewardLengthBase);
                } else {
                    count = (short) (rewardShorts[rewardIndexBase + start] + rewardLengthBase);
                }
            }
            // A zero or negative count skips the body and yields an empty string.
            if (count > 0) {
                // The last delta is read first and the index walks backward. With a table-stored
                // length of 5 and biased start 0, index = 0 + 5 - 2 + 1 = 4, so deltas are read at
                // 4, 3, 2 and 1, while entry 0 holds the length.
                int index = start + count - 2 + rewardIndexBase + (lengthFromTable ? 1 : 0);
                // The first character comes from the biased first argument, not from the table, so
                // count characters need only count - 1 deltas.
                char c = (char) (first + rewardCharBase);
                builder.append(c);
                for (int n = 1; n < count; n++) {
                    short delta;
                    if (rewardBytes == null) {
                        delta = (short) (rewardShorts[index] + offset);
                    } else {
                        // The narrowing to byte, or to short in the other branch, drops any carry
                        // from adding the offset.
                        delta = (byte) (rewardBytes[index] + offset);
                    }
                    index--;
                    // The mask byte is sign-extended before the XOR, and char addition wraps
                    // modulo 65536, so each character is the previous one plus the masked delta.
                    c += delta ^ mask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }
}
