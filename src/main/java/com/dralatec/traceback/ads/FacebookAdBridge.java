/*
 * Connects a host runtime, through the NativeBridge base class, to the Audience Network ad SDK.
 * loadClassByName maps a requested name to an SDK class or to one of the wrapper classes here, and
 * createFunctionMap exposes named callbacks that read placement data, build wrappers, attach them
 * to ads and return fixed strings. Each wrapper reports every SDK callback to the owning bridge
 * through invokeFunction, with an event name and the callback's arguments, and then forwards it to
 * the wrapped listener if there is one. ViewReferenceMap reports each put in the same way. All
 * lookup keys and event names are built at run time from static tables, so charTable must be
 * filled by the static initializer before any lookup or map is built.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdBridge extends NativeBridge {
    /**
     * Shared table of 826 chars that decodeString reads by offset; every class-name key, function
     * key and returned constant in the outer class comes from it.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character index inside decodeString, so each position in a string is
     * masked differently.
     */
    private static long charKey;

    static {
        // Any failure while filling the table is rethrown unchecked, so class initialization fails
        // instead of leaving charTable null for later lookups.
        try {
            char[] table = new char[826];
            // ByteBuffer is big-endian by default, so each pair of bytes becomes one char with the
            // first byte as its high half.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            charTable = table;
            charKey = 3855476189497412764L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The agent passed here is the one computeName later reads through getAgent.
     */
    public FacebookAdBridge(String project, IAgent agent) {
        super(project, agent);
    }

    /**
     * Compares the name against each decoded name in turn, and the first match wins; null means no
     * class is known for the name. Two different names resolve to AdView and two to
     * AudienceNetworkActivity. Every call decodes each string again until it reaches a match, so a
     * name near the end costs more than one near the start.
     */
    @Override
    final Class loadClassByName(String className) {
        if (className.equals(decodeString('\0', 22, 91).intern())) {
            return InterstitialAdListener.class;
        }
        if (className.equals(decodeString('\u4856', 15, 150).intern())) {
            return RewardedVideoAd.class;
        }
        if (className.equals(decodeString('\u903d', 23, 34).intern())) {
            return AdView.class;
        }
        if (className.equals(decodeString('\uc2f4', 6, 28).intern())) {
            return AdView.class;
        }
        if (className.equals(decodeString('\u669f', 14, 113).intern())) {
            return InterstitialAd.class;
        }
        if (className.equals(decodeString('\0', 20, 310).intern())) {
            return CircularProgressView.class;
        }
        if (className.equals(decodeString('\0', 25, 405).intern())) {
            return RewardedVideoListenerWrapper.class;
        }
        if (className.equals(decodeString('\0', 18, 366).intern())) {
            return NativeListenerWrapper.class;
        }
        if (className.equals(decodeString('\0', 24, 342).intern())) {
            return InterstitialListenerWrapper.class;
        }
        if (className.equals(decodeString('\0', 23, 127).intern())) {
            return RewardedVideoAdListener.class;
        }
        if (className.equals(decodeString('\ud111', 10, 18).intern())) {
            return AdListener.class;
        }
        if (className.equals(decodeString('\0', 20, 228).intern())) {
            return DynamicLoaderFactory.class;
        }
        if (className.equals(decodeString('\ufe2f', 21, 384).intern())) {
            return ViewReferenceMap.class;
        }
        if (className.equals(decodeString('\u8d83', 12, 248).intern())) {
            return NativeAdBase.class;
        }
        if (className.equals(decodeString('\0', 12, 282).intern())) {
            return NativeAdView.class;
        }
        if (className.equals(decodeString('\u965e', 14, 260).intern())) {
            return NativeBannerAd.class;
        }
        if (className.equals(decodeString('\0', 16, 294).intern())) {
            return NativeAdListener.class;
        }
        if (className.equals(decodeString('\0', 8, 274).intern())) {
            return NativeAd.class;
        }
        if (className.equals(decodeString('\uf3d5', 23, 165).intern())) {
            return AudienceNetworkActivity.class;
        }
        if (className.equals(decodeString('\0', 40, 188).intern())) {
            return AudienceNetworkActivity.class;
        }
        if (className.equals(decodeString('\0', 12, 330).intern())) {
            return AdListenerWrapper.class;
        }
        if (className.equals(decodeString('\ud2cc', 19, 72).intern())) {
            return DisplayAdController.class;
        }
        // This entry does not name a class directly; it returns whatever ReceiverCompat.findClass
        // gives back.
        if (className.equals(decodeString('\0', 21, 430).intern())) {
            return ReceiverCompat.findClass();
        }
        if (className.equals(decodeString('\u5c37', 7, 11).intern())) {
            return AdError.class;
        }
        if (className.equals(decodeString('\0', 2, 0).intern())) {
            return Ad.class;
        }
        if (className.equals(decodeString('\uf435', 9, 2).intern())) {
            return AdAdapter.class;
        }
        if (className.equals(decodeString('\0', 15, 57).intern())) {
            return AdPlacementType.class;
        }
        return null;
    }

    /**
     * Builds a new HashMap on every call, keyed by decoded names. Each function reads its
     * arguments by position and casts them, so an argument of the wrong type fails with
     * ClassCastException, and a list that is too short fails when get is called.
     */
    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> functions = new HashMap<String, NativeFunction>();

        // Captured so the anonymous functions can create inner wrappers with bridge.new, which
        // ties each wrapper's owner to this bridge.
        final FacebookAdBridge bridge = this;

        // Argument 0 must be an AdView; returns its placement id.
        functions.put(decodeString('\uac2d', 24, 451).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                return adView.getPlacementId();
            }
        });

        // Accepts any Ad, so it also works for interstitial, rewarded and native ads, not only
        // banners.
        functions.put(decodeString('\0', 20, 475).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                Ad ad = (Ad) args.get(0);
                return ad.getPlacementId();
            }
        });

        // The call's context is stored in the wrapper, so later SDK events are reported against
        // the context in which the wrapper was created. A null listener is allowed, because every
        // wrapper callback checks its delegate for null.
        functions.put(decodeString('\0', 18, 495).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return bridge.new AdListenerWrapper((AdListener) args.get(0), context);
            }
        });

        // Argument 1 must be a wrapper already produced by the wrapping function above; passing a
        // plain AdListener fails the cast.
        functions.put(decodeString('\ue9b2', 13, 513).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                AdListenerWrapper listener = (AdListenerWrapper) args.get(1);
                adView.setAdListener(listener);
                return null;
            }
        });

        // Ignores its arguments and always returns the same decoded constant.
        functions.put(decodeString('\0', 37, 526).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return decodeString('\0', 8, 784).intern();
            }
        });

        // Also ignores its arguments and returns a different fixed decoded constant.
        functions.put(decodeString('\u49bb', 42, 563).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return decodeString('\0', 34, 792).intern();
            }
        });

        // Same role as the banner wrapping function, but for interstitial listeners.
        functions.put(decodeString('\0', 30, 605).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return bridge.new InterstitialListenerWrapper((InterstitialAdListener) args.get(0), context);
            }
        });

        // As with banners, argument 1 must already be an InterstitialListenerWrapper and not a raw
        // listener.
        functions.put(decodeString('\u06df', 24, 635).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                InterstitialAd ad = (InterstitialAd) args.get(0);
                InterstitialListenerWrapper listener = (InterstitialListenerWrapper) args.get(1);
                ad.setAdListener(listener);
                return null;
            }
        });

        // Takes no arguments and returns the SDK's dynamic loader.
        functions.put(decodeString('\u3867', 16, 659).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return DynamicLoaderFactory.getDynamicLoader();
            }
        });

        // Works on the internal adapter type, not on the public Ad interface.
        functions.put(decodeString('\0', 16, 675).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AdAdapter ad = (AdAdapter) args.get(0);
                return ad.getPlacementType();
            }
        });

        functions.put(decodeString('\0', 24, 691).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return bridge.new NativeListenerWrapper((NativeAdListener) args.get(0), context);
            }
        });

        // Copies the given map into a ViewReferenceMap, so that puts made through the returned map
        // are reported to this bridge.
        functions.put(decodeString('\u3f2e', 27, 715).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return bridge.new ViewReferenceMap((WeakHashMap) args.get(0), context);
            }
        });

        functions.put(decodeString('\0', 31, 742).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return bridge.new RewardedVideoListenerWrapper((RewardedVideoAdListener) args.get(0), context);
            }
        });

        return functions;
    }

    /**
     * Tries up to three reads and returns the first that succeeds. The first two both read the
     * first static String field of AdSdkVersion; get(null) works because the field is static. The
     * last reads a named string from BuildConfig. If all three throw, the result is null.
     */
    @Override
    public final String computeName() {
        try {
            return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            // a second read of the SDK version field before falling back to BuildConfig
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable retryError) {
                try {
                    return getAgent().getFirstString(BuildConfig.class, decodeString('\0', 11, 773).intern());
                } catch (Throwable ignored) {
                    return null;
                }
            }
        }
    }

    // Decodes a string from the shared character table.
    private static String decodeString(char mask, int length, int offset) {
        // Output character i is charTable[offset + i] XOR (i * charKey) XOR mask. For example,
        // with offset 0 and length 2 it reads entries 0 and 1, and at i = 0 the key term is zero,
        // so the first character is just table[0] XOR mask. offset + length must not go past 826.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so i * charKey is computed as a long before
            // the XORs, and the cast to char keeps only the low 16 bits.
            chars[i] = (char) (charTable[offset + i] ^ i * charKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception escapes without being
        // declared. Callers write "throw sneakyThrow(e)" so the compiler treats the path as ended;
        // the method itself never returns normally.
        throw (T) thrown;
    }

    /**
     * Wraps a banner AdListener. Each callback reports to the bridge first and then calls the
     * delegate, so an exception thrown from invokeFunction means the delegate is not called for
     * that event. getListener hands the original listener back to code that holds only the
     * wrapper.
     */
    class AdListenerWrapper implements AdListener, ListenerHolder {
        /**
         * bannerShorts is read only when bannerBytes is null, and bannerBytes is initialized to a
         * non-null array.
         */
        private static short[] bannerShorts;
        private static byte[] bannerBytes = {};
        /**
         * The base, length offset and index offset are added to the arguments of
         * decodeBannerEvent, so every call site's numbers are meaningful only together with these
         * values.
         */
        private static int bannerCharBase = 789766740;
        private static int bannerLengthOffset = 65;
        private static int bannerIndexOffset = 91052192;
        private FacebookAdBridge owner;
        private AdListener delegate;
        private CallContext context;

        AdListenerWrapper(final AdListener delegate, CallContext context) {
            this.owner = FacebookAdBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The event name is built fresh on every callback; the listener's own arguments follow
            // it.
            owner.invokeFunction(this, context, decodeBannerEvent(-47, (short) 0, -789766675, -91052192, (byte) -45).intern(), ad, adError);
            if (delegate != null) {
                delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeFunction(this, context, decodeBannerEvent(-44, (short) 0, -789766675, -91052175, (byte) 10).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeFunction(this, context, decodeBannerEvent(-43, (short) 0, -789766675, -91052155, (byte) -68).intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeFunction(this, context, decodeBannerEvent(-35, (short) 0, -789766675, -91052134, (byte) 44).intern(), ad);
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Builds a string by accumulating masked table entries onto a seed character.
        private static String decodeBannerEvent(int length, short shift, int charSeed, int index, byte mask) {
            // Character count = length + bannerLengthOffset, so onError's -47 gives 18 characters
            // and onLoggingImpression's -35 gives 30. Reading runs backwards from index + count -
            // 2 + bannerIndexOffset; for onError that is -91052192 + 18 - 2 + 91052192 = 16,
            // counting down to 0.
            StringBuilder builder = new StringBuilder();
            int count = length + bannerLengthOffset;
            // A count of exactly -1 means the length is stored in the table itself at the given
            // index. The start position then moves one further, so that stored length entry is not
            // read as a character.
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (bannerBytes != null) {
                    count = (byte) (bannerBytes[bannerIndexOffset + index] + bannerLengthOffset);
                } else {
                    count = (short) (bannerShorts[bannerIndexOffset + index] + bannerLengthOffset);
                }
            }
            // A count of zero or less yields an empty string without touching the table.
            if (count > 0) {
                int position = index + count - 2 + bannerIndexOffset + (countFromTable ? 1 : 0);
                // The first character comes only from the seed plus the base and uses no table
                // entry.
                char current = (char) (charSeed + bannerCharBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    if (bannerBytes != null) {
                        // Each later character is the previous character plus (entry + shift) XOR
                        // mask. Because this is a running sum, changing one table entry changes
                        // every character after it.
                        current += (byte) (bannerBytes[position] + shift) ^ mask;
                    } else {
                        current += (short) (bannerShorts[position] + shift) ^ mask;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Wraps a RewardedVideoAdListener with the same pattern: report first, then forward to the
     * delegate if there is one. The completed and closed callbacks pass no Ad, so only the event
     * name is reported for them.
     */
    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, ListenerHolder {
        /**
         * Used both to shuffle the input and as the multiplier in the per-index mask of
         * decodeRewardedEvent.
         */
        private static long rewardedKey = 6634684626884086431L;
        private FacebookAdBridge owner;
        private RewardedVideoAdListener delegate;
        private CallContext context;

        RewardedVideoListenerWrapper(final RewardedVideoAdListener delegate, CallContext context) {
            this.owner = FacebookAdBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern());
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern(), ad, adError);
            if (delegate != null) {
                delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            owner.invokeFunction(this, context,
                    decodeRewardedEvent("")
                    .intern());
            if (delegate != null) {
                delegate.onRewardedVideoClosed();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // The first four decrypted characters serve as a rolling key for the rest.
        private static String decodeRewardedEvent(String encoded) {
            // The array returned by CharShuffler.shuffle is changed in place. Its first four
            // characters act only as key material and are dropped from the result, so the shuffled
            // array needs at least four characters.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decrypted = CharShuffler.shuffle(rewardedKey, chars);
            for (int i = 4; i < decrypted.length; i++) {
                // Position i is XORed with one of the first four characters, chosen by i % 4, and
                // with (i - 4) * rewardedKey. For i = 4 the multiplier term is zero and only the
                // key character at index 0 applies.
                decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * rewardedKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    /**
     * Wraps an InterstitialAdListener with the same report-then-forward order for six callbacks,
     * including displayed and dismissed.
     */
    class InterstitialListenerWrapper implements InterstitialAdListener, ListenerHolder {
        /**
         * Subtracted from every table entry looked up by decodeInterstitialEvent.
         */
        private static int interstitialShift = 299;
        private static char[] interstitialTable = {};
        /**
         * The two flags choose the input form; bytes are checked before chars, and the int array
         * is used only when both flags are false.
         */
        private static boolean interstitialFromChars = true;
        private static boolean interstitialFromBytes = true;
        private FacebookAdBridge owner;
        private InterstitialAdListener delegate;
        private CallContext context;

        InterstitialListenerWrapper(final InterstitialAdListener delegate, CallContext context) {
            this.owner = FacebookAdBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad, adError);
            if (delegate != null) {
                delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeFunction(this, context, decodeInterstitialEvent(127, null, null,
                    "")
                    .intern(), ad);
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Maps reversed codes through the lookup table, from bytes, chars or ints.
        private static String decodeInterstitialEvent(int offset, int[] codes, String encodedChars, String encodedBytes) {
            // Output character i comes from input element length - 1 - i, so the result is the
            // input reversed. Each code is mapped through the table and then the shift is
            // subtracted.
            byte[] bytes;
            try {
                bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = interstitialTable;
            int shift = interstitialShift;
            if (interstitialFromBytes) {
                // Bytes are signed, so the offset is added. With 127, byte 3 reads table[130], and
                // the result is that entry minus 299.
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(decoded);
            }
            // For char and int input the offset is subtracted instead of added, because those
            // codes are not signed bytes.
            if (interstitialFromChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(decoded);
        }
    }

    /**
     * Wraps a NativeAdListener in the same way, and also reports onMediaDownloaded, which the
     * other wrappers do not have.
     */
    class NativeListenerWrapper implements NativeAdListener, ListenerHolder {
        /**
         * Subtracted from every table entry looked up by decodeNativeEvent; it differs from the
         * interstitial shift, so the two tables are not interchangeable.
         */
        private static int nativeShift = 206;
        private static char[] nativeTable = {};
        private static boolean nativeFromChars = true;
        private static boolean nativeFromBytes = true;
        private FacebookAdBridge owner;
        private NativeAdListener delegate;
        private CallContext context;

        NativeListenerWrapper(final NativeAdListener delegate, CallContext context) {
            this.owner = FacebookAdBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            owner.invokeFunction(this, context, decodeNativeEvent(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            owner.invokeFunction(this, context, decodeNativeEvent(127, null, null, "").intern(), ad, adError);
            if (delegate != null) {
                delegate.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeFunction(this, context, decodeNativeEvent(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeFunction(this, context, decodeNativeEvent(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeFunction(this, context, decodeNativeEvent(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Maps reversed codes through the lookup table, from bytes, chars or ints.
        private static String decodeNativeEvent(int offset, int[] codes, String encodedChars, String encodedBytes) {
            // Same reversed table lookup as the interstitial decoder. For example, byte 3 with
            // offset 127 reads nativeTable[130], and the result is that entry minus 206.
            byte[] bytes;
            try {
                bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = nativeTable;
            int shift = nativeShift;
            if (nativeFromBytes) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(decoded);
            }
            if (nativeFromChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(decoded);
        }
    }

    /**
     * A WeakHashMap, so views used as keys are held weakly. Each put reports the view and its
     * reference to the bridge and then stores the pair. The map is its own listener, because it
     * has no separate delegate.
     */
    class ViewReferenceMap extends WeakHashMap implements ListenerHolder {
        private static char firstPairKey = '\ub0fc';
        private static char secondPairKey = '\u78d2';
        private static char thirdPairKey = '\ue4ec';
        private static char fourthPairKey = '\u19a2';
        private CallContext context;

        @Override
        public Object put(Object key, Object value) {
            // The casts require a View key and a WeakReference value; anything else throws
            // ClassCastException before anything is reported or stored.
            View view = (View) key;
            WeakReference weakReference = (WeakReference) value;
            FacebookAdBridge.this.invokeFunction(this, context,
                    decodeMapEvent("")
                    .intern(), view, weakReference);
            // Storage happens only after the report, so the bridge sees the pair even though the
            // entry may later be cleared once the view is collected.
            return super.put(view, weakReference);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, CallContext context) {
            super();
            // The context is set before putAll, so if putAll goes through the overridden put,
            // those reports carry this context instead of null.
            this.context = context;
            putAll(map);
        }

        // Decrypts two characters at a time; the first result character holds the length.
        private static String decodeMapEvent(String encoded) {
            // The input is read two characters at a time, so its length must be even or chars[i +
            // 1] runs past the end. After PairCipher processes each pair, the first decoded
            // character gives the length of the result, which starts at index 1 and must not run
            // past the end of the array.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                PairCipher.process(pair, firstPairKey, secondPairKey, thirdPairKey, fourthPairKey);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            return new String(decoded, 1, decoded[0]);
        }
    }
}
