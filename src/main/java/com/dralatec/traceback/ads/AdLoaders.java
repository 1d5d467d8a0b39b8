/*
 * Resolves names, given as strings, to HyprMX SDK classes and to small functions that read SDK
 * fields, call getters or wrap listeners, by overriding lookup hooks declared in NativeBridge.
 * Every name is produced at run time by decoding a slice of a static char table with a per-class
 * key, and the lookups compare incoming names with that decoded text. Three nested listener
 * bridges first report each SDK callback through the owner's invokeFunction with their stored
 * CallContext, and then forward it to the wrapped listener if there is one. Two final nested
 * loaders check their own names first and fall back to the shared base for anything else.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base shared by the interstitial and banner loaders, holding the class lookup and the
 * function map that both extend.
 */
public abstract class AdLoaders extends NativeBridge {
    /**
     * Shared source for decodeString; each lookup reads a contiguous slice of it given by offset
     * and length.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by the character index inside decodeString, so each position in a slice is masked
     * differently.
     */
    private static long decodeKey;

    static {
        // Fills the 991-char table from the big-endian char view of the bytes (two bytes per
        // char). Any failure is rethrown unchanged through sneakyThrow, so the class fails to
        // initialise instead of running with no table.
        try {
            char[] table = new char[991];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 991);
            decodeTable = table;
            // At index 0 the product with this key is zero, so the first char of every slice
            // depends only on the table entry and the salt.
            decodeKey = 5309347983850701134L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    AdLoaders(String dexFileName, IAgent agent) {
        super(dexFileName, agent);
    }

    /**
     * Reads a static field of the SDK's BuildConfig, chosen by decoded name, through reflection;
     * get(null) works only because the field is static.
     */
    @Override
    public final String computeName() {
        String name;
        try {
            name = (String) BuildConfig.class
                    .getDeclaredField(
                            decodeString('\u3a8e', 12, 0).intern())
                    .get(null);
        } catch (Exception e) {
            // Fallback when reflection fails for any reason: asks the agent for the first string
            // of BuildConfig under a second decoded name; if that also throws, the method returns
            // null.
            try {
                name = getAgent().getFirstString(
                        BuildConfig.class, decodeString('\0', 12, 12).intern());
            } catch (Exception e1) {
                return null;
            }
        }
        return name;
    }

    /**
     * Compares the name against one decoded string per branch, in order, and returns the first
     * matching class. Several classes accept either of two names. An unmatched name yields null,
     * which the subclasses use as their final fallback after their own checks.
     */
    @Override
    Class loadClassByName(String name) {
        Class clazz;
        // Each comparison decodes its slice afresh on every call; the slices used here and in
        // createFunctionMap tile the table end to end, e.g. offset 12 plus length 12 gives the
        // next offset 24, and the last slice (955, 36) ends exactly at 991.
        if (name.equals(decodeString('\u18c5', 16, 24).intern())) {
            clazz = HyprMXProperties.class;
        } else if (name.equals(decodeString('\0', 31, 40).intern())
                || name.equals(decodeString('\0', 63, 71).intern())) {
            clazz = HyprMXWebViewWithClosableNavBar.class;
        } else if (name.equals(decodeString('\ufd40', 22, 134).intern())
                || name.equals(decodeString('\u29c4', 54, 156).intern())) {
            clazz = HyprMXNoOffersActivity.class;
        } else if (name.equals(decodeString('\0', 25, 210).intern())
                || name.equals(decodeString('\0', 57, 235).intern())) {
            clazz = HyprMXOfferViewerActivity.class;
        } else if (name.equals(decodeString('\0', 33, 292).intern())
                || name.equals(decodeString('\u733c', 65, 325).intern())) {
            clazz = HyprMXRequiredInformationActivity.class;
        } else if (name.equals(decodeString('\0', 24, 390).intern())) {
            clazz = HyprMXBaseViewController.class;
        } else if (name.equals(decodeString('\udd66', 24, 414).intern())) {
            clazz = HyprMXVastViewController.class;
        } else if (name.equals(decodeString('\ue998', 30, 438).intern())) {
            clazz = HyprMXWebTrafficViewController.class;
        } else if (name.equals(decodeString('\0', 16, 468).intern())) {
            clazz = OfferCacheEntity.class;
        } else if (name.equals(decodeString('\u8973', 16, 484).intern())) {
            clazz = WebTrafficObject.class;
        } else if (name.equals(decodeString('\u5de2', 13, 500).intern())) {
            clazz = WebTrafficObject.WebTrafficURL.class;
        } else if (name.equals(decodeString('\0', 25, 513).intern())) {
            clazz = HyprMXLearnMoreController.class;
        } else if (name.equals(decodeString('\u024a', 25, 538).intern())) {
            clazz = HyprMXMraidViewController.class;
        } else if (name.equals(decodeString('\u9aa7', 28, 563).intern())) {
            clazz = HyprMXOfferWebViewController.class;
        } else if (name.equals(decodeString('\u439c', 13, 591).intern())) {
            clazz = HyprMXWebView.class;
        } else if (name.equals(decodeString('\0', 19, 604).intern())) {
            clazz = HyprMXWebViewClient.class;
        } else if (name.equals(decodeString('\0', 27, 623).intern())) {
            clazz = HyprMXWebViewClient.HyprMXWebViewClientListener.class;
        } else if (name.equals(decodeString('\0', 24, 650).intern())) {
            clazz = OfferViewerHandler.class;
        } else if (name.equals(decodeString('\0', 26, 674).intern())) {
            clazz = OfferViewerHandler.OfferViewerHandlerListener.class;
        } else if (name.equals(decodeString('\0', 20, 700).intern())) {
            clazz = HyprMXSkipController.class;
        } else if (name.equals(decodeString('\0', 28, 720).intern())) {
            clazz = HyprMXSkipController.Listener.class;
        } else if (name.equals(decodeString('\0', 28, 748).intern())) {
            clazz = OfferViewerBridge.class;
        } else if (name.equals(decodeString('\u9a84', 29, 776).intern())) {
            clazz = WebViewClientBridge.class;
        } else if (name.equals(decodeString('\u6202', 30, 805).intern())) {
            clazz = SkipListenerBridge.class;
        } else {
            clazz = null;
        }
        return clazz;
    }

    /**
     * Builds a new HashMap on every call, so each caller owns its map, and subclasses add their
     * own entries to it. Each function reads its argument from parameters.get(0) with a cast, so
     * an empty list or an argument of the wrong type throws.
     */
    @Override
    Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> map = new HashMap<>();
        // Captured so the anonymous functions can create inner bridge instances tied to this
        // loader through outer.new.
        final AdLoaders outer = this;
        map.put(decodeString('\0', 23, 835).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext cq) {
                // Returns the urls field of the WebTrafficObject passed in.
                WebTrafficObject that = (WebTrafficObject)parameters.get(0);
                return that.urls;
            }
        });
        map.put(decodeString('\0', 28, 858).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext cq) {
                OfferCacheEntity that = (OfferCacheEntity)parameters.get(0);
                // Returns the clickThroughUrl field of the cache entry passed in.
                return that.clickThroughUrl;
            }
        });
        // The hex arguments are length 34 and offset 886, which begins right after the previous
        // slice (858 + 28). The function wraps the given listener together with this call's
        // context.
        map.put(decodeString('\ucc8b', 0x22, 0x376).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext cq) {
                OfferViewerHandler.OfferViewerHandlerListener listener = (OfferViewerHandler.OfferViewerHandlerListener)parameters.get(0);
                // The new bridge reports back through this loader and the CallContext of this
                // call, not of any earlier one.
                return outer.new OfferViewerBridge(listener, cq);
            }
        });
        map.put(decodeString('\0', 35, 920).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext cq) {
                com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener listener = (com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener)parameters.get(0);
                // Same wrapping pattern for the web view client listener; its slice (offset 920)
                // begins where the previous 34-char slice ends.
                return outer.new WebViewClientBridge(listener, cq);
            }
        });
        map.put(decodeString('\ucb2d', 36, 955).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext cq) {
                HyprMXSkipController.Listener listener = (HyprMXSkipController.Listener)parameters.get(0);
                // Last entry of the base map; its slice, 36 chars at 955, ends at the table's
                // 991-char limit.
                return outer.new SkipListenerBridge(listener, cq);
            }
        });
        return map;
    }

    // XOR-decodes a slice of the shared string table
    private static String decodeString(char salt, int length, int offset) {
        // Each output char is the table char XOR the low 16 bits of i * decodeKey XOR the salt.
        // The long product may overflow, but only its low 16 bits survive the char cast. A zero
        // salt leaves the other two terms unchanged. offset + length must stay within the table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (decodeTable[offset + i] ^ (i * decodeKey) ^ salt);
        }
        return new String(chars);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
     * is erased. The RuntimeException return type only lets callers write "throw sneakyThrow(x)"
     * so the compiler sees the branch end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps an SDK offer viewer listener so each timeout callback is reported to the owning loader
     * before it reaches the wrapped listener.
     */
    class OfferViewerBridge implements OfferViewerHandler.OfferViewerHandlerListener, ListenerHolder {
        /**
         * Key schedule for BlockCipher; decodeString works on a clone, so the shared array is
         * never changed by a decode.
         */
        private static int[] cipherKey = {};
        private AdLoaders owner = AdLoaders.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        /**
         * Context captured when the bridge was created and passed back with every report.
         */
        private CallContext callback;

        OfferViewerBridge(
                OfferViewerHandler.OfferViewerHandlerListener listener,
                CallContext cq) {
            this.listener = listener;
            this.callback = cq;
        }

        /**
         * Reports first and then forwards, so the report happens even when no listener was
         * wrapped; a null listener is allowed.
         */
        @Override
        public void onHandleMessageTimeOut(
                ) {
            owner.invokeFunction(this, callback, 
                decodeString(new int[] { }, 0x31).intern());
            if (listener != null) {
                listener.onHandleMessageTimeOut(
                );
            }
        }

        /**
         * Exposes the wrapped listener so holders of a bridge can reach the original object.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        // Each pair of ints holds four chars that are decrypted as one block
        private static String decodeString(int[] encoded, int length) {
            // Each pair of ints yields four chars: the high and low 16 bits of the first int, then
            // of the second. The array length must therefore be even. For i = 2 the block fills
            // decoded[4..7].
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < encoded.length; i += 2) {
                block[0] = (char) (encoded[i] >> 16);
                block[1] = (char) encoded[i];
                int next = i + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                BlockCipher.apply(block, key, false);
                int target = i << 1;
                decoded[target] = block[0];
                decoded[target + 1] = block[1];
                decoded[target + 2] = block[2];
                decoded[target + 3] = block[3];
            }
            // The output holds twice as many chars as there are ints, and only the first length
            // chars are kept, e.g. 4 ints give 8 chars and a length of 7 drops the last one.
            return new String(decoded, 0, length);
        }
    }
    /**
     * Wraps an SDK web view client listener. Each of its four callbacks is reported to the owning
     * loader with all its arguments before being forwarded.
     */
    class WebViewClientBridge implements com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerHolder {
        /**
         * Subtracted from every table entry the decoder reads.
         */
        private static int charBias = 185;
        private static char[] table = {};
        /**
         * This flag and decodeBytes choose which input decodeString reads: bytes first, then int
         * codes if this one is false, otherwise chars.
         */
        private static boolean decodeChars = true;
        private static boolean decodeBytes = true;
        private AdLoaders owner = AdLoaders.this;
        private com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private CallContext callback;

        WebViewClientBridge(
                com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener listener,
                CallContext cq) {
            this.listener = listener;
            this.callback = cq;
        }

        @Override
        public void onWebViewClientPageFinished(
                android.webkit.WebView view, String url) {
            // Reports page finish with the view and URL, then forwards only when a listener was
            // wrapped.
            owner.invokeFunction(this, callback, 
                decodeString(0x7f, null, null, "").intern(), view, url);
            if (listener != null) {
                listener.onWebViewClientPageFinished(view, url);
            }
        }

        @Override
        public void onWebViewClientReceivedError(
                android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            // Forwards the error code, description and failing URL unchanged after reporting them.
            owner.invokeFunction(this, callback, 
                decodeString(0x7f, null, null, "").intern(), view, errorCode, description, failingUrl);
            if (listener != null) {
                listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(
                android.webkit.WebView webView, String url) {
            // The result of invokeFunction is not used; the answer comes from the wrapped
            // listener, or is false when there is none.
            owner.invokeFunction(this, callback, 
                decodeString(0x7f, null, null, "").intern(), webView, url);
            if (listener != null) {
                return listener.shouldOverrideUrlLoading(webView, url);
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
            // The favicon bitmap is passed through in both the report and the forwarded call.
            owner.invokeFunction(this, callback, 
                decodeString(0x7f, null, null, "").intern(), view, url, favicon);
            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Reads the input backwards and maps each code through the lookup table
        private static String decodeString(int shift, int[] codes, String chars, String encoded) {
            // The bytes branch reads the input from last to first: each byte plus shift indexes
            // the table, and the bias is subtracted, e.g. a byte of 5 with shift 127 reads
            // alphabet[132] and yields that entry minus 185.
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
            }
            char[] input = chars != null ? chars.toCharArray() : null;
            char[] alphabet = table;
            int bias = charBias;
            if (decodeBytes) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (alphabet[bytes[length - 1 - i] + shift] - bias);
                }
                return new String(decoded);
            }
            // In the int and char branches the shift is subtracted from each code instead of
            // added.
            if (!decodeChars) {
                int length = codes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (alphabet[codes[length - 1 - i] - shift] - bias);
                }
                return new String(decoded);
            }
            int length = input.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (alphabet[input[length - 1 - i] - shift] - bias);
            }
            return new String(decoded);
        }
    }
    /**
     * Wraps an SDK skip listener so that reaching the skip offset is reported to the owning loader
     * before it is forwarded.
     */
    class SkipListenerBridge implements HyprMXSkipController.Listener, ListenerHolder {
        private static char[] table = {};
        /**
         * Multiplied by the char index inside this class's decodeString, just as decodeKey is in
         * the outer class.
         */
        private static long key = 768541696112334174L;
        private AdLoaders owner = AdLoaders.this;
        private HyprMXSkipController.Listener listener;
        private CallContext callback;

        SkipListenerBridge(
                HyprMXSkipController.Listener listener,
                CallContext cq) {
            this.listener = listener;
            this.callback = cq;
        }

        @Override
        public void onSkipOffsetReached(
                ) {
            // Reports with a 48-char name taken from offset 0 of this class's own table, separate
            // from the outer table.
            owner.invokeFunction(this, callback, 
                decodeString('\0', 48, 0).intern());
            if (listener != null) {
                listener.onSkipOffsetReached(
                );
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // XOR-decodes a slice of this class's string table
        private static String decodeString(char salt, int length, int offset) {
            // Same XOR scheme as the outer decodeString, but with this class's table and key.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (table[offset + i] ^ (i * key) ^ salt);
            }
            return new String(chars);
        }
    }


    /**
     * Adds interstitial-related SDK classes and functions, then defers to the base lookup.
     */
    public final static class InterstitialAdLoader extends com.dralatec.traceback.ads.AdLoaders {
        public InterstitialAdLoader(String dexFileName, IAgent agent) {
            super(dexFileName, agent);
        }

        @Override
        final Class loadClassByName(String name) {
            Class clazz;
            // The four slices here run 0-13, 13-15, 15-31 and 31-48; names matching none of them
            // go to the base lookup, so these four take precedence.
            if (name.equals(decodeText('\u53a3', 13, 0).intern())) {
                clazz = PlacementType.class;
            } else if (name.equals(decodeText('\u1959', 2, 13).intern())) {
                clazz = Ad.class;
            } else if (name.equals(decodeText('\u9a68', 16, 15).intern())) {
                clazz = DependencyHolder.class;
            } else if (name.equals(decodeText('\0', 17, 31).intern())) {
                clazz = PreloadedVastData.class;
            } else {
                clazz = super.loadClassByName(name);
            }
            return clazz;
        }

        @Override
        final Map<String, NativeFunction> createFunctionMap() {
            // Starts from the base map, so a key added below would replace a base entry with the
            // same name.
            final Map<String, NativeFunction> map = super.createFunctionMap();

            map.put(decodeText('\u9824', 9, 48).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Ad that = (Ad)parameters.get(0);
                    // Returns the type field of the Ad passed in.
                    return that.type;
                }
            });

            // Arguments 0x14 and 0x39 are length 20 and offset 57, continuing after the 9-char
            // slice at 48.
            map.put(decodeText('\u37df', 0x14, 0x39).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    String value = (String)parameters.get(0);
                    // Compares the string against four decoded names in order and returns the
                    // matching PlacementType constant, or null when none matches.
                    if (value.equals(decodeText('\0', 8, 236).intern())) {
                        return PlacementType.REWARDED;
                    }
                    if (value.equals(decodeText('\0', 12, 244).intern())) {
                        return PlacementType.INTERSTITIAL;
                    }
                    if (value.equals(decodeText('\0', 7, 256).intern())) {
                        return PlacementType.INVALID;
                    }
                    if (value.equals(decodeText('\u1f0f', 15, 263).intern())) {
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return null;
                }
            });
            map.put(decodeText('\0', 25, 77).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Ad that = (Ad)parameters.get(0);
                    return DralatecBridge.ｋ(that);
                }
            });
            map.put(decodeText('\u71eb', 21, 102).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Ad that = (Ad)parameters.get(0);
                    return DralatecBridge.ﻐ(that);
                }
            });

            map.put(decodeText('\ucae9', 27, 123).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    // Ignores its parameters and returns the SDK's singleton holder, so it can be
                    // called with an empty list.
                    return DependencyHolder.INSTANCE;
                }
            });
            map.put(decodeText('\0', 16, 150).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    DependencyHolder that = (DependencyHolder)parameters.get(0);
                    // Reads the distributor id from the holder passed in, usually the one returned
                    // by the previous entry.
                    return that.getDistributorId();
                }
            });
            map.put(decodeText('\0', 19, 166).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    // Takes no parameters; its result feeds the next entry, which expects a
                    // HyprMXController.
                    return com.hyprmx.android.sdk.core.DralatecBridge.ﻛ();
                }
            });
            map.put(decodeText('\uc045', 22, 185).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    HyprMXController that = (HyprMXController)parameters.get(0);
                    // Returns the placement controller of the given controller.
                    return that.getPlacementController();
                }
            });

            map.put(decodeText('\u37ee', 16, 207).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    DependencyHolder that = (DependencyHolder)parameters.get(0);
                    // Returns the preloaded data held by the holder passed in.
                    return that.getPreloadedData();
                }
            });
            map.put(decodeText('\0', 13, 223).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    PreloadedVastData that = (PreloadedVastData)parameters.get(0);
                    // Returns the parameters of the preloaded VAST data passed in.
                    return that.getParameters();
                }
            });
            return map;
        }
        // XOR-decodes a slice of this loader's string table
        private static String decodeText(char salt, int length, int offset) {
            // Same XOR scheme as the outer decodeString, with this loader's table and key; the
            // slices used above end at 263 + 15 = 278.
            char[] chs = new char[length];
            for (int i = 0; i < length; i++) {
                chs[i] = (char) (decodeTable4[offset + i] ^ (i * decodeKey3) ^ salt);
            }
            return new String(chs);
        }
        /**
         * Declared after decodeText, but static initialisation finishes before any instance method
         * can call decodeText.
         */
        private static char[] decodeTable4;
        private static long decodeKey3;

        static {
            decodeTable4 = new char[] {};
            decodeKey3 = 8519984281881985816L;
        }
    }

    /**
     * Adds banner-related SDK classes and functions on top of the base lookup.
     */
    public final static class BannerAdLoader extends com.dralatec.traceback.ads.AdLoaders {
        public BannerAdLoader(String dexFileName, IAgent agent) {
            super(dexFileName, agent);
        }

        @Override
        final Class loadClassByName(String name) {
            Class clazz;
            // Every branch decodes its own string on each call; anything unmatched goes to the
            // base lookup.
            if (name.equals(decodeString("").intern())) {
                clazz = HyprMXHelper.class;
            } else if (name.equals(decodeString("").intern())) {
                clazz = Offer.class;
            } else {
                clazz = super.loadClassByName(name);
            }
            return clazz;
        }

        @Override
        final Map<String, NativeFunction> createFunctionMap() {
            // Extends the base map; the entries below read offer fields and helper getters.
            final Map<String, NativeFunction> map = super.createFunctionMap();
            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Offer offer = (Offer)parameters.get(0);
                    // Returns the type field of the Offer passed in.
                    return offer.type;
                }
            });

            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Offer offer = (Offer)parameters.get(0);
                    // Returns the reward quantity of the given offer.
                    return offer.getRewardQuantity();
                }
            });
            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    Offer offer = (Offer)parameters.get(0);
                    // Returns the reward text of the given offer.
                    return offer.getRewardText();
                }
            });

            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    HyprMXHelper that = (HyprMXHelper)parameters.get(0);
                    // Reads the distributor id from the helper passed in.
                    return that.getDistributorId();
                }
            });
            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    HyprMXHelper that = (HyprMXHelper)parameters.get(0);
                    // Reads the property id from the helper passed in.
                    return that.getPropertyId();
                }
            });
            map.put(decodeString("").intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> parameters, CallContext cq) {
                    // Ignores its parameters and returns the helper singleton, which other entries
                    // can then take as their argument.
                    return HyprMXHelper.getInstance();
                }
            });
            return map;
        }
        // Decodes two chars at a time; the first decoded char holds the text length
        private static String decodeString(String obfuscated) {
            // The input is processed two chars at a time, so its length must be even.
            final char[] deobfuscatedArray;
            final char[] obfuscatedArray = (obfuscated != null) ? obfuscated.toCharArray() : (char[])(Object)obfuscated;
            char[] buffer = new char[obfuscatedArray.length];
            char[] chunk = new char[2];
            for (int i = 0; i < obfuscatedArray.length; i += 2) {
                chunk[0] = obfuscatedArray[i];
                chunk[1] = obfuscatedArray[i + 1];
                // The seeds are passed in the order D, C, A, B, which differs from the order in
                // which they are declared.
                PairCipher.process(chunk, seedD, seedC, seedA, seedB);
                buffer[i] = chunk[0];
                buffer[i + 1] = chunk[1];
            }
            deobfuscatedArray = buffer;
            // The first decoded char is a count, and the text is that many chars from index 1,
            // e.g. 6 decoded chars with a first value of 4 return chars 1 to 4 and drop the last.
            int length = deobfuscatedArray[0];
            return new String(deobfuscatedArray, 1, length);
        }
        /**
         * These seeds are assigned during class initialisation, which finishes before decodeString
         * can run from an instance method.
         */
        private static char seedA = '\u666c';
        private static char seedB = '\ud487';
        private static char seedC = '\ue070';
        private static char seedD = '\ub539';
    }
}
