/*
 * Exposes a set of ad SDK classes and accessor functions to the bridge inherited from
 * NativeBridge, keyed by names decoded at run time from character tables. loadClassByName maps a
 * requested name to a Class, and createFunctionMap builds a name-to-NativeFunction table whose
 * entries cast their arguments and then call an SDK getter or setter, read a field, or wrap a
 * listener. Each listener wrapper reports a callback to owner.invokeFunction with its stored
 * CallContext before passing it on to the wrapped listener, if one was given. NativeAdLoader adds
 * more types and functions on top of both tables. For class names it matches none of its own and
 * defers to the parent, and its function map starts from the parent's map. Static initializers
 * fill each table when its class is initialized, before any decode method can run.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the shared character table and key read by decodeString. Subclasses reuse both lookups
 * below and extend them.
 */
public abstract class NativeAdLoaders extends NativeBridge {
    /**
     * Filled once by the static block with 517 chars. Every offset plus length passed to
     * decodeString must stay within 517. The highest slice, at 511 with length 6, ends exactly at
     * 517.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each char index in decodeString. The product is a long, and casting the XOR
     * result to char keeps only its low 16 bits.
     */
    private static long decodeKey;

    static {
        try {
            // ByteBuffer defaults to big-endian, so each pair of bytes becomes one char. The
            // source must supply at least 1034 bytes, or get throws BufferUnderflowException.
            char[] chars = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 517);
            encodedChars = chars;
            decodeKey = 7841110710449183935L;
        } catch (Throwable thrown) {
            // getBytes(String) declares the checked UnsupportedEncodingException, so the block
            // catches Throwable and passes it through rethrow. rethrow itself throws, so the outer
            // throw is never reached and only satisfies the compiler. Any failure leaves the class
            // uninitialized.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the path and agent to NativeBridge unchanged.
     */
    NativeAdLoaders(String jsbPath, IAgent agent) {
        super(jsbPath, agent);
    }

    @Override
    public final String computeName() {
        // Final, so NativeAdLoader reports the same SDK version string.
        return HeyzapAds.getVersion();
    }

    @Override
    Class loadClassByName(String className) {
        // Class names are stored encoded and decoded before comparing
        Class clazz = null;
        // Branches are tested in order and the first match wins. A null className throws
        // NullPointerException at the first equals. The slices run back to back: 0, 9, 18, 34, 41,
        // 67, 86, 97, 103, 119, 135, 151, 165, 183, 201. The last one ends at 201 + 16 = 217,
        // where the function names begin. intern() does not change the outcome of equals.
        if (className.equals(decodeString('\u634d', 9, 0).intern())) {
            clazz = HeyzapAds.class;
        } else if (className.equals(decodeString('\u1841', 9, 9).intern())) {
            clazz = Constants.class;
        } else if (className.equals(decodeString('\0', 16, 18).intern())) {
            clazz = AdImpressionData.class;
        } else if (className.equals(decodeString('\u6844', 7, 34).intern())) {
            clazz = AdModel.class;
        } else if (className.equals(decodeString('\0', 26, 41).intern())) {
            clazz = HeyzapInterstitialActivity.class;
        } else if (className.equals(decodeString('\0', 19, 67).intern())) {
            clazz = HeyzapVideoActivity.class;
        } else if (className.equals(decodeString('\0', 11, 86).intern())) {
            clazz = AdImpressionData.PricingType.class;
        } else if (className.equals(decodeString('\0', 6, 97).intern())) {
            clazz = Constants.AdUnit.class;
        } else if (className.equals(decodeString('\u4cd2', 16, 103).intern())) {
            clazz = AbstractActivity.class;
        } else if (className.equals(decodeString('\ub32c', 16, 119).intern())) {
            clazz = AbstractActivity.AdActionListener.class;
        } else if (className.equals(decodeString('\0', 16, 135).intern())) {
            clazz = HeyzapAds.OnStatusListener.class;
        } else if (className.equals(decodeString('\u4f53', 14, 151).intern())) {
            clazz = HeyzapAds.BannerListener.class;
        } else if (className.equals(decodeString('\0', 18, 165).intern())) {
            clazz = ActionListenerWrapper.class;
        } else if (className.equals(decodeString('\u06cb', 18, 183).intern())) {
            clazz = StatusListenerWrapper.class;
        } else if (className.equals(decodeString('\0', 16, 201).intern())) {
            clazz = BannerListenerWrapper.class;
        }

        // Null when no name matched. NativeAdLoader passes its unmatched names here, so null is
        // also its final answer.
        return clazz;
    }

    @Override
    Map<String, NativeFunction> createFunctionMap() {
        // Captured so the anonymous functions can create inner wrappers with self.new, which binds
        // each wrapper's owner to this loader.
        final NativeAdLoaders self = this;
        final Map<String, NativeFunction> functions = new HashMap<String, NativeFunction>();

        // Converts a string argument to Constants.AdUnit and falls back to UNKNOWN when no slice
        // matches. A non-String argument throws ClassCastException, and a null argument throws
        // NullPointerException at equals.
        functions.put(decodeString('\0', 17, 217).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                String arg = ((String) arguments.get(0));
                Constants.AdUnit result = Constants.AdUnit.UNKNOWN;
                // The value slices sit after the names: 461 (6), 467 (12), 479 (12), 491 (6), 497
                // (9), 506 (5) and 511 (6) together end at 517. The creative-type function reuses
                // most of them, so both conversions accept the same spelling for the members they
                // share.
                if (arg.equals(decodeString('\ue844', 6, 461).intern())) {
                    result = Constants.AdUnit.BANNER;
                } else if (arg.equals(decodeString('\0', 12, 467).intern())) {
                    result = Constants.AdUnit.INCENTIVIZED;
                } else if (arg.equals(decodeString('\0', 12, 479).intern())) {
                    result = Constants.AdUnit.INTERSTITIAL;
                } else if (arg.equals(decodeString('\0', 5, 506).intern())) {
                    result = Constants.AdUnit.VIDEO;
                } else if (arg.equals(decodeString('\0', 6, 491).intern())) {
                    result = Constants.AdUnit.NATIVE;
                } else if (arg.equals(decodeString('\0', 9, 497).intern())) {
                    result = Constants.AdUnit.OFFERWALL;
                }

                return result;
            }
        });

        functions.put(decodeString('\0', 19, 252).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                String arg = ((String) arguments.get(0));
                // Same shape as the AdUnit conversion, with STATIC in place of INTERSTITIAL. The
                // slice at 479 is not tested here, so only the listed slices map to a member and
                // anything else gives UNKNOWN.
                Constants.CreativeType result = Constants.CreativeType.UNKNOWN;
                if (arg.equals(decodeString('\ue844', 6, 461).intern())) {
                    result = Constants.CreativeType.BANNER;
                } else if (arg.equals(decodeString('\0', 12, 467).intern())) {
                    result = Constants.CreativeType.INCENTIVIZED;
                } else if (arg.equals(decodeString('\u1b0f', 6, 511).intern())) {
                    result = Constants.CreativeType.STATIC;
                } else if (arg.equals(decodeString('\0', 5, 506).intern())) {
                    result = Constants.CreativeType.VIDEO;
                } else if (arg.equals(decodeString('\0', 6, 491).intern())) {
                    result = Constants.CreativeType.NATIVE;
                } else if (arg.equals(decodeString('\0', 9, 497).intern())) {
                    result = Constants.CreativeType.OFFERWALL;
                }

                return result;
            }
        });

        functions.put(decodeString('\0', 18, 234).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                String arg = ((String) arguments.get(0));
                // Only two slices, 440 (12) and 452 (9), map to a pricing type. Every other string
                // stays Unknown.
                AdImpressionData.PricingType result = AdImpressionData.PricingType.Unknown;
                if (arg.equals(decodeString('\u4ed5', 12, 440).intern())) {
                    result = AdImpressionData.PricingType.Programmatic;
                } else if (arg.equals(decodeString('\u683b', 9, 452).intern())) {
                    result = AdImpressionData.PricingType.Predicted;
                }

                return result;
            }
        });

        functions.put(decodeString('\0', 15, 271).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                // Argument 0 must be an AdImpressionData. Otherwise the cast throws
                // ClassCastException before the getter runs.
                AdImpressionData instance = ((AdImpressionData) arguments.get(0));
                return instance.getPricingValue();
            }
        });

        functions.put(decodeString('\u8517', 15, 286).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                // The AdModel accessors that follow all take the model as argument 0 and return
                // one property. A wrong argument type raises ClassCastException.
                AdModel instance = ((AdModel) arguments.get(0));
                return instance.getCreativeType();
            }
        });

        functions.put(decodeString('\u1578', 6, 301).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                AdModel instance = ((AdModel) arguments.get(0));
                return instance.getTag();
            }
        });

        functions.put(decodeString('\0', 9, 307).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                AdModel instance = ((AdModel) arguments.get(0));
                return instance.getAdUnit();
            }
        });

        functions.put(decodeString('\0', 14, 316).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                AdModel instance = ((AdModel) arguments.get(0));
                return instance.getGamePackage();
            }
        });

        functions.put(decodeString('\0', 12, 330).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                AdModel instance = ((AdModel) arguments.get(0));
                // Reads the public actionUrl field directly instead of calling a getter.
                return instance.actionUrl;
            }
        });

        functions.put(decodeString('\u38a1', 24, 342).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                // The listener may be null. The wrapper then only reports events to the bridge and
                // forwards nothing.
                AbstractActivity.AdActionListener listener = (AbstractActivity.AdActionListener) arguments.get(0);
                // The CallContext of this call is stored in the wrapper and reused for every later
                // callback it reports.
                return self.new ActionListenerWrapper(listener, cq);
            }
        });

        functions.put(decodeString('\ua75f', 24, 366).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                HeyzapAds.OnStatusListener listener = (HeyzapAds.OnStatusListener) arguments.get(0);
                // Same pattern as the action wrapper, producing a StatusListenerWrapper bound to
                // this loader and this call's context.
                return self.new StatusListenerWrapper(listener, cq);
            }
        });

        functions.put(decodeString('\u3490', 22, 390).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                HeyzapAds.BannerListener listener = (HeyzapAds.BannerListener) arguments.get(0);
                // Same pattern again, for banner callbacks.
                return self.new BannerListenerWrapper(listener, cq);
            }
        });

        functions.put(decodeString('\u2db7', 14, 412).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                // Ignores its arguments and reads the static HeyzapAds.config. If config is null,
                // this throws NullPointerException.
                return HeyzapAds.config.publisherId;
            }
        });

        functions.put(decodeString('\0', 14, 426).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> arguments, CallContext cq) {
                AdImpressionData instance = ((AdImpressionData) arguments.get(0));
                // Returns the PricingType held by the impression, the same enum the pricing-type
                // conversion produces.
                return instance.getPricingType();
            }
        });

        // A mutable HashMap, so NativeAdLoader.createFunctionMap can add entries. A put with an
        // existing key replaces the earlier function.
        return functions;
    }

    // Decodes a string from the embedded character table
    private static String decodeString(char key, int length, int offset) {
        // Each output char is table char XOR (i * decodeKey) XOR key, truncated to 16 bits. At i =
        // 0 the product is 0, so the first char is the table char XOR key. With key '\0' it is the
        // table char as stored. An offset plus length beyond 517 throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler sees no checked
     * exception. The cast is erased, so the original throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports each banner callback, with the wrapper itself as first argument, to the owning
     * loader's bridge. It then passes the callback on to the wrapped listener.
     */
    class BannerListenerWrapper extends Object implements HeyzapAds.BannerListener, ListenerHolder {
        /**
         * Added to the base argument in decodeBannerString to produce the first character.
         */
        private static final int CHAR_OFFSET = -594714377;
        /**
         * Added to the length argument to get the character count. For example, -49 + 73 gives 24
         * characters.
         */
        private static final int LENGTH_OFFSET = 73;
        /**
         * Added to the index argument to get the table position. Each call's index cancels it out:
         * 211367022 gives position 0, 211367045 gives 23, and 211367069 gives 47.
         */
        private static final int INDEX_OFFSET = -211367022;
        private short[] encodedShorts;
        /**
         * Starts as a non-null array, so decodeBannerString takes its byte branch while this field
         * stays non-null.
         */
        private byte[] encodedBytes = {};
        /**
         * Captured at construction, so callbacks go to the loader that created the wrapper.
         */
        private NativeAdLoaders owner = NativeAdLoaders.this;
        private CallContext callContext;
        private HeyzapAds.BannerListener listener;

        private BannerListenerWrapper(HeyzapAds.BannerListener listener, CallContext cq) {
            this.listener = listener;
            this.callContext = cq;
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            // The bridge is told first. If invokeFunction throws, the wrapped listener is not
            // called.
            owner.invokeFunction(this, callContext, decodeBannerString(-49, (short) -88, 594714443, 211367022, (byte) 0).intern(), bannerAdView, bannerError);
            if (listener != null) {
                listener.onAdError(bannerAdView, bannerError);
            }
        }

        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            owner.invokeFunction(this, callContext, decodeBannerString(-48, (short) -24, 594714443, 211367045, (byte) 0).intern(), bannerAdView);
            if (listener != null) listener.onAdLoaded(bannerAdView);//listener may be null
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            // Same ordering as the other banner callbacks: report to the bridge, then forward when
            // a listener exists.
            owner.invokeFunction(this, callContext, decodeBannerString(-47, (short) -128, 594714443, 211367069, (byte) 0).intern(), bannerAdView);
            if (listener != null) listener.onAdClicked(bannerAdView);
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped listener through ListenerHolder. It may be null.
            return listener;
        }

        // Decodes a string by walking the encoded table backwards from the given index
        private String decodeBannerString(int length, short delta, int base, int index, byte mask) {
            // Each character after the first is the previous one plus the next table entry, so the
            // output is a running sum.
            StringBuilder builder = new StringBuilder();
            int count = length + LENGTH_OFFSET;
            // A count of -1 means the length is read from the table itself
            boolean storedLength = count == -1;
            if (storedLength) {
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[INDEX_OFFSET + index] + LENGTH_OFFSET);
                } else {
                    count = (short) (encodedShorts[INDEX_OFFSET + index] + LENGTH_OFFSET);
                }
            }
            if (count > 0) {
                // Reading starts at start position + count - 2 and takes count - 1 entries
                // downward, so it ends exactly at the start position. For onAdError, count 24
                // gives reads from 22 down to 0. onAdLoaded then covers 46 down to 23, so the
                // three callbacks use adjacent runs.
                int position = index + count - 2 + INDEX_OFFSET + (storedLength ? 1 : 0);
                char c = (char) (base + CHAR_OFFSET);
                builder.append(c);
                for (int i = 1; i < count; i++) {
                    if (encodedBytes != null) {
                        // The byte cast wraps each step into -128..127. Every call here passes a
                        // mask of 0, so the XOR leaves the step unchanged.
                        c += (byte) (encodedBytes[position] + delta) ^ mask;
                    } else {
                        c += (short) (encodedShorts[position] + delta) ^ mask;
                    }
                    position--;
                    builder.append(c);
                }
            }
            // A count of 0 or less yields an empty string, since the if skips the body.
            return builder.toString();
        }

    }

    /**
     * Forwards the eight SDK status callbacks, reporting each to the bridge before the wrapped
     * listener. The two audio callbacks carry no tag.
     */
    class StatusListenerWrapper extends Object implements HeyzapAds.OnStatusListener, ListenerHolder {
        private static final long STATUS_KEY = -4376712722853689190L;
        private NativeAdLoaders owner = NativeAdLoaders.this;
        private CallContext callContext;
        private HeyzapAds.OnStatusListener listener;

        private StatusListenerWrapper(HeyzapAds.OnStatusListener listener, CallContext cq) {
            this.listener = listener;
            this.callContext = cq;
        }

        @Override
        public void onShow(String tag) {
            // The ad tag is passed through to the bridge unchanged, followed by the same call on
            // the listener.
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onShow(tag);
        }

        @Override
        public void onClick(String tag) {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onClick(tag);
        }

        @Override
        public void onHide(String tag) {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onHide(tag);
        }

        @Override
        public void onFailedToShow(String tag) {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onFailedToShow(tag);
        }

        @Override
        public void onAvailable(String tag) {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onAvailable(tag);
        }

        @Override
        public void onFailedToFetch(String tag) {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern(), tag);
            if (listener != null) listener.onFailedToFetch(tag);
        }

        /**
         * Unlike the tag callbacks, only the wrapper and context reach the bridge here.
         */
        @Override
        public void onAudioStarted() {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern());
            if (listener != null) listener.onAudioStarted();
        }

        @Override
        public void onAudioFinished() {
            owner.invokeFunction(this, callContext, decodeStatusString("").intern());
            if (listener != null) listener.onAudioFinished();
        }

        @Override
        public final Object getListener() {
            // Lets the bridge recover the listener it wrapped, which may be null.
            return listener;
        }

        // The first four decoded chars are a rolling key for the rest
        private String decodeStatusString(String s) {
            // The result of CharShuffler.shuffle must hold at least four chars, because the last
            // line keeps length - 4 of them.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] decoded = CharShuffler.shuffle(STATUS_KEY, chars);
            // The loop starts at 4, so positions 0 to 3 are never rewritten and stay usable as
            // keys. At i = 4 the multiplier i - 4 is 0, so only decoded[0] is mixed in. At i = 5,
            // decoded[1] and one STATUS_KEY are mixed in.
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * STATUS_KEY);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

    }

    /**
     * Forwards the ten ad action callbacks, reporting each with its arguments to the bridge before
     * calling the wrapped listener.
     */
    class ActionListenerWrapper extends Object implements AbstractActivity.AdActionListener, ListenerHolder {
        private static final long ACTION_KEY = 5364558606711193986L;
        /**
         * Read by decodeActionString. Its slices run 0, 21, 44, 65, 86, 108, 133, 159, 181, 205,
         * and the last, of length 25, ends at 230.
         */
        private char[] actionChars = {};
        private NativeAdLoaders owner = NativeAdLoaders.this;
        private CallContext callContext;
        private AbstractActivity.AdActionListener listener;

        private ActionListenerWrapper(AbstractActivity.AdActionListener listener, CallContext cq) {
            this.listener = listener;
            this.callContext = cq;
        }

        @Override
        public void show() {
            owner.invokeFunction(this, callContext, decodeActionString('\ucb69', 21, 0).intern());
            if (listener != null) listener.show();
        }

        @Override
        public void resume() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 23, 21).intern());
            if (listener != null) listener.resume();
        }

        @Override
        public void skip(Integer time) {
            // time is an Integer and may be null. It is passed on as is to both the bridge and the
            // listener.
            owner.invokeFunction(this, callContext, decodeActionString('\uf81f', 21, 44).intern(), time);
            if (listener != null) listener.skip(time);
        }

        @Override
        public void hide() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 21, 65).intern());
            if (listener != null) listener.hide();
        }

        @Override
        public void click() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 22, 86).intern());
            if (listener != null) listener.click();
        }

        @Override
        public void clickUrl(String url, String event) {
            // Both strings reach the bridge in the same order as they reach the listener.
            owner.invokeFunction(this, callContext, decodeActionString('\uf98e', 25, 108).intern(), url, event);
            if (listener != null) listener.clickUrl(url, event);
        }

        @Override
        public void completed() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 26, 133).intern());
            if (listener != null) listener.completed();
        }

        @Override
        public void error() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 22, 159).intern());
            if (listener != null) listener.error();
        }

        @Override
        public void restart() {
            owner.invokeFunction(this, callContext, decodeActionString('\0', 24, 181).intern());
            if (listener != null) listener.restart();
        }

        @Override
        public void progress(int position, float seconds) {
            // The position and seconds values are handed to the bridge before the listener sees
            // them.
            owner.invokeFunction(this, callContext, decodeActionString('\0', 25, 205).intern(), position, seconds);
            if (listener != null) listener.progress(position, seconds);
        }

        @Override
        public final Object getListener() {
            // The wrapped action listener, possibly null.
            return listener;
        }

        private String decodeActionString(char key, int length, int offset) {
            // Same scheme as decodeString, but over actionChars with ACTION_KEY. With key '\0' and
            // i = 0, the char is copied unchanged.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (actionChars[offset + i] ^ i * ACTION_KEY ^ key);
            }
            return new String(chars);
        }

    }

    /**
     * The concrete loader. Its table holds 709 chars: class names occupy slices 0 to 477, and
     * function names run from 477 up to 678 + 31 = 709.
     */
    public static final class NativeAdLoader extends NativeAdLoaders {
        private static char[] loaderChars;
        private static long loaderKey;

        static {
            try {
                // Needs at least 1418 source bytes, two per char, for get to fill all 709
                // positions.
                char[] chars = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 709);
                loaderChars = chars;
                loaderKey = 6965981803609933342L;
            } catch (Throwable thrown) {
                // Same sneaky rethrow as in the parent initializer. It lets a checked encoding
                // exception leave the static block.
                throw rethrowUnchecked(thrown);
            }
        }

        public NativeAdLoader(String jsbPath, IAgent agent) {
            super(jsbPath, agent);
        }

        @Override
        final Class loadClassByName(String className) {
            Class clazz;
            // Two different slices, 0 and 12, both resolve to BannerAdView. Two more, 347 and 366,
            // both resolve to InterstitialWebView.
            if (className.equals(decodeLoaderString('\uaf09', 12, 0).intern())) {
                clazz = BannerAdView.class;
            } else if (className.equals(decodeLoaderString('\0', 31, 12).intern())) {
                clazz = BannerAdView.class;
            } else if (className.equals(decodeLoaderString('\0', 14, 43).intern())) {
                clazz = IncentivizedAd.class;
            } else if (className.equals(decodeLoaderString('\0', 14, 57).intern())) {
                clazz = InterstitialAd.class;
            } else if (className.equals(decodeLoaderString('\0', 7, 71).intern())) {
                clazz = VideoAd.class;
            } else if (className.equals(decodeLoaderString('\ub183', 13, 78).intern())) {
                clazz = HeyzapAds.BannerOptions.class;
            } else if (className.equals(decodeLoaderString('\u471e', 11, 91).intern())) {
                clazz = HeyzapAds.BannerError.class;
            } else if (className.equals(decodeLoaderString('\0', 17, 102).intern())) {
                clazz = InneractiveAdSpot.class;
            } else if (className.equals(decodeLoaderString('\uc0bb', 25, 119).intern())) {
                clazz = InneractiveUnitController.class;
            } else if (className.equals(decodeLoaderString('\0', 18, 144).intern())) {
                clazz = ExchangeAdResponse.class;
            } else if (className.equals(decodeLoaderString('\0', 34, 162).intern())) {
                clazz = InneractiveInternalBrowserActivity.class;
            } else if (className.equals(decodeLoaderString('\0', 31, 196).intern())) {
                clazz = InneractiveFullscreenAdActivity.class;
            } else if (className.equals(decodeLoaderString('\0', 28, 227).intern())) {
                clazz = InneractiveContentController.class;
            } else if (className.equals(decodeLoaderString('\0', 43, 255).intern())) {
                clazz = InneractiveFullscreenVideoContentController.class;
            } else if (className.equals(decodeLoaderString('\u5394', 20, 298).intern())) {
                clazz = VideoContentListener.class;
            } else if (className.equals(decodeLoaderString('\0', 29, 318).intern())) {
                clazz = ExchangeAdResponseInneractive.class;
            } else if (className.equals(decodeLoaderString('\0', 19, 347).intern())) {
                clazz = InterstitialWebView.class;
            } else if (className.equals(decodeLoaderString('\0', 41, 366).intern())) {
                clazz = InterstitialWebView.class;
            } else if (className.equals(decodeLoaderString('\ua472', 23, 407).intern())) {
                clazz = InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            } else if (className.equals(decodeLoaderString('\u2110', 22, 430).intern())) {
                clazz = VideoListenerWrapper.class;
            } else if (className.equals(decodeLoaderString('\0', 25, 452).intern())) {
                clazz = BrowserListenerWrapper.class;
            } else {
                // Names not matched here go through the parent chain, which returns null if
                // nothing matches.
                clazz = super.loadClassByName(className);
            }
            return clazz;
        }

        @Override
        final Map<String, NativeFunction> createFunctionMap() {
            final NativeAdLoader self = this;

            // Building on the parent map keeps every base function available. A put below that
            // reused a parent key would replace that entry.
            Map<String, NativeFunction> functions = super.createFunctionMap();

            functions.put(decodeLoaderString('\ud36e', 12, 477).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveAdSpot instance = ((InneractiveAdSpot) arguments.get(0));
                    return instance.getAdContent();
                }
            });

            functions.put(decodeLoaderString('\0', 9, 489).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveAdSpot instance = ((InneractiveAdSpot) arguments.get(0));
                    // If getAdContent() returns null, this throws NullPointerException instead of
                    // returning false.
                    return instance.getAdContent().isVideoAd();
                }
            });

            functions.put(decodeLoaderString('\ubb71', 25, 498).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveAdSpot instance = ((InneractiveAdSpot) arguments.get(0));
                    return instance.getSelectedUnitController();
                }
            });

            functions.put(decodeLoaderString('\0', 18, 523).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveAdSpot instance = ((InneractiveAdSpot) arguments.get(0));
                    // Same dereference of getAdContent() as above, so it also needs content to be
                    // present.
                    return instance.getAdContent().getClickThroughUrl();
                }
            });

            functions.put(decodeLoaderString('\ufad9', 9, 541).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveUnitController instance = ((InneractiveUnitController) arguments.get(0));
                    return instance.getAdSpot();
                }
            });

            functions.put(decodeLoaderString('\0', 17, 550).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveUnitController instance = ((InneractiveUnitController) arguments.get(0));
                    // Returns the controller's events listener, which the bridge can wrap or
                    // replace through the setter entry below.
                    return instance.getEventsListener();
                }
            });

            functions.put(decodeLoaderString('\u9a4e', 28, 567).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveUnitController instance = ((InneractiveUnitController) arguments.get(0));
                    return instance.getSelectedContentController();
                }
            });

            functions.put(decodeLoaderString('\u79ad', 9, 595).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveFullscreenAdActivity instance = ((InneractiveFullscreenAdActivity) arguments.get(0));
                    return instance.getLayout();
                }
            });

            functions.put(decodeLoaderString('\u2e7e', 17, 604).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveContentController instance = ((InneractiveContentController) arguments.get(0));
                    InneractiveContentController.EventsListener value = ((InneractiveContentController.EventsListener) arguments.get(1));
                    // Replaces the controller's listener, typically with a wrapper built by
                    // another entry. The function itself always returns null.
                    instance.setEventsListener(value);
                    return null;
                }
            });

            functions.put(decodeLoaderString('\u7113', 29, 621).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveFullscreenVideoContentController instance = ((InneractiveFullscreenVideoContentController) arguments.get(0));
                    // The cast throws ClassCastException if the controller holds a listener of
                    // another type.
                    return (VideoContentListener) instance.getEventsListener();
                }
            });

            functions.put(decodeLoaderString('\u1208', 28, 650).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    VideoContentListener listener = ((VideoContentListener) arguments.get(0));
                    // self is this NativeAdLoader, so the new wrapper's owner is this loader and
                    // its context is the current call's.
                    return self.new VideoListenerWrapper(listener, cq);
                }
            });

            functions.put(decodeLoaderString('\u180b', 31, 678).intern(), new NativeFunction() {
                @Override
                public Object call(List<Object> arguments, CallContext cq) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener listener = ((InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0));
                    // Same wrapping for browser events. A null listener is allowed, and the
                    // wrapper then only reports to the bridge.
                    return self.new BrowserListenerWrapper(listener, cq);
                }
            });
            return functions;
        }

        // Decodes a string from this loader's own character table
        private static String decodeLoaderString(char key, int length, int offset) {
            // Mirrors decodeString over loaderChars and loaderKey. Offset plus length must not
            // exceed 709.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (loaderChars[offset + i] ^ i * loaderKey ^ key);
            }
            return new String(chars);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The unchecked cast is erased, so the throwable leaves unchanged while the compiler
            // sees an unchecked type.
            throw (T) thrown;
        }

        /**
         * Reports video progress, completion and player errors to the bridge, then to the wrapped
         * video listener.
         */
        class VideoListenerWrapper extends Object implements VideoContentListener, ListenerHolder {
            private static final long VIDEO_KEY = -3926613589410461926L;
            private NativeAdLoader owner = NativeAdLoader.this;
            private CallContext callContext;
            private VideoContentListener listener;

            private VideoListenerWrapper(VideoContentListener listener, CallContext cq) {
                this.listener = listener;
                this.callContext = cq;
            }

            @Override
            public void onProgress(int durationInSeconds, int positionInSeconds) {
                // Both second counts are forwarded in the same order the SDK supplied them.
                owner.invokeFunction(this, callContext, decodeVideoString("").intern(), durationInSeconds, positionInSeconds);
                if (listener != null) listener.onProgress(durationInSeconds, positionInSeconds);
            }

            @Override
            public void onCompleted() {
                owner.invokeFunction(this, callContext, decodeVideoString("").intern());
                if (listener != null) listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                owner.invokeFunction(this, callContext, decodeVideoString("").intern());
                if (listener != null) listener.onPlayerError();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            /**
             * Same scheme as decodeStatusString with VIDEO_KEY. The shuffled array needs at least
             * four chars, because those first four are dropped from the result.
             */
            private String decodeVideoString(String s) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = CharShuffler.shuffle(VIDEO_KEY, chars);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * VIDEO_KEY);
                }
                return new String(decoded, 4, decoded.length - 4);
            }

        }

        /**
         * Reports two browser events, each without arguments, to the bridge before the wrapped
         * browser listener.
         */
        class BrowserListenerWrapper extends Object implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            private static final long BROWSER_KEY = 8428883400569474744L;
            private NativeAdLoader owner = NativeAdLoader.this;
            private CallContext callContext;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;

            private BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext cq) {
                this.listener = listener;
                this.callContext = cq;
            }

            @Override
            public void onApplicationInBackground() {
                owner.invokeFunction(this, callContext, decodeBrowserString("").intern());
                // Forwarded only when a listener was supplied at construction.
                if (listener != null) listener.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.invokeFunction(this, callContext, decodeBrowserString("").intern());
                if (listener != null) listener.onInternalBrowserDismissed();
            }

            @Override
            public final Object getListener() {
                // The wrapped browser listener, possibly null.
                return listener;
            }

            /**
             * Same four-char key scheme, using BROWSER_KEY. Positions 0 to 3 mix into every later
             * char and are cut from the returned string.
             */
            private String decodeBrowserString(String s) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = CharShuffler.shuffle(BROWSER_KEY, chars);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * BROWSER_KEY);
                }
                return new String(decoded, 4, decoded.length - 4);
            }

        }

    }
}
