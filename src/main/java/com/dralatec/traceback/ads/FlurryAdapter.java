/*
 * Connects the Flurry SDK to the traceback agent through the NativeBridge base class. computeName
 * pulls a name out of the SDK release string with a pattern. loadClassByName maps an
 * agent-supplied name to a Flurry class, or to one of this adapter's listener wrappers.
 * createFunctionMap registers named functions that read SDK values, turn string names into enum
 * constants, or build wrappers. Each wrapper reports an SDK callback to the agent through
 * invokeFunction and then passes it on to the listener it holds. Every lookup name, pattern and
 * event name is rebuilt at run time by private decode helpers from static tables and keys, so they
 * depend on class initialization having completed.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridges the Flurry SDK classes, calls and listeners to the traceback agent.
 */
public final class FlurryAdapter extends NativeBridge {
    /**
     * Shared character table read by decodeText; each decoded string is the slice from a base
     * offset for a given length, so base plus length must stay within the 1037 chars loaded here,
     * as with the last slice at 1031 plus 6 equal to 1037.
     */
    private static char[] xorTable;
    /**
     * Mixed into every decoded char by decodeText after being multiplied by the char's position in
     * the output.
     */
    private static long xorKey;

    static {
        // Runs once at class load. Any failure is rethrown unchecked through sneakyThrow, so it
        // surfaces as a class initialization error instead of leaving xorTable unset for later
        // calls.
        try {
            char[] chars = new char[1037];
            // The bytes are viewed as big-endian chars, two bytes per char, and exactly 1037 are
            // copied, so the source must supply at least 2074 bytes or get throws a
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1037);
            xorTable = chars;
            xorKey = 8468367100551314685L;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its RuntimeException return type exists only so
            // this can be written as a throw statement that the compiler accepts in a static
            // block.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the name and agent straight to NativeBridge; no SDK call is made during construction.
     */
    public FlurryAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String computeName() {
        // The pattern is decoded and compiled again on every call, because nothing here caches it.
        final Pattern pattern = Pattern.compile(
                decodeText('\ufd24', 13, 0).intern());
        final Matcher matcher = pattern.matcher(getFullName());
        // matches requires the whole release string to fit the pattern, not just a part of it;
        // group 1 is the captured part that becomes the name.
        if (matcher.matches()) {
            String name = matcher.group(1);
            // Digit rewriting runs only when the captured group is non-empty and the default
            // locale differs from Locale.US. With the US locale the group is returned as captured.
            if (!TextUtils.isEmpty(name) && !Locale.US.equals(Locale.getDefault())) {
                // Localized digits are replaced by their plain numeric values.
                char[] chars = name.toCharArray();
                StringBuilder builder = new StringBuilder();
                for (char c : chars) {
                    // Character.isDigit also accepts non-ASCII decimal digits. For example, the
                    // Arabic-Indic digit three has numeric value 3, so it is written out as the
                    // ASCII character 3.
                    if (Character.isDigit(c)) {
                        // StringBuilder.append(int) writes the decimal text of the value. A
                        // decimal digit always has a value from 0 to 9, so each input char still
                        // yields exactly one output char and the length is kept.
                        builder.append(Character.getNumericValue(c));
                    } else {
                        builder.append(c);
                    }
                }
                name = builder.toString();
            }
            return name;
        }
        // A release string that does not match the pattern gives null rather than an empty name,
        // so callers must handle null.
        return null;
    }

    /**
     * Reads the release version from FlurryAgent on each call; nothing is stored, so computeName
     * always sees the current SDK value.
     */
    public final String getFullName() {
        return FlurryAgent.getReleaseVersion();
    }

    @Override
    final Class loadClassByName(String className) {
        // The switch on hashCode only narrows the choice. Distinct strings can share a hash, so
        // each case confirms with equals, and a hash hit whose text differs breaks out and reaches
        // the final null. Renaming an entry means updating both the case constant and the decoded
        // text, or the name will never match.
        switch (className.hashCode()) {
            // These two cases carry different names and both resolve to
            // FlurryFullscreenTakeoverActivity; the browser and tile activity pairs below follow
            // the same two-names-to-one-class layout.
            case 14548751:
                // A head of '\0' leaves the XOR unchanged, because x ^ 0 is x, so only the table
                // and the position-scaled key shape this string.
                if (className.equals(decodeText('\0', 32, 13).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case -1307213243:
                if (className.equals(decodeText('\0', 51, 45).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case -460046995:
                if (className.equals(decodeText('\0', 21, 96).intern())) {
                    return FlurryBrowserActivity.class;
                }
                break;
            case 909025271:
                if (className.equals(decodeText('\0', 40, 117).intern())) {
                    return FlurryBrowserActivity.class;
                }
                break;
            case 1213505482:
                if (className.equals(decodeText('\u24c1', 20, 157).intern())) {
                    return FlurryTileAdActivity.class;
                }
                break;
            case 1811858432:
                if (className.equals(decodeText('\u27a9', 39, 177).intern())) {
                    return FlurryTileAdActivity.class;
                }
                break;

            case -1857627431:
                if (className.equals(decodeText('\0', 14, 254).intern())) {
                    return FlurryAdBanner.class;
                }
                break;
            case 870718125:
                if (className.equals(decodeText('\ufc71', 22, 268).intern())) {
                    return FlurryAdBannerListener.class;
                }
                break;
            case 87195291:
                if (className.equals(decodeText('\0', 24, 484).intern())) {
                    // Resolves to this adapter's own inner wrapper class rather than an SDK type,
                    // as the interstitial, native and agent wrapper cases below also do.
                    return FlurryBannerListenerWrapper.class;
                }
                break;

            case 2054327577:
                if (className.equals(decodeText('\u67a5', 20, 290).intern())) {
                    return FlurryAdInterstitial.class;
                }
                break;
            case 1750830317:
                if (className.equals(decodeText('\u6805', 28, 310).intern())) {
                    return FlurryAdInterstitialListener.class;
                }
                break;
            case 1201456731:
                if (className.equals(decodeText('\ue29a', 30, 508).intern())) {
                    return FlurryInterstitialListenerWrapper.class;
                }
                break;

            case -1513903164:
                if (className.equals(decodeText('\0', 14, 338).intern())) {
                    return FlurryAdNative.class;
                }
                break;
            case -1050357608:
                if (className.equals(decodeText('\0', 22, 394).intern())) {
                    return FlurryAdNativeListener.class;
                }
                break;
            case -1833880442:
                if (className.equals(decodeText('\uc465', 24, 538).intern())) {
                    return FlurryNativeAdListenerWrapper.class;
                }
                break;

            case 735472027:
                if (className.equals(decodeText('\u4572', 11, 416).intern())) {
                    return FlurryAgent.class;
                }
                break;
            case 551798639:
                if (className.equals(decodeText('\u679d', 19, 448).intern())) {
                    return FlurryAgentListener.class;
                }
                break;
            case -87188927:
                if (className.equals(decodeText('\u81e4', 21, 562).intern())) {
                    return FlurryAgentListenerWrapper.class;
                }
                break;

            case 1676086208:
                if (className.equals(decodeText('\u2c83', 21, 427).intern())) {
                    return FlurryInstallReceiver.class;
                }
                break;
            case 521920656:
                if (className.equals(decodeText('\0', 16, 228).intern())) {
                    return FlurryAdSettings.class;
                }
                break;
            case 1639770386:
                if (className.equals(decodeText('\0', 10, 244).intern())) {
                    return AdCreative.class;
                }
                break;
            case -1693513332:
                if (className.equals(decodeText('\u7409', 19, 352).intern())) {
                    return FlurryAdNativeAsset.class;
                }
                break;
            case 37709542:
                if (className.equals(decodeText('\0', 23, 371).intern())) {
                    return FlurryAdNativeAssetType.class;
                }
                break;
            case 2100296341:
                if (className.equals(decodeText('\0', 17, 467).intern())) {
                    return FlurryAdErrorType.class;
                }
                break;
            case 1321485038:
                if (className.equals(decodeText('\u994c', 12, 216).intern())) {
                    return FlurryAdSize.class;
                }
                break;
        }
        // Reached for any name with no matching case and for hash collisions that fail the equals
        // check.
        return null;
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        // A new map is built on every call, so each caller gets its own copy. The keys are decoded
        // and interned, and a repeated key would replace the earlier function. Arguments are read
        // by position and cast without checks, so a wrong type throws ClassCastException and a
        // short list throws IndexOutOfBoundsException.
        Map<String, NativeFunction> res = new HashMap<>();

        res.put(decodeText('\0', 19, 583).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // The first argument must be a non-null String, since its hashCode is taken at
                // once. Any name outside the three known sizes, including one that shares a hash
                // with a known size but has different text, returns null.
                final String n = (String) args.get(0);
                FlurryAdSize s = null;
                switch (n.hashCode()) {
                    case -545295966:
                        if (n.equals(decodeText('\ub770', 10, 979).intern())) {
                            s = FlurryAdSize.BANNER_TOP;
                        }
                        break;
                    case -1860931938:
                        if (n.equals(decodeText('\ud5c4', 13, 989).intern())) {
                            s = FlurryAdSize.BANNER_BOTTOM;
                        }
                        break;
                    case 595158971:
                        if (n.equals(decodeText('\0', 10, 1002).intern())) {
                            s = FlurryAdSize.FULLSCREEN;
                        }
                        break;
                }
                return s;
            }
        });
        res.put(decodeText('\ud50c', 17, 602).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // Returns the creative's format exactly as the SDK reports it, with no conversion.
                return ((AdCreative) args.get(0)).getFormat();
            }
        });
        res.put(decodeText('\uceeb', 16, 619).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdBanner) args.get(0)).getAdSpace();
            }
        });
        // Argument 0 is the banner and argument 1 the listener; the SDK setter has no result, so
        // the function returns null. The interstitial and native setters below use the same
        // argument order.
        res.put(decodeText('\u6353', 17, 635).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                ((FlurryAdBanner) args.get(0)).setListener((FlurryAdBannerListener) args.get(1));
                return null;
            }
        });
        res.put(decodeText('\0', 22, 652).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdInterstitial) args.get(0)).getAdSpace();
            }
        });
        res.put(decodeText('\ued10', 23, 674).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                ((FlurryAdInterstitial) args.get(0)).setListener((FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });
        res.put(decodeText('\0', 16, 697).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdNative) args.get(0)).getAdSpace();
            }
        });
        res.put(decodeText('\0', 13, 713).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // The SDK's boolean is boxed to a Boolean on return, because call returns Object.
                return ((FlurryAdNative) args.get(0)).isVideoAd();
            }
        });
        res.put(decodeText('\uce37', 17, 726).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                ((FlurryAdNative) args.get(0)).setListener((FlurryAdNativeListener)args.get(1));
                return null;
            }
        });
        res.put(decodeText('\ueb5d', 18, 743).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // Hands the SDK's asset list back to the agent as it is; the list's elements can
                // be passed back to the three asset-reading functions that follow.
                return ((FlurryAdNative) args.get(0)).getAssetList();
            }
        });
        res.put(decodeText('\uf937', 18, 761).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdNativeAsset) args.get(0)).getName();
            }
        });
        res.put(decodeText('\u3246', 19, 779).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdNativeAsset) args.get(0)).getValue();
            }
        });
        res.put(decodeText('\0', 18, 798).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return ((FlurryAdNativeAsset) args.get(0)).getType();
            }
        });
        res.put(decodeText('\0', 22, 816).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // Only the image and text asset types are recognised; any other name yields null.
                final String n = (String) args.get(0);
                FlurryAdNativeAssetType type = null;
                switch (n.hashCode()) {
                    case 69775675:
                        if (n.equals(decodeText('\0', 5, 1012).intern())) {
                            type = FlurryAdNativeAssetType.IMAGE;
                        }
                        break;
                    case 2571565:
                        if (n.equals(decodeText('\0', 4, 1017).intern())) {
                            type = FlurryAdNativeAssetType.TEXT;
                        }
                        break;
                }
                return type;
            }
        });
        res.put(decodeText('\0', 18, 838).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // Maps one of three error names to the CLICK, FETCH or RENDER constant; any other
                // name yields null.
                final String n = (String) args.get(0);
                FlurryAdErrorType type = null;
                switch (n.hashCode()) {
                    case 64212328:
                        if (n.equals(decodeText('\uca11', 5, 1021).intern())) {
                            type = FlurryAdErrorType.CLICK;
                        }
                        break;
                    case 66784922:
                        if (n.equals(decodeText('\0', 5, 1026).intern())) {
                            type = FlurryAdErrorType.FETCH;
                        }
                        break;
                    case -1881262698:
                        if (n.equals(decodeText('\0', 6, 1031).intern())) {
                            type = FlurryAdErrorType.RENDER;
                        }
                        break;
                }
                return type;
            }
        });

        res.put(decodeText('\u9d70', 30, 856).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                // The listener argument may be null, and every wrapper checks for null before
                // forwarding. The CallContext of this call is stored in the wrapper and reused for
                // all of its later callbacks.
                return new FlurryBannerListenerWrapper((FlurryAdBannerListener) args.get(0), context);
            }
        });

        res.put(decodeText('\ubdea', 36, 886).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return new FlurryInterstitialListenerWrapper((FlurryAdInterstitialListener) args.get(0), context);
            }
        });

        res.put(decodeText('\0', 30, 922).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return new FlurryNativeAdListenerWrapper((FlurryAdNativeListener) args.get(0), context);
            }
        });

        // The same construction is used for the session listener, whose wrapper forwards only
        // onSessionStarted.
        res.put(decodeText('\0', 27, 952).intern(), new NativeFunction() {
            @Override
            public Object call(final List<Object> args, final CallContext context) {
                return new FlurryAgentListenerWrapper((FlurryAgentListener) args.get(0), context);
            }
        });

        return res;
    }

    // Decodes a string from the class table by XOR with the position, the key and the head char.
    private static String decodeText(char head, int length, int base) {
        // Each output char is the table char at base plus i, XORed with i times the key and then
        // with head. Multiplication binds tighter than XOR, and the cast to char keeps only the
        // low 16 bits of the long result.
        final char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // At i equal to 0 the key term is 0 times the key, which is 0, so with a head of '\0'
            // the first output char is the table char unchanged.
            chars[i] = (char) (xorTable[base + i] ^ i * xorKey ^ head);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this throws the original throwable unchanged,
        // checked or not, and the declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * Stands in for an app banner listener. For every callback it first reports the event to the
     * agent and then forwards it to the held listener, so the agent sees each event before the app
     * does. If invokeFunction throws, the held listener is not called.
     */
    class FlurryBannerListenerWrapper implements FlurryAdBannerListener, ListenerHolder {
        /**
         * May be null when the agent built the wrapper without an app listener; every callback
         * checks for null before forwarding.
         */
        private FlurryAdBannerListener listener;
        /**
         * Fixed at construction and passed to every invokeFunction call from this wrapper.
         */
        private CallContext callbackContext;

        public FlurryBannerListenerWrapper(FlurryAdBannerListener listener, CallContext callbackContext) {
            this.listener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onFetched(final FlurryAdBanner flurryAdBanner) {
            // The wrapper passes itself as the first argument, so the agent can tell which holder
            // raised the event and get the app listener back through getListener.
            invokeFunction(this, callbackContext, decodeBannerText('\0', 32, 0).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onFetched(flurryAdBanner);
            }
        }

        @Override
        public void onRendered(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\0', 33, 32).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onRendered(flurryAdBanner);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\ue280', 39, 65).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onShowFullscreen(flurryAdBanner);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\0', 40, 104).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onCloseFullscreen(flurryAdBanner);
            }
        }

        @Override
        public void onAppExit(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\u791d', 32, 144).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onAppExit(flurryAdBanner);
            }
        }

        @Override
        public void onClicked(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\u1085', 32, 176).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onClicked(flurryAdBanner);
            }
        }

        @Override
        public void onVideoCompleted(final FlurryAdBanner flurryAdBanner) {
            invokeFunction(this, callbackContext, decodeBannerText('\0', 39, 208).intern(), flurryAdBanner);
            if (listener != null) {
                listener.onVideoCompleted(flurryAdBanner);
            }
        }

        @Override
        public void onError(final FlurryAdBanner flurryAdBanner, final FlurryAdErrorType adErrorType, final int i) {
            // Passes the error type and the SDK's integer code as extra arguments after the
            // banner, in the same order the app listener then receives them.
            invokeFunction(this, callbackContext, decodeBannerText('\0', 39, 208).intern(), flurryAdBanner, adErrorType, i);
            if (listener != null) {
                listener.onError(flurryAdBanner, adErrorType, i);
            }
        }

        @Override
        public final Object getListener() {
            // Satisfies ListenerHolder by exposing the wrapped app listener, which may be null.
            return listener;
        }
    }

    /**
     * Read only by decodeBannerText. Each wrapper has its own table and key, so the banner event
     * names depend only on these two fields.
     */
    private static char[] bannerTable = {};
    private static long bannerKey = 7638133396090118958L;

    // Decodes a string of the banner wrapper from its table.
    private static String decodeBannerText(char head, int length, int base) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // Uses the same formula as decodeText, table char XOR position times key XOR head, but
            // with bannerTable and bannerKey. The base and length passed in must fall inside
            // bannerTable.
            chars[i] = (char) (bannerTable[base + i] ^ i * bannerKey ^ head);
        }
        return new String(chars);
    }

    /**
     * Has the same report-then-forward layout as the banner wrapper, but with the interstitial
     * callbacks onDisplay and onClose.
     */
    class FlurryInterstitialListenerWrapper implements FlurryAdInterstitialListener, ListenerHolder {
        private FlurryAdInterstitialListener listener;
        private CallContext callbackContext;

        public FlurryInterstitialListenerWrapper(FlurryAdInterstitialListener listener, CallContext callbackContext) {
            this.listener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onFetched(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\u7eab', 38, 0).intern(), flurryAdInterstitial);
            // The same null guard as the other callbacks, with the operands in the other order; it
            // behaves the same way.
            if (null != listener) {
                listener.onFetched(flurryAdInterstitial);
            }
        }

        @Override
        public void onRendered(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\0', 39, 38).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onRendered(flurryAdInterstitial);
            }
        }

        @Override
        public void onDisplay(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\0', 38, 77).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onDisplay(flurryAdInterstitial);
            }
        }

        @Override
        public void onClose(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\u65ff', 36, 115).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onClose(flurryAdInterstitial);
            }
        }

        @Override
        public void onAppExit(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\uedb5', 38, 151).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onAppExit(flurryAdInterstitial);
            }
        }

        @Override
        public void onClicked(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\u2b34', 38, 189).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onClicked(flurryAdInterstitial);
            }
        }

        @Override
        public void onVideoCompleted(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeFunction(this, callbackContext, decodeInterstitialText('\0', 45, 227).intern(), flurryAdInterstitial);
            if (listener != null) {
                listener.onVideoCompleted(flurryAdInterstitial);
            }
        }

        @Override
        public void onError(final FlurryAdInterstitial flurryAdInterstitial, final FlurryAdErrorType adErrorType, final int i) {
            // The error type and integer code follow the ad in the arguments sent to the agent, as
            // in the banner wrapper.
            invokeFunction(this, callbackContext, decodeInterstitialText('\0', 45, 227).intern(), flurryAdInterstitial, adErrorType, i);
            if (listener != null) {
                listener.onError(flurryAdInterstitial, adErrorType, i);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    /**
     * Read only by decodeInterstitialText, together with $decodeKey2.
     */
    private static char[] $decodeTable2 = {
};
    private static long $decodeKey2 = -6843651208879966154L;

    // Decodes a string of the interstitial wrapper from its table.
    private static String decodeInterstitialText(char head, int length, int base) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // The same XOR formula again, over $decodeTable2 and $decodeKey2; base plus length
            // must stay within $decodeTable2.
            chars[i] = (char) ($decodeTable2[base + i] ^ i * $decodeKey2 ^ head);
        }
        return new String(chars);
    }

    /**
     * Has the same report-then-forward layout for native ads, including impression-logged,
     * expanded and collapsed events. Its event names are decoded by decodeString from the literal
     * passed at each call, not from a shared table.
     */
    class FlurryNativeAdListenerWrapper implements FlurryAdNativeListener, ListenerHolder {
        private FlurryAdNativeListener listener;
        private CallContext callbackContext;

        public FlurryNativeAdListenerWrapper(FlurryAdNativeListener listener, CallContext callbackContext) {
            this.listener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onFetched(final FlurryAdNative flurryAdNative) {
            // The name is decoded again on every callback, with no caching. intern lets equal
            // names share a single String instance.
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onFetched(flurryAdNative);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onShowFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onCloseFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onAppExit(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onAppExit(flurryAdNative);
            }
        }

        @Override
        public void onClicked(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onClicked(flurryAdNative);
            }
        }

        @Override
        public void onImpressionLogged(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onImpressionLogged(flurryAdNative);
            }
        }

        @Override
        public void onExpanded(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onExpanded(flurryAdNative);
            }
        }

        @Override
        public void onCollapsed(final FlurryAdNative flurryAdNative) {
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative);
            if (listener != null) {
                listener.onCollapsed(flurryAdNative);
            }
        }

        @Override
        public void onError(final FlurryAdNative flurryAdNative, final FlurryAdErrorType adErrorType, final int i) {
            // As in the other wrappers, the error type and integer code are appended after the ad.
            invokeFunction(this, callbackContext, decodeString("")
                    .intern(), flurryAdNative, adErrorType, i);
            if (listener != null) {
                listener.onError(flurryAdNative, adErrorType, i);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    /**
     * XORed into every char that decodeString produces.
     */
    private static long $decodeKey3 = 8422063665916317505L;

    // The first char of the encoded text is the XOR seed for the remaining chars.
    private static String decodeString(final String s) {
        // The first input char is used only as a seed and is not output, so the result is one char
        // shorter than the input; for example, a five-char input gives four chars.
        final char[] cs = s.toCharArray();
        final char c0 = cs[0];
        final char[] res = new char[cs.length - 1];

        for (int i = 1; i < cs.length; i++) {
            // i times c0 is computed as an int and widened to long when XORed with the key. The
            // cast keeps the low 16 bits. Output positions run one behind input positions, because
            // index 0 holds the seed.
            res[i - 1] = (char)((cs[i] ^ (i * c0)) ^ $decodeKey3);
        }

        return new String(res);
    }

    /**
     * Covers only the session-start callback, reporting it to the agent before forwarding it to
     * the app listener if one is present.
     */
    class FlurryAgentListenerWrapper implements FlurryAgentListener, ListenerHolder {
        private FlurryAgentListener listener;
        private CallContext callbackContext;

        public FlurryAgentListenerWrapper(FlurryAgentListener listener, CallContext callbackContext) {
            this.listener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onSessionStarted() {
            // The event name is decoded from an inline int array and cut to 36 chars by
            // decodeInts.
            invokeFunction(this, callbackContext, decodeInts(new int[]{
}, 36).intern());
            if (listener != null) {
                listener.onSessionStarted();
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped session listener, which may be null, for ListenerHolder.
            return listener;
        }

    }

    /**
     * Shared by all decodeInts calls; each call works on a clone, so the shared array keeps its
     * contents whatever apply does with the copy.
     */
    private static int[] $decodeTable = {};

    // Decrypts pairs of ints block by block and keeps the first length chars.
    private static String decodeInts(int[] ints, int length) {
        // Holds one block of four chars and is reused for every block, so each result is copied
        // out right after apply.
        char c1s[] = new char[4];
        char[] chars = new char[ints.length * 2];
        int[] $k = $decodeTable.clone();
        // The ints are consumed in pairs, so an odd-length array throws
        // ArrayIndexOutOfBoundsException at ints[i + 1].
        for(int i = 0; i < ints.length; i += 2) {
            // Each int gives two chars, its high 16 bits then its low 16 bits; for example,
            // 0x12345678 splits into 0x1234 and 0x5678.
            c1s[0] = (char)(ints[i] >> 16);
            c1s[1] = (char)(ints[i]);
            c1s[2] = (char)(ints[i + 1] >> 16);
            c1s[3] = (char)(ints[i + 1]);
            BlockCipher.apply(c1s, $k, false);
            // Because i steps by 2, the pair starting at i fills chars 2i through 2i plus 3; for
            // example, i equal to 2 fills chars 4 to 7, so blocks never overlap.
            chars[2 * i] = c1s[0];
            chars[2 * i + 1] = c1s[1];
            chars[2 * i + 2] = c1s[2];
            chars[2 * i + 3] = c1s[3];
        }
        // length must not exceed twice the number of ints, or the String constructor throws. For
        // example, 36 chars need at least 18 ints, which is nine blocks of four chars; any chars
        // past length are dropped.
        return new String(chars, 0, length);
    }
}
