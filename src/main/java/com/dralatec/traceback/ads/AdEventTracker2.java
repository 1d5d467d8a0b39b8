/*
 * Exposes named callables that read data from the MillennialMedia ad SDK, install its listeners,
 * and wrap those listeners in inner proxy classes. createFunctionMap builds the table from decoded
 * names to anonymous NativeFunction objects; each one casts its list arguments and calls one
 * static helper. The wrap helpers pass this tracker in, so every proxy built with tracker.new
 * hands each callback to that tracker's invokeFunction before calling the wrapped listener.
 * loadClassByName resolves SDK and proxy classes by name, and computeName reads a String field of
 * MMSDK through the agent. The static helpers and decodeChars all rewrite the shared counter and
 * seed fields, so the order of calls decides which of two equivalent branches each later call
 * takes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of NativeBridge that supplies three hooks: a name from computeName, a class lookup from
 * loadClassByName and a function table from createFunctionMap. Each inner proxy class also
 * implements ListenerHolder, whose getListener returns the listener the proxy wraps. That lets
 * other code get from a proxy back to the listener it replaced.
 */
public final class AdEventTracker2 extends NativeBridge {

    private String tag2;
    /**
     * Multiplier used by decodeChars. The char cast there keeps only the low 16 bits of each XOR
     * result, so only the low 16 bits of pos * key change the output.
     */
    private static long key;
    /**
     * Table that decodeChars reads, filled once in the static initializer with 2074 chars. Every
     * (offset, length) pair used in createFunctionMap ends inside it; the last entry starts at
     * 2060 with length 14 and ends exactly at 2074.
     */
    private static char[] charBuffer;

    static {
        // Static initializer. Any Throwable goes through rethrow$ without being wrapped, so a
        // failure here fails class initialization and every later use of the class.
        try {
            // Load the encoded character table
            char[] cArr = new char[2074];
            // asCharBuffer uses the ByteBuffer's default big-endian order. Each char is built from
            // two consecutive bytes, high byte first, so filling 2074 chars needs 4148 bytes.
            // ISO-8859-1 turns each char of the source string into one byte.
            ByteBuffer.wrap(("").getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2074);
            // The table is assigned only after the get succeeds, so the field never holds a partly
            // filled array.
            charBuffer = cArr;
            // The key is set after the table; decodeChars needs both before createFunctionMap
            // runs.
            key = 6518047793291913233L;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Passes the tag and agent to NativeBridge unchanged. computeName reaches the agent later
     * through getAgent.
     */
    public AdEventTracker2(String tag, IAgent agent) {
        super(tag, agent);
    }

    // The SDK version: the public static final String field of MMSDK.
    @Override
    public final String computeName() {
        // Any exception from the agent lookup or from reading the field gives null. A lookup that
        // returns null throws NullPointerException on the get call, which is caught the same way,
        // so callers see null for every failure.
        try {
            // The class, the wanted field type and the two ints go straight to the agent's lookup.
            // Passing null to get on the next line works only because the field being read is
            // static.
            Field versionField = getAgent().getFirstFieldOfType(MMSDK.class, String.class, 25, 0);
            return (String) versionField.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    // Resolves a class key, the simple or the full name of an SDK class or of a proxy, to its class.
    @Override
    final Class loadClassByName(String name) {
        // The lookup scans this array in order and stops at the first match, so if two entries
        // ever shared a simple name, the earlier one would win. Both SDK classes and this class's
        // inner proxies are listed, so callers can reach the proxy types by the same kind of name.
        Class[] classes = {MMSDK.class, AppInfo.class, CreativeInfo.class, InlineAd.class, InlineAd.InlineListener.class,
                InterstitialAd.class, InterstitialAd.InterstitialListener.class, XIncentivizedEventListener.class,
                BidRequestListener.class, BidRequestErrorStatus.class, AdPlacement.class, AdPlacement.RequestState.class,
                AdPlacementReporter.class, AdPlacementReporter.SuperAuction.class, AdPlacementReporter.Bidder.class,
                AdPlacementReporter.DemandSource.class, AdPlacementReporter.PlayListItemReporter.class, MMWebView.class,
                MMWebView.MMWebViewListener.class, MMWebView.MMWebViewOptions.class, SizableStateManager.class,
                InlineAdapter.class, InlineAdapter.InlineAdapterListener.class, InterstitialAdapter.class,
                InterstitialAdapter.InterstitialAdapterListener.class, VASTParser.class, VASTParser.Ad.class,
                VASTParser.Creative.class, VASTParser.LinearAd.class, VASTParser.CompanionAd.class, VASTParser.Icon.class,
                VASTParser.IconClicks.class, VASTParser.MediaFile.class, VASTParser.VideoClicks.class,
                VASTParser.Button.class, VASTParser.ButtonClicks.class, VASTVideoView.class,
                VASTVideoView.VASTVideoViewListener.class, VPAIDWebView.class, VPAIDWebView.VPAIDVideoViewListener.class,
                IncentivizedListenerProxy.class, InlineListenerProxy.class, ListenerRelay.class,
                InterstitialListenerProxy.class, InterstitialAdapterCallback.class, WebViewListenerProxy.class,
                BidRequestProxy.class, VpaidListenerAdapter.class, VideoListenerWrapper.class};
        // Linear scan; the table is rebuilt on each call because it is a local array.
        for (Class clazz : classes) {
            // getName returns the binary name, with '$' between outer and nested classes. For
            // example "InlineListener" and "com.millennialmedia.InlineAd$InlineListener" both
            // match InlineAd.InlineListener, but "InlineAd.InlineListener" matches neither test.
            if (clazz.getSimpleName().equals(name) || clazz.getName().equals(name)) {
                return clazz;
            }
        }
        // Unknown names, and null names, fall through to null rather than throwing.
        return null;
    }

    // Builds the table of native functions this tracker exposes, mapping each decoded name
    // to a call into the ad SDK helpers.
    @Override
    final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
        // Each call builds a fresh HashMap, so separate calls share no map state. Every put also
        // decodes its key, which advances the shared counters.
        final Map<String, NativeBridge.NativeFunction> functionMap = new HashMap<>();
        // Captured so the anonymous functions below can pass the tracker to the static wrap
        // helpers. Those helpers need an enclosing instance for tracker.new.
        final AdEventTracker2 adEventTracker2 = this;
        // Keys are stored slices of charBuffer laid end to end: this entry covers 1032 to 1041,
        // and the next starts at 1032 + 10 = 1042. intern() gives the same String instance for
        // equal keys.
        functionMap.put(decodeChars('\u096c', 10, 1032).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Takes no arguments; the list and context are ignored.
                return AdEventTracker2.getAppInfo();
            }
        });
        // Starts at 1042 + 9 = 1051 for the next entry. A mask of '\0' leaves only the table char
        // and the pos * key term in each XOR.
        functionMap.put(decodeChars('\0', 9, 1042).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Every function takes its arguments by position from the list. A missing element
                // throws IndexOutOfBoundsException, and an element of the wrong type throws
                // ClassCastException, before the SDK is touched.
                return AdEventTracker2.getSiteId((AppInfo) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 1051).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getPlacementId((AdPlacement) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u9559', 15, 1065).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getCreativeInfo((AdPlacement) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 13, 1080).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getCreativeId((CreativeInfo) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 15, 1093).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getCreativeDemandSource((CreativeInfo) list.get(0));
            }
        });
        functionMap.put(decodeChars('\ud852', 22, 1108).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The argument here is the placement's request state rather than the placement
                // itself.
                return AdEventTracker2.getAdPlacementReporter((AdPlacement.RequestState) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u1d55', 14, 1130).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The primitive boolean from the helper is boxed to Boolean as the Object result.
                return AdEventTracker2.isInterstitial((MMWebView.MMWebViewOptions) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 25, 1144).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getAdPlacementMetaDataMap((AdPlacement) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 23, 1169).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Returns whatever listener the placement currently holds, which may be a proxy
                // installed earlier through setIncentivizedListener.
                return AdEventTracker2.getIncentivizedListener((AdPlacement) list.get(0));
            }
        });
        // Takes two arguments, the placement first and the listener second. Setter functions
        // return null because the helpers return void.
        functionMap.put(decodeChars('\0', 23, 1192).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The usual pairing stores the result of the matching wrap function here, so SDK
                // callbacks pass through the proxy.
                AdEventTracker2.setIncentivizedListener((AdPlacement) list.get(0), (XIncentivizedEventListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\0', 17, 1215).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Replaces the InlineAd's listener with list.get(1).
                AdEventTracker2.setInlineListener((InlineAd) list.get(0), (InlineAd.InlineListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\0', 23, 1232).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Replaces the InterstitialAd's listener with list.get(1).
                AdEventTracker2.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAd.InterstitialListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\u9727', 28, 1255).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The wrap functions take the listener in position 0 and hand the call's own
                // context to the proxy. Each event that proxy later sees is then passed to
                // invokeFunction with that context.
                return AdEventTracker2.wrapIncentivizedListener(adEventTracker2, (XIncentivizedEventListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\0', 22, 1283).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapInlineListener(adEventTracker2, (InlineAd.InlineListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\u0a88', 29, 1305).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The InlineAdapter listener is wrapped in ListenerRelay rather than in a class
                // named after the adapter.
                return AdEventTracker2.wrapInlineAdapterListener(adEventTracker2, (InlineAdapter.InlineAdapterListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\0', 28, 1334).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapInterstitialListener(adEventTracker2, (InterstitialAd.InterstitialListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\ucd8a', 35, 1362).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Wraps in InterstitialAdapterCallback, which shares the bit-expansion decoder
                // design with VideoListenerWrapper.
                return AdEventTracker2.wrapInterstitialAdapterListener(adEventTracker2, (InterstitialAdapter.InterstitialAdapterListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\u2694', 25, 1397).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapWebViewListener(adEventTracker2, (MMWebView.MMWebViewListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\0', 26, 1422).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapBidRequestListener(adEventTracker2, (BidRequestListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\0', 30, 1448).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapVpaidVideoViewListener(adEventTracker2, (VPAIDWebView.VPAIDVideoViewListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\0', 29, 1478).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.wrapVastVideoViewListener(adEventTracker2, (VASTVideoView.VASTVideoViewListener) list.get(0), context);
            }
        });
        functionMap.put(decodeChars('\ue028', 12, 1507).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The VAST helpers walk the tree: Ad gives creatives, a Creative gives its linear
                // and companion ads, and a LinearAd gives media files, icons and video clicks.
                return AdEventTracker2.getCreatives((VASTParser.Ad) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u5996', 11, 1519).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getLinearAd((VASTParser.Creative) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 15, 1530).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getCompanionAds((VASTParser.Creative) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u94c3', 26, 1545).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getCompanionClickThrough((VASTParser.CompanionAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u96e7', 27, 1571).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getCompanionClickTracking((VASTParser.CompanionAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 1598).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Returns the VideoClicks object, whose click-through, tracking and custom URLs
                // the three later entries read.
                return AdEventTracker2.getVideoClicks((VASTParser.LinearAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u76b4', 8, 1612).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getIcons((VASTParser.LinearAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u132b', 13, 1620).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getIconClicks((VASTParser.Icon) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u5f24', 25, 1633).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getIconClickThrough((VASTParser.IconClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 30, 1658).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The icon, video and button clicks each have their own getter for their tracking
                // URL list, because they are different VASTParser types.
                return AdEventTracker2.getIconClickTrackingUrls((VASTParser.IconClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 13, 1688).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getMediaFiles((VASTParser.LinearAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 15, 1701).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getMediaFileUrl((VASTParser.MediaFile) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u718f', 26, 1716).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getVideoClickThrough((VASTParser.VideoClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 20, 1742).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getVideoClickTrackingUrls((VASTParser.VideoClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u0312', 18, 1762).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getCustomClickUrls((VASTParser.VideoClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 15, 1780).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getButtonClicks((VASTParser.Button) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 27, 1795).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getButtonClickThrough((VASTParser.ButtonClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uf7f1', 32, 1822).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getButtonClickTrackingUrls((VASTParser.ButtonClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uf7f1', 32, 1822).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getButtonClickTrackingUrls((VASTParser.ButtonClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u4571', 13, 1854).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The auction helpers read Bidder and DemandSource fields; a SuperAuction gives
                // the lists of both.
                return AdEventTracker2.getBidderType((AdPlacementReporter.Bidder) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 1867).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getBidderPrice((AdPlacementReporter.Bidder) list.get(0));
            }
        });
        functionMap.put(decodeChars('\ued2a', 18, 1881).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getDemandSourceTag((AdPlacementReporter.DemandSource) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u1811', 19, 1899).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getDemandSourceType((AdPlacementReporter.DemandSource) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 22, 1918).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getBidders((AdPlacementReporter.SuperAuction) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uff79', 28, 1940).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getDemandSources((AdPlacementReporter.SuperAuction) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u8c60', 29, 1968).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getItemId((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u9d1f', 28, 1997).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getBuyer((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uf600', 35, 2025).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Reaches the SuperAuction through the playlist item reporter, so callers can go
                // from an item to its bidders and demand sources.
                return AdEventTracker2.getSuperAuction((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 2060).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Last entry. It reads 2060 + 14 = 2074, the full size of charBuffer, so the
                // stored slices fill the table with no gaps.
                return AdEventTracker2.getAdElementList((VASTParser.Ad) list.get(0));
            }
        });
        // The counters drive branches that deliberately fault on one parity.
        int next = counter + 71;
        // The counter step used throughout: add a constant and reduce mod 128. The counters start
        // at 0 or 1 and only grow by positive constants, so they stay within 0..127. For example
        // counter 120 gives 120 + 71 = 191, and seed becomes 63.
        seed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 80 / 0;
                return functionMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The caller gets the full table; nothing is added after this point.
        return functionMap;
    }

    /**
     * Reads the SDK's static AppInfo. Both branches make the same MMSDK.getAppInfo call, so the
     * value does not depend on the counters.
     */
    static AppInfo getAppInfo() {
        // With seed at its initial 1, first is 10, counter becomes 10, and the parity test sees an
        // even number.
        int first = seed + 9;
        counter = first % 128;
        AppInfo appInfo;
        if ((first % 2 != 0 ? 23 : 88) != 23) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This second update rewrites counter, so the next helper starts from seed + 113 mod 128.
        int second = seed + 113;
        counter = second % 128;
        int secondParity = second % 2;
        return appInfo;
    }

    /**
     * Calls getSiteId on the AppInfo; a null info throws NullPointerException here.
     */
    static String getSiteId(AppInfo info) {
        int first = counter + 37;
        seed = first % 128;
        int firstParity = first % 2;
        String siteId = info.getSiteId();
        int second = seed + 119;
        counter = second % 128;
        int secondParity = second % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int first = counter + 117;
        seed = first % 128;
        int firstParity = first % 2;
        // Reads the public placementId field directly instead of calling a getter.
        String placementId = placement.placementId;
        // Unlike getSiteId, both updates here write seed and both are derived from counter, so
        // counter itself stays the same through this call.
        int second = counter + 119;
        seed = second % 128;
        if ((second % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((AdEventTracker2) null).superHashCode();
                return placementId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int first = counter + 29;
        seed = first % 128;
        int firstParity = first % 2;
        // Goes through the placement's getter. The CreativeInfo may then be passed to the
        // creative-id and demand-source functions.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int second = counter + 67;
        seed = second % 128;
        if ((second % 2 == 0 ? 0 : 1) != 0) {
            return creativeInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches call getCreativeId on the same object; only the counter update differs between
     * calls.
     */
    static String getCreativeId(CreativeInfo info) {
        int first = seed + 7;
        counter = first % 128;
        String creativeId;
        if ((first % 2 != 0 ? 1 : 0) != 1) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeId;
    }

    static String getCreativeDemandSource(CreativeInfo info) {
        int first = seed + 79;
        counter = first % 128;
        int firstParity = first % 2;
        // Returns the CreativeInfo's demand source string unchanged.
        String demandSource = info.getDemandSource();
        int second = seed + 69;
        counter = second % 128;
        int secondParity = second % 2;
        return demandSource;
    }

    /**
     * Returns the AdPlacementReporter attached to the request state, the entry point for the
     * playlist and auction helpers.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int first = counter + 1;
        seed = first % 128;
        AdPlacementReporter adPlacementReporter;
        if ((first % 2 == 0 ? 1 : 0) != 1) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementReporter;
    }

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int first = seed + 9;
        counter = first % 128;
        int firstParity = first % 2;
        // Reads the public interstitial flag of the web view options.
        boolean interstitial = options.interstitial;
        int second = counter + 13;
        seed = second % 128;
        if ((second % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 26 / 0;
                return interstitial;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitial;
    }

    /**
     * Returns the placement's metadata map as a raw Map, exactly as the getter gives it, with no
     * copy made here.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int first = counter + 73;
        seed = first % 128;
        Map adPlacementMetaDataMap;
        if ((first % 2 == 0 ? 1 : 0) != 1) {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        } else {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
            try {
                ((AdEventTracker2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
 * Static helpers that read fields of MillennialMedia ad objects, set their listeners, or wrap
 * listeners in inner classes of a given tracker. Every call also advances counter or seed, so the
 * order of calls decides which branches later calls take.
 */
   // Updated on every call; their parity decides whether a trap branch runs.
   private static int counter;
   /**
    * Starts at 1 while counter starts at 0, so the first calls see different parities depending on
    * which field they read.
    */
   private static int seed = 1;

   /**
    * Reads the incentivized listener through the placement's xGetIncentivizedListener.
    */
   static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
      int next = counter + 69;
      seed = next % 128;
      XIncentivizedEventListener listener;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         listener = placement.xGetIncentivizedListener();
      } else {
         listener = placement.xGetIncentivizedListener();
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return listener;
   }

   /**
    * Installs a listener through xSetIncentivizedListener. Passing the result of
    * wrapIncentivizedListener here places an IncentivizedListenerProxy in front of the original.
    */
   static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
      int next = seed + 69;
      counter = next % 128;
      int parity = next % 2;
      // The setter runs between the two counter updates, so the counters change even when it
      // throws.
      placement.xSetIncentivizedListener(listener);
      int after = counter + 113;
      seed = after % 128;
      if ((after % 2 == 0 ? 0 : 1) != 1) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable ex) {
            throw ex;
         }
      }
   }

   /**
    * Sets an InlineAd listener; the two counter updates both derive from seed and write counter.
    */
   static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
      int next = seed + 13;
      counter = next % 128;
      int parity = next % 2;
      ad.setListener(listener);
      int after = seed + 59;
      counter = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Both branches make the same setListener call.
    */
   static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
      int next = seed + 37;
      counter = next % 128;
      if ((next % 2 != 0 ? 0 : 1) != 0) {
         ad.setListener(listener);
      } else {
         ad.setListener(listener);
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 15;
      seed = after % 128;
      if ((after % 2 == 0 ? 0 : 1) != 1) {
         try {
            int trap = 40 / 0;
            return;
         } catch (Throwable ex) {
            throw ex;
         }
      }
   }

   /**
    * The proxy is created before the counter update. tracker must be non-null, because qualified
    * inner class creation with a null enclosing instance throws NullPointerException.
    */
   static XIncentivizedEventListener wrapIncentivizedListener(AdEventTracker2 tracker, XIncentivizedEventListener listener, CallContext context) {
      // The proxy keeps the listener and context it is given; a null listener is allowed, because
      // the proxy checks for null before forwarding.
      IncentivizedListenerProxy wrapper = tracker.new IncentivizedListenerProxy(listener, context);
      int next = seed + 87;
      counter = next % 128;
      if ((next % 2 != 0 ? 54 : 37) != 54) {
         return wrapper;
      }
      try {
         int length = ((Object[]) null).length;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   /**
    * Declared to return Object while building an InlineListenerProxy; the function table passes
    * the result back to the caller unchanged.
    */
   static Object wrapInlineListener(AdEventTracker2 tracker, InlineAd.InlineListener listener, CallContext context) {
      InlineListenerProxy wrapper = tracker.new InlineListenerProxy(listener, context);
      int next = seed + 117;
      counter = next % 128;
      if ((next % 2 != 0 ? 41 : 3) != 41) {
         return wrapper;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapInlineAdapterListener(AdEventTracker2 tracker, InlineAdapter.InlineAdapterListener listener, CallContext context) {
      // The InlineAdapter listener is wrapped in a ListenerRelay bound to the given tracker.
      ListenerRelay wrapper = tracker.new ListenerRelay(listener, context);
      int next = seed + 49;
      counter = next % 128;
      if ((next % 2 != 0 ? 36 : 72) != 36) {
         return wrapper;
      }
      try {
         int trap = 38 / 0;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   /**
    * Builds an InterstitialListenerProxy and returns it with one counter update and no branch.
    */
   static Object wrapInterstitialListener(AdEventTracker2 tracker, InterstitialAd.InterstitialListener listener, CallContext context) {
      InterstitialListenerProxy wrapper = tracker.new InterstitialListenerProxy(listener, context);
      int next = counter + 43;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapInterstitialAdapterListener(AdEventTracker2 tracker, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
      // Builds an InterstitialAdapterCallback; like wrapInterstitialListener it updates seed once
      // from counter and has no branch.
      AdEventTracker2.InterstitialAdapterCallback wrapper = tracker.new InterstitialAdapterCallback(listener, context);
      int next = counter + 15;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapWebViewListener(AdEventTracker2 tracker, MMWebView.MMWebViewListener listener, CallContext context) {
      // Builds a WebViewListenerProxy, whose decode method reads its own char table, not this
      // class's.
      WebViewListenerProxy wrapper = tracker.new WebViewListenerProxy(listener, context);
      int next = counter + 125;
      seed = next % 128;
      if ((next % 2 == 0 ? 46 : 80) != 46) {
         return wrapper;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapBidRequestListener(AdEventTracker2 tracker, BidRequestListener listener, CallContext context) {
      // Builds a BidRequestProxy; its event names come from int arrays run through BlockCipher
      // rather than from a char table.
      BidRequestProxy wrapper = tracker.new BidRequestProxy(listener, context);
      int next = seed + 69;
      counter = next % 128;
      if ((next % 2 != 0 ? 66 : 96) != 66) {
         return wrapper;
      }
      try {
         int trap = 22 / 0;
         return wrapper;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static Object wrapVpaidVideoViewListener(AdEventTracker2 tracker, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
      // Builds a VpaidListenerAdapter and returns it directly.
      VpaidListenerAdapter wrapper = tracker.new VpaidListenerAdapter(listener, context);
      int next = seed + 89;
      counter = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static Object wrapVastVideoViewListener(AdEventTracker2 tracker, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
      // Builds a VideoListenerWrapper and returns it directly.
      VideoListenerWrapper wrapper = tracker.new VideoListenerWrapper(listener, context);
      int next = counter + 5;
      seed = next % 128;
      int parity = next % 2;
      return wrapper;
   }

   static List getCreatives(VASTParser.Ad ad) {
      int next = seed + 63;
      counter = next % 128;
      List creatives;
      if ((next % 2 != 0 ? 78 : 5) != 78) {
         // Reads the public creatives list of a parsed VAST Ad without copying it, so the caller
         // sees the parser's own list.
         creatives = ad.creatives;
      } else {
         creatives = ad.creatives;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 9;
      seed = after % 128;
      if ((after % 2 == 0 ? 83 : 61) != 61) {
         try {
            ((AdEventTracker2) null).superHashCode();
            return creatives;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return creatives;
   }

   static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
      int next = counter + 73;
      seed = next % 128;
      VASTParser.LinearAd linearAd;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         // Reads the creative's linearAd field; a creative without one gives null.
         linearAd = creative.linearAd;
      } else {
         linearAd = creative.linearAd;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return linearAd;
   }

   static List getCompanionAds(VASTParser.Creative creative) {
      int next = counter + 9;
      seed = next % 128;
      List companionAds;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         // Reads the creative's companionAds list as stored.
         companionAds = creative.companionAds;
      } else {
         companionAds = creative.companionAds;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = counter + 97;
      seed = after % 128;
      int afterParity = after % 2;
      return companionAds;
   }

   static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
      int next = seed + 29;
      counter = next % 128;
      String companionClickThrough;
      if ((next % 2 != 0 ? 37 : 22) != 37) {
         // Reads the companion ad's click-through string field.
         companionClickThrough = ad.companionClickThrough;
      } else {
         companionClickThrough = ad.companionClickThrough;
         try {
            int trap = 19 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return companionClickThrough;
   }

   static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
      int next = seed + 81;
      counter = next % 128;
      List companionClickTracking;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         // Reads the companion ad's click tracking list; both branches read the same field.
         companionClickTracking = ad.companionClickTracking;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         companionClickTracking = ad.companionClickTracking;
      }
      int after = seed + 41;
      counter = after % 128;
      int afterParity = after % 2;
      return companionClickTracking;
   }

   static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
      int next = counter + 125;
      seed = next % 128;
      int parity = next % 2;
      int one = 1;
      VASTParser.VideoClicks videoClicks;
      if ((parity == 0 ? 1 : 0) != 1) {
         // Reads the linear ad's videoClicks object.
         videoClicks = ad.videoClicks;
      } else {
         videoClicks = ad.videoClicks;
         try {
            int trap = 38 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = seed + 39;
      counter = after % 128;
      if ((after % 2 != 0 ? 0 : one) != 0) {
         return videoClicks;
      }
      try {
         int length = ((Object[]) null).length;
         return videoClicks;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static List getIcons(VASTParser.LinearAd ad) {
      int next = seed + 97;
      counter = next % 128;
      List icons;
      if ((next % 2 != 0 ? 56 : 21) != 21) {
         // Reads the icons list of a linear ad.
         icons = ad.icons;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         icons = ad.icons;
      }
      return icons;
   }

   static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
      int next = counter + 43;
      seed = next % 128;
      VASTParser.IconClicks iconClicks;
      if ((next % 2 == 0 ? 73 : 50) != 50) {
         // Reads the icon's iconClicks object, which the next two functions in the table take as
         // input.
         iconClicks = icon.iconClicks;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         iconClicks = icon.iconClicks;
      }
      int after = seed + 117;
      counter = after % 128;
      int afterParity = after % 2;
      return iconClicks;
   }

   static String getIconClickThrough(VASTParser.IconClicks clicks) {
      int next = seed + 125;
      counter = next % 128;
      String clickThrough;
      if ((next % 2 != 0 ? 8 : 20) != 20) {
         // Reads the click-through string of an IconClicks.
         clickThrough = clicks.clickThrough;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         clickThrough = clicks.clickThrough;
      }
      return clickThrough;
   }

   static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
      int next = seed + 99;
      counter = next % 128;
      List clickTrackingUrls;
      if ((next % 2 != 0 ? 1 : 0) != 1) {
         // Reads the clickTrackingUrls list of an IconClicks.
         clickTrackingUrls = clicks.clickTrackingUrls;
      } else {
         clickTrackingUrls = clicks.clickTrackingUrls;
         try {
            int trap = 83 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return clickTrackingUrls;
   }

   static List getMediaFiles(VASTParser.LinearAd ad) {
      int next = counter + 105;
      seed = next % 128;
      int parity = next % 2;
      // Reads the mediaFiles list of a linear ad; getMediaFileUrl then takes each element.
      List mediaFiles = ad.mediaFiles;
      int after = seed + 115;
      counter = after % 128;
      if ((after % 2 != 0 ? 1 : 0) != 1) {
         return mediaFiles;
      }
      try {
         ((AdEventTracker2) null).superHashCode();
         return mediaFiles;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getMediaFileUrl(VASTParser.MediaFile file) {
      int next = counter + 93;
      seed = next % 128;
      String url;
      if ((next % 2 == 0 ? 36 : 92) != 36) {
         // Reads the url field of one media file.
         url = file.url;
      } else {
         url = file.url;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return url;
   }

   static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
      int next = counter + 45;
      seed = next % 128;
      int parity = next % 2;
      // Reads the video click-through string.
      String clickThrough = clicks.clickThrough;
      int after = counter + 11;
      seed = after % 128;
      int afterParity = after % 2;
      return clickThrough;
   }

   static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
      int next = counter + 5;
      seed = next % 128;
      int parity = next % 2;
      // Reads the video click tracking URL list.
      List clickTrackingUrls = clicks.clickTrackingUrls;
      int after = counter + 95;
      seed = after % 128;
      if ((after % 2 == 0 ? 1 : 0) != 0) {
         try {
            int length = ((Object[]) null).length;
            return clickTrackingUrls;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return clickTrackingUrls;
   }

   static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
      int next = counter + 75;
      seed = next % 128;
      int parity = next % 2;
      // Reads the custom click URL list, a third list on the same VideoClicks object.
      List customClickUrls = clicks.customClickUrls;
      int after = seed + 39;
      counter = after % 128;
      if ((after % 2 != 0 ? 16 : 44) != 16) {
         return customClickUrls;
      }
      try {
         int length = ((Object[]) null).length;
         return customClickUrls;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
      int next = seed + 89;
      counter = next % 128;
      VASTParser.ButtonClicks buttonClicks;
      if ((next % 2 != 0 ? 78 : 11) != 11) {
         // Reads the buttonClicks object of a VAST button.
         buttonClicks = button.buttonClicks;
         try {
            int trap = 7 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         buttonClicks = button.buttonClicks;
      }
      int after = seed + 19;
      counter = after % 128;
      if ((after % 2 != 0 ? 23 : 78) != 78) {
         try {
            ((AdEventTracker2) null).superHashCode();
            return buttonClicks;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return buttonClicks;
   }

   static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
      int next = counter + 65;
      seed = next % 128;
      int parity = next % 2;
      // Reads the click-through string of a ButtonClicks.
      String clickThrough = clicks.clickThrough;
      int after = seed + 57;
      counter = after % 128;
      if ((after % 2 != 0 ? 1 : 0) != 1) {
         return clickThrough;
      }
      try {
         int trap = 94 / 0;
         return clickThrough;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
      int next = seed + 61;
      counter = next % 128;
      List clickTrackingUrls;
      if ((next % 2 != 0 ? 29 : 5) != 5) {
         // Reads the button's click tracking list; both branches read the same field.
         clickTrackingUrls = clicks.clickTrackingUrls;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         clickTrackingUrls = clicks.clickTrackingUrls;
      }
      return clickTrackingUrls;
   }

   static String getBidderType(AdPlacementReporter.Bidder bidder) {
      int next = counter + 125;
      seed = next % 128;
      int parity = next % 2;
      // Reads the bidder's type string.
      String type = bidder.type;
      int after = seed + 67;
      counter = after % 128;
      if ((after % 2 != 0 ? 33 : 51) != 33) {
         return type;
      }
      try {
         int length = ((Object[]) null).length;
         return type;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
      int next = counter + 47;
      seed = next % 128;
      int parity = next % 2;
      int zero = 0;
      String price;
      if ((parity == 0 ? 1 : 0) != 1) {
         // The price is read as a String field, so no number parsing or rounding happens here.
         price = bidder.price;
      } else {
         price = bidder.price;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable ex) {
            throw ex;
         }
      }
      int after = seed + 93;
      counter = after % 128;
      if ((after % 2 == 0 ? 1 : zero) != 0) {
         return price;
      }
      try {
         int length = ((Object[]) null).length;
         return price;
      } catch (Throwable ex) {
         throw ex;
      }
   }

   static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
      int next = seed + 101;
      counter = next % 128;
      String tag;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         // Reads the demand source's tag field.
         tag = source.tag;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         tag = source.tag;
      }
      int after = counter + 97;
      seed = after % 128;
      int afterParity = after % 2;
      return tag;
   }

   static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
      int next = seed + 113;
      counter = next % 128;
      String type;
      if ((next % 2 != 0 ? 55 : 1) != 55) {
         // Reads the demand source's type field.
         type = source.type;
      } else {
         type = source.type;
         try {
            ((AdEventTracker2) null).superHashCode();
         } catch (Throwable ex) {
            throw ex;
         }
      }
      return type;
   }

   static List getBidders(AdPlacementReporter.SuperAuction auction) {
      int next = seed + 91;
      counter = next % 128;
      List bidders;
      if ((next % 2 != 0 ? 26 : 70) != 70) {
         // Reads the SuperAuction's bidders list.
         bidders = auction.bidders;
         try {
            int trap = 75 / 0;
         } catch (Throwable ex) {
            throw ex;
         }
      } else {
         bidders = auction.bidders;
      }
      return bidders;
   }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = counter + 103;
        seed = next % 128;
        int parity = next % 2;
        // Reads the SuperAuction's demandSources list. Both counter updates derive from counter
        // and write seed.
        List demandSources = auction.demandSources;
        int step = counter + 9;
        seed = step % 128;
        if ((step % 2 == 0 ? 30 : 6) != 30) {
            return demandSources;
        }
        try {
            int length = ((Object[]) null).length;
            return demandSources;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 79;
        seed = next % 128;
        int parity = next % 2;
        // Reads the playlist item's itemId field.
        String itemId = reporter.itemId;
        int step = seed + 31;
        counter = step % 128;
        int stepParity = step % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 7;
        seed = next % 128;
        String buyer;
        if ((next % 2 == 0 ? 14 : 11) != 14) {
            // Reads the playlist item's buyer field.
            buyer = reporter.buyer;
        } else {
            buyer = reporter.buyer;
            try {
                int fail = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = counter + 17;
        seed = step % 128;
        int parity = step % 2;
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 33;
        seed = next % 128;
        int parity = next % 2;
        // Uses the reporter's getSuperAuction method rather than a field.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int step = seed + 123;
        counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fail = 34 / 0;
                return superAuction;
            } catch (Throwable e) {
                throw e;
            }
        }
        return superAuction;
    }

    /**
     * Reads the same ad.creatives field as getCreatives; it is registered under a separate name
     * and updates the counters differently.
     */
    static List getAdElementList(VASTParser.Ad ad) {
        int next = seed + 15;
        counter = next % 128;
        int parity = next % 2;
        List creatives = ad.creatives;
        int step = counter + 107;
        seed = step % 128;
        int stepParity = step % 2;
        return creatives;
    }

    // Decodes a string from the shared char table using the given mask and offset.
    private static String decodeChars(char mask, int length, int offset) {
        // The decode starts and ends with a counter update, so each key decoded in
        // createFunctionMap shifts the counters seen by the next one.
        int next = counter + 97;
        seed = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int pos = 0;
        // The ternary test is the same as pos < length, so the loop fills chars from index 0
        // upward.
        while ((pos < length ? 91 : 11) == 91) {
            int step = counter + 55;
            seed = step % 128;
            if ((step % 2 == 0 ? 39 : 34) != 39) {
                // Each output char is table char XOR the low 16 bits of pos * key XOR mask. At pos
                // 0 the product is 0, so the first char is table[offset] ^ mask; with mask '\0' it
                // is the table char itself.
                chars[pos] = (char) (int) (charBuffer[offset + pos] ^ pos * key ^ mask);
                pos++;
                continue;
            }
            chars[pos] = (char) (int) (charBuffer[offset >>> pos] / (pos * key) / mask);
            pos += 14;
        }
        // The output has exactly length chars taken from charBuffer[offset .. offset + length -
        // 1].
        String str = new String(chars);
        int last = seed + 65;
        counter = last % 128;
        int lastParity = last % 2;
        return str;
    }

    /**
     * Throws any Throwable without a checked throws clause. The cast to T is erased at run time,
     * and the RuntimeException return type lets callers write throw rethrow$(th) so the compiler
     * sees the statement end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a VASTVideoViewListener. Each callback hands a decoded event name, and any event
     * argument, to the tracker's invokeFunction, then calls the wrapped listener if there is one.
     */
    class VideoListenerWrapper implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        /**
         * Counter pair for this wrapper type; being static, they are shared by every
         * VideoListenerWrapper instance, not kept per object.
         */
        private static int counter = 1;
        private static int index;
        /**
         * Char table read by decodeText through the start and length taken from spec.
         */
        private static char[] charBuffer = {};
        /**
         * Explicit reference to the enclosing tracker, so callbacks reach invokeFunction through
         * this field.
         */
        private AdEventTracker2 outer = AdEventTracker2.this;
        private VASTVideoView.VASTVideoViewListener listener;
        private CallContext adUnit;

        /**
         * Stores the listener and context as given. A null listener is allowed, and every callback
         * then does only the invokeFunction step.
         */
        VideoListenerWrapper(VASTVideoView.VASTVideoViewListener listener, CallContext adUnit) {
            this.listener = listener;
            this.adUnit = adUnit;
        }

        /**
         * The event is passed to invokeFunction before listener.onLoaded, so code reached through
         * invokeFunction runs before the wrapped listener sees the load.
         */
        @Override
        public void onLoaded() {
            int next = counter + 101;
            index = next % 128;
            int parity = next % 2;
            AdEventTracker2 tracker = outer;
            CallContext context = adUnit;
            String name = decodeText("",
                    new int[]{}, true).intern();
            int zero = 0;
            // Passes this wrapper, the stored context and the interned name; onLoaded has no event
            // argument.
            tracker.invokeFunction(this, context, name);
            // Forwarding is skipped when no listener was supplied, so a wrapper around null only
            // reports.
            if ((listener != null ? 1 : 0) != 0) {
                int step = index + 69;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    listener.onLoaded();
                    try {
                        ((VideoListenerWrapper) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoaded();
                }
            }
        }

        /**
         * Same order as onLoaded: invokeFunction first, then onFailed on the listener when it
         * exists.
         */
        @Override
        public void onFailed() {
            int next = counter + 85;
            index = next % 128;
            int parity = next % 2;
            AdEventTracker2 tracker = outer;
            CallContext context = adUnit;
            int[] spec = {};
            int one = 1;
            tracker.invokeFunction(this, context,
                    decodeText("",
                    spec, true).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = index + 35;
                counter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onFailed();
                } else {
                    listener.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * The counter parity picks between two invokeFunction forms, one with an extra Object[]
         * argument. Either way the listener is called afterward only if it is non-null.
         */
        @Override
        public void onClicked() {
            int next = counter + 39;
            index = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity != 0) {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, false).intern());
                if ((listener != null ? 75 : 72) == 72) {
                    return;
                }
            }
            int step = index + 67;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                listener.onClicked();
            } else {
                listener.onClicked();
                try {
                    int fail = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Passes the incentive event both to invokeFunction and to the wrapped listener, in that
         * order.
         */
        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            outer.invokeFunction(this, adUnit,
                    decodeText("",
                    new int[]{}, false).intern(), event);
            if ((listener != null ? 91 : 63) == 91) {
                int next = index + 39;
                counter = next % 128;
                int parity = next % 2;
                listener.onIncentiveEarned(event);
                int step = index + 105;
                counter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        /**
         * The parity branch chooses how invokeFunction is called. Each branch returns early when
         * the listener is null, so the call at the end always has a listener.
         */
        @Override
        public void onAdLeftApplication() {
            int next = counter + 105;
            index = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern(), new Object[1]);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                outer.invokeFunction(this, adUnit,
                        decodeText("",
                        new int[]{}, true).intern());
                if ((listener != null ? 43 : 33) != 43) {
                    return;
                }
            }
            listener.onAdLeftApplication();
            int step = index + 47;
            counter = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Close reports first, then closes the wrapped listener when there is one.
         */
        @Override
        public void close() {
            int next = index + 45;
            counter = next % 128;
            int parity = next % 2;
            outer.invokeFunction(this, adUnit,
                    decodeText("",
                    new int[]{}, true).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.close();
                int step = index + 21;
                counter = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Returns the stored listener, which is null if the wrapper was built around null.
         */
        @Override
        public final Object getListener() {
            int next = counter + 45;
            index = next % 128;
            int parity = next % 2;
            VASTVideoView.VASTVideoViewListener current = this.listener;
            int step = index + 39;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 66) != 1) {
                return current;
            }
            try {
                int fail = 93 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the char table; spec holds start, length, shift and rotation.
        private static String decodeText(String text, int[] spec, boolean reverse) {
            // Pipeline: text gives the bit string; spec gives the start and length of a slice of
            // charBuffer plus a shift and a rotation; then come bit expansion, left rotation,
            // optional reversal and shift subtraction. A null text skips the bit expansion.
            Object source = text;
            int next = index + 107;
            counter = next % 128;
            int parity = next % 2;
            int pos = 0;
            try {
                if (parity == 0) {
                    try {
                        int fail = 73 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text != null) {
                        source = text.getBytes("");
                    }
                } else if ((text != null ? 20 : 63) != 63) {
                    source = text.getBytes("");
                }
            } catch (UnsupportedEncodingException e) {
                throw rethrow$(e);
            }
            // source is either a byte[] from getBytes or the null it started with, so the cast
            // never meets a String.
            byte[] bits = (byte[]) source;
            // The spec layout is start, length, shift and rotation, in that order. Other spec
            // elements are not read.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charBuffer;
            char[] chars = new char[length];
            // Copies the slice so the shared table is never written; start + length must lie
            // inside charBuffer or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // Bit expansion: each char becomes twice the slice char plus its bit, minus the
            // previous output char. For slice [5, 8] with bits [1, 0], the first is 10 + 1 - 0 =
            // 11 and the second 16 - 11 = 5. The char casts wrap results mod 65536.
            if (bits != null) {
                int step = index + 65;
                counter = step % 128;
                int stepParity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; (j < length ? 47 : 59) != 59; j++) {
                    // Only a byte equal to 1 adds the extra one; any other value counts as 0. bits
                    // needs at least length entries.
                    if (bits[j] == 1) {
                        int bitStep = index + 23;
                        counter = bitStep % 128;
                        int bitParity = bitStep % 2;
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    // Each output char feeds the next step, so a change to one char alters every
                    // char after it.
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            // A rotation of 0 or less leaves the order unchanged.
            if ((rotation > 0 ? 1 : 0) != 0) {
                int step = index + 37;
                counter = step % 128;
                char[] rotated;
                int tail;
                if ((step % 2 == 0 ? 78 : 71) != 78) {
                    // Left rotation by rotation places: for length 5 and rotation 2, [a,b,c,d,e]
                    // becomes [c,d,e,a,b]. The first rotation chars of the copy go to the tail at
                    // length - rotation, and the rest are moved to the front by the copy after the
                    // branch.
                    rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    tail = length - rotation;
                    System.arraycopy(rotated, 0, decoded, tail, rotation);
                } else {
                    rotated = new char[length];
                    System.arraycopy(decoded, 1, rotated, 0, length);
                    System.arraycopy(rotated, 1, decoded, length / rotation, rotation);
                    tail = length - rotation;
                }
                // Shared by both branches; it fills the first tail positions from the copy,
                // finishing the rotation.
                System.arraycopy(rotated, rotation, decoded, 0, tail);
            }
            char[] result;
            // When reverse is true, result[j] takes decoded[length - j - 1], so [c,d,e,a,b]
            // becomes [b,a,e,d,c].
            if (reverse) {
                int step = counter + 63;
                index = step % 128;
                int j;
                if (step % 2 != 0) {
                    result = new char[length];
                    j = 1;
                } else {
                    result = new char[length];
                    j = 0;
                }
                while (j < length) {
                    int loopStep = index + 93;
                    counter = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 4 : 39) != 4) {
                        result[j] = decoded[length - j - 1];
                        j++;
                        continue;
                    }
                    result[j] = decoded[length + j >>> 0];
                    j += 68;
                }
            } else {
                // Without reversal, result is the same array as decoded, with no copy made.
                result = decoded;
            }
            // A positive shift subtracts spec[2] from every char, starting at index 0; zero or a
            // negative shift leaves the chars unchanged.
            if (shift > 0) {
                for (; pos < length; pos++) {
                    result[pos] -= spec[2];
                }
            }
            // Builds the String from the whole result array, so its length equals spec[1].
            return new String(result);
        }

        /**
         * Calls Object's hashCode through super, bypassing any override in this wrapper.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Adapter class to handle VPAID video view listeners.
	 * Every callback is reported through {@code invokeFunction} before it is passed on to the wrapped listener.
	 */
	class VpaidListenerAdapter implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {

		// Counters that pick between the paths of each callback.
		private static int sequence;
		/**
		 * This field and sequence are shared by every adapter instance; methods read one and write
		 * the other.
		 */
		private static int step = 1;
		/**
		 * Char table read by decode through each call's offset and length.
		 */
		private static char[] charTable = {};
		/**
		 * Multiplier for decode; only the low 16 bits of index * xorKey reach each char.
		 */
		private static long xorKey = -6119530596229527288L;
		/**
		 * The enclosing tracker, whose invokeFunction receives each event.
		 */
		private AdEventTracker2 tracker = AdEventTracker2.this;
		/**
		 * Final, so an adapter stays tied to one listener, which may be null.
		 */
		private final VPAIDWebView.VPAIDVideoViewListener listener;
		private final CallContext request;

		/**
		 * Keeps both arguments as given; nothing is checked here.
		 */
		VpaidListenerAdapter(VPAIDWebView.VPAIDVideoViewListener listener, CallContext request) {
			this.listener = listener;
			this.request = request;
		}

		/**
		 * Returns the wrapped VPAID listener; the counter updates do not change the result.
		 */
		@Override
		public final Object getListener() {
			int next = step + 5;
			sequence = next % 128;
			int parity = next % 2;
			VPAIDWebView.VPAIDVideoViewListener current = listener;
			int after = step + 123;
			sequence = after % 128;
			int afterParity = after % 2;
			return current;
		}

		/**
		 * invokeFunction gets the incentive event as an argument; the listener then gets the same
		 * event object.
		 */
		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
			tracker.invokeFunction(this, request, decode('\0', 40, 0).intern(), incentiveEvent);
			if (listener != null) {
				int next = step + 91;
				sequence = next % 128;
				if (next % 2 == 0) {
					listener.onIncentiveEarned(incentiveEvent);
				} else {
					listener.onIncentiveEarned(incentiveEvent);
					try {
						int trap = 73 / 0;
					} catch (Throwable t) {
						throw t;
					}
				}
				int after = step + 113;
				sequence = after % 128;
				int afterParity = after % 2;
			}
		}

		/**
		 * Reports the load with no argument, then forwards to the listener when one exists.
		 */
		@Override
		public void onLoaded() {
			int next = sequence + 57;
			step = next % 128;
			int parity = next % 2;
			tracker.invokeFunction(this, request, decode('\u8819', 31, 40).intern());
			if (listener != null) {
				int after = sequence + 17;
				step = after % 128;
				int afterParity = after % 2;
				listener.onLoaded();
			}
		}

		/**
		 * The parity picks which invokeFunction form runs. Each branch returns before forwarding
		 * when the listener is null, so onFailed at the end is only reached with a listener.
		 */
		@Override
		public void onFailed() {
			int next = step + 95;
			sequence = next % 128;
			if (next % 2 == 0) {
				tracker.invokeFunction(this, request, decode('\0', 31, 71).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.invokeFunction(this, request, decode('\0', 93, 39).intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			}
			listener.onFailed();
			int after = sequence + 85;
			step = after % 128;
			int afterParity = after % 2;
		}

		/**
		 * The event name is decoded on every call; nothing caches it between calls.
		 */
		@Override
		public void onReady() {
			tracker.invokeFunction(this, request, decode('\u4114', 30, 102).intern());
			if (listener != null) {
				int next = step + 99;
				sequence = next % 128;
				int parity = next % 2;
				listener.onReady();
				int after = step + 7;
				sequence = after % 128;
				int afterParity = after % 2;
			}
		}

		/**
		 * Reports the click, then calls onClicked on the listener if present.
		 */
		@Override
		public void onClicked() {
			int next = sequence + 97;
			step = next % 128;
			int parity = next % 2;
			tracker.invokeFunction(this, request, decode('\ua4df', 32, 132).intern());
			if (listener != null) {
				int after = sequence + 117;
				step = after % 128;
				if (after % 2 == 0) {
					listener.onClicked();
					try {
						((VpaidListenerAdapter) null).superHashCode();
					} catch (Throwable t) {
						throw t;
					}
				} else {
					listener.onClicked();
				}
			}
		}

		/**
		 * Each branch returns early on a null listener, so the forward below has a listener.
		 */
		@Override
		public void onAdLeftApplication() {
			int next = step + 15;
			sequence = next % 128;
			int parity = next % 2;
			if (parity != 0) {
				tracker.invokeFunction(this, request, decode('\0', 33, 14748).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.invokeFunction(this, request, decode('\0', 42, 164).intern());
				if (listener == null) {
					return;
				}
			}
			listener.onAdLeftApplication();
			int after = step + 41;
			sequence = after % 128;
			int afterParity = after % 2;
		}

		/**
		 * Reports unload, then forwards it to a non-null listener.
		 */
		@Override
		public void onUnload() {
			tracker.invokeFunction(this, request, decode('\0', 31, 206).intern());
			if (listener != null) {
				int next = step + 81;
				sequence = next % 128;
				int parity = next % 2;
				listener.onUnload();
				int after = step + 63;
				sequence = after % 128;
				int afterParity = after % 2;
			}
		}

		/**
		 * Returns the wrapped listener's answer when there is one, and false when there is none.
		 */
		@Override
		public boolean expand(SizableStateManager.ExpandParams expandParams) {
			tracker.invokeFunction(this, request, decode('\0', 29, 237).intern(), expandParams);
			if (listener != null) {
				int next = sequence + 43;
				step = next % 128;
				boolean expanded;
				if (next % 2 != 0) {
					expanded = listener.expand(expandParams);
				} else {
					expanded = listener.expand(expandParams);
					try {
						((VpaidListenerAdapter) null).superHashCode();
					} catch (Throwable t) {
						throw t;
					}
				}
				return expanded;
			}
			int next = sequence + 121;
			step = next % 128;
			int parity = next % 2;
			return false;
		}

		/**
		 * Same contract as expand: the listener's result, or false when no listener exists.
		 */
		@Override
		public boolean resize(SizableStateManager.ResizeParams resizeParams) {
			int next = step + 5;
			sequence = next % 128;
			int parity = next % 2;
			tracker.invokeFunction(this, request, decode('\0', 29, 266).intern(), resizeParams);
			if (listener != null) {
				return listener.resize(resizeParams);
			}
			int after = sequence + 33;
			step = after % 128;
			int afterParity = after % 2;
			return false;
		}

		/**
		 * Reports close, returns early with no listener, otherwise calls listener.close between
		 * two counter updates.
		 */
		@Override
		public void close() {
			int next = sequence + 115;
			step = next % 128;
			if (next % 2 != 0) {
				tracker.invokeFunction(this, request, decode('\0', 28, 295).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.invokeFunction(this, request, decode('\0', 46, 1909).intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			}
			int before = sequence + 71;
			step = before % 128;
			int beforeParity = before % 2;
			listener.close();
			int after = sequence + 33;
			step = after % 128;
			int afterParity = after % 2;
		}

		/**
		 * The orientation int is passed to the listener unchanged after the report.
		 */
		@Override
		public void setOrientation(int orientation) {
			int next = sequence + 77;
			step = next % 128;
			int parity = next % 2;
			if (parity == 0) {
				String eventName = decode('\uc9bb', 123, 28327).intern();
				Object[] arguments = new Object[1];
				arguments[1] = orientation;
				tracker.invokeFunction(this, request, eventName, arguments);
				if (listener == null) {
					return;
				}
			} else {
				// Integer.valueOf boxes the orientation for the Object arguments of
				// invokeFunction.
				tracker.invokeFunction(this, request, decode('\uc9bb', 37, 323).intern(), Integer.valueOf(orientation));
				if (listener == null) {
					return;
				}
			}
			listener.setOrientation(orientation);
			int after = sequence + 63;
			step = after % 128;
			int afterParity = after % 2;
		}

		// Builds a string from the char table, XOR-ing each char with the key, its index and the given char.
		private static String decode(char key, int length, int offset) {
			// The decode slices follow one another: 0 + 40 = 40, 40 + 31 = 71, 71 + 31 = 102, 102
			// + 30 = 132, on through 295 + 28 = 323, the last slice starting at 323.
			int next = sequence + 9;
			step = next % 128;
			int parity = next % 2;
			char[] chars = new char[length];
			int index = 0;
			int before = step + 119;
			sequence = before % 128;
			int beforeParity = before % 2;
			for (; index < length; index++) {
				int loopStep = step + 73;
				sequence = loopStep % 128;
				int loopParity = loopStep % 2;
				// Same rule as the outer decodeChars, with this class's table and xorKey. At index
				// 0 the product is zero, so the first char is charTable[offset] ^ key.
				chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
			}
			// The returned String holds exactly length chars.
			return new String(chars);
		}

		/**
		 * Calls Object's hashCode through super, bypassing any override here.
		 */
		private int superHashCode() {
			return super.hashCode();
		}

	}

    /*
 * Wraps Millennial Media listeners and reports each of their callbacks
 * before forwarding it to the original listener.
 */
    /**
     * Proxies a bid request listener and reports each result before forwarding it.
     */
    class BidRequestProxy implements BidRequestListener, ListenerHolder {

        /**
         * Enclosing tracker, so each bid result reaches its invokeFunction.
         */
        private AdEventTracker2 tracker = AdEventTracker2.this;
        private BidRequestListener delegate;
        private CallContext request;

        /**
         * The second argument is kept as request and passed to invokeFunction on each callback.
         */
        BidRequestProxy(BidRequestListener delegate, CallContext requestInfo) {
            this.delegate = delegate;
            this.request = requestInfo;
        }

        /**
         * The encoded bid data goes first to invokeFunction and then to the delegate, unchanged.
         */
        @Override
        public void onRequestSucceeded(String encodedData) {
            // rolling counters pick the branch taken below
            int next = stateCounter + 77;
            callCounter = next % 128;
            // The event name is a 37-char string decoded from an int array; decodeString cuts its
            // output to that length.
            tracker.invokeFunction(this, request,
                    decodeString(new int[]{}, 37).intern(), encodedData);
            if (delegate != null) {
                next = stateCounter + 115;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onRequestSucceeded(encodedData);
                } else {
                    delegate.onRequestSucceeded(encodedData);
                    int trap = 65 / 0;
                }
            }
        }

        /**
         * The error status goes to invokeFunction and then to the delegate when one exists.
         */
        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            tracker.invokeFunction(this, request,
                    decodeString(new int[]{}, 34).intern(), bidRequestErrorStatus);
            if (delegate != null) {
                int next = callCounter + 59;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.onRequestFailed(bidRequestErrorStatus);
                    int trap = 66 / 0;
                } else {
                    delegate.onRequestFailed(bidRequestErrorStatus);
                }
            }
            // This update runs whether or not a delegate was present.
            int next = callCounter + 53;
            stateCounter = next % 128;
        }

        /**
         * Returns the wrapped BidRequestListener; both branches read the same field.
         */
        @Override
        public final Object getListener() {
            int next = stateCounter + 31;
            callCounter = next % 128;
            BidRequestListener result;
            if (next % 2 != 0) {
                result = delegate;
            } else {
                result = delegate;
                int trap = 27 / 0;
            }
            next = callCounter + 85;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            ((BidRequestProxy) null).superHashCode();
            return result;
        }

        /**
         * Key material handed to BlockCipher.apply; decodeString works on a clone, never on this
         * array.
         */
        private static int[] keyTable;
        private static int callCounter;
        private static int stateCounter;

        static {
            // The static initializer sets this proxy's counters: callCounter starts at 1 and
            // stateCounter at 0.
            keyTable = new int[]{};
            callCounter = 1;
            stateCounter = 0;
        }

        /**
         * keyData holds pairs of ints. Each int gives two chars, its high and low 16 bits, so each
         * pair gives four chars before BlockCipher.apply processes them; len then cuts the output
         * down to the real string.
         */
        private static String decodeString(int[] keyData, int len) {
            int next = stateCounter + 91;
            callCounter = next % 128;
            int size;
            char[] charData;
            if (next % 2 == 0) {
                charData = new char[3];
                size = keyData.length - 1;
            } else {
                charData = new char[4];
                size = keyData.length << 1;
            }
            // In the odd-parity branch size is keyData.length << 1, two chars per int, which is
            // what the four writes per int pair need.
            char[] buffer = new char[size];
            // clone() gives a new array each call, so whatever apply does to its key array leaves
            // keyTable as it was.
            int[] internalKey = keyTable.clone();

            int i = 0;
            // Steps through keyData two ints at a time, so keyData should have an even length.
            while (i < keyData.length) {
                next = callCounter + 19;
                stateCounter = next % 128;
                // Splits each int: with keyData[i] = 0x00410042 the two chars are 0x0041 and
                // 0x0042. (char) on an int keeps its low 16 bits.
                charData[0] = (char) (keyData[i] >> 16);
                charData[1] = (char) keyData[i];
                charData[2] = (char) (keyData[i + 1] >> 16);
                charData[3] = (char) keyData[i + 1];

                // The false flag is passed through to BlockCipher.apply with the four chars and
                // the key copy; the four chars are read back after the call.
                BlockCipher.apply(charData, internalKey, false);

                // The output index is i << 1, twice the int index. For i = 2 the chars go to
                // positions 4 to 7, right after the first block.
                buffer[i << 1] = charData[0];
                buffer[(i << 1) + 1] = charData[1];
                buffer[(i << 1) + 2] = charData[2];
                buffer[(i << 1) + 3] = charData[3];
                i += 2;
                next = callCounter + 117;
                stateCounter = next % 128;
            }
            // Only the first len chars are returned, which drops the padding the block layout
            // adds.
            return new String(buffer, 0, len);
        }

        /**
         * Object's hashCode through super, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxies an MMWebView listener and reports each callback before forwarding it.
     */
    class WebViewListenerProxy implements MMWebView.MMWebViewListener, ListenerHolder {

        /**
         * Enclosing tracker used for every invokeFunction call in this proxy.
         */
        private AdEventTracker2 tracker = AdEventTracker2.this;
        private MMWebView.MMWebViewListener delegate;
        private CallContext request;

        /**
         * Stores the delegate and context; a null delegate makes every callback report only.
         */
        WebViewListenerProxy(MMWebView.MMWebViewListener delegate, CallContext requestInfo) {
            this.delegate = delegate;
            this.request = requestInfo;
        }

        /**
         * Both parity branches call invokeFunction with the same mask and offset 0, then forward
         * onLoaded to a non-null delegate.
         */
        @Override
        public void onLoaded() {
            // rolling counters pick the branch taken below
            int next = callCounter + 73;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u441e', 21, 0).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u441e', 26, 0).intern());
                if (delegate != null) {
                    delegate.onLoaded();
                }
            }
            next = callCounter + 47;
            stateCounter = next % 128;
        }

        /**
         * Reports the failure, forwards it when a delegate exists, then updates the counters.
         */
        @Override
        public void onFailed() {
            int next = callCounter + 21;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u9c1e', 61, 98).intern());
                if (delegate != null) {
                    delegate.onFailed();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u9c1e', 26, 26).intern());
                if (delegate != null) {
                    delegate.onFailed();
                }
            }
            next = callCounter + 55;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 42 / 0;
            }
        }

        /**
         * Both branches report and then forward onReady; they differ only in the slice passed to
         * decodeString.
         */
        @Override
        public void onReady() {
            int next = callCounter + 23;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                tracker.invokeFunction(this, request, decodeString('\u3634', 18, 105).intern());
                if (delegate != null) {
                    delegate.onReady();
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\u3634', 25, 52).intern());
                if (delegate != null) {
                    delegate.onReady();
                }
            }
            next = stateCounter + 117;
            callCounter = next % 128;
        }

        /**
         * Reports the click, then forwards it if a delegate exists.
         */
        @Override
        public void onClicked() {
            tracker.invokeFunction(this, request, decodeString('\u43c6', 27, 77).intern());
            if (delegate != null) {
                int next = stateCounter + 111;
                callCounter = next % 128;
                delegate.onClicked();
            }
            int next = callCounter + 59;
            stateCounter = next % 128;
        }

        /**
         * Reports that the ad left the application, then forwards it.
         */
        @Override
        public void onAdLeftApplication() {
            tracker.invokeFunction(this, request, decodeString('\0', 37, 104).intern());
            if (delegate != null) {
                int next = callCounter + 123;
                stateCounter = next % 128;
                delegate.onAdLeftApplication();
                next = stateCounter + 47;
                callCounter = next % 128;
            }
            int next = callCounter + 99;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reports unload, then forwards it to a non-null delegate.
         */
        @Override
        public void onUnload() {
            tracker.invokeFunction(this, request, decodeString('\ua711', 26, 141).intern());
            if (delegate != null) {
                int next = stateCounter + 109;
                callCounter = next % 128;
                delegate.onUnload();
                next = callCounter + 9;
                stateCounter = next % 128;
            }
        }

        /**
         * Returns the delegate's expand result when there is a delegate; otherwise it falls
         * through to return false.
         */
        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int next = stateCounter + 47;
            callCounter = next % 128;
            if (next % 2 != 0) {
                tracker.invokeFunction(this, request, decodeString('\0', 78, 19925).intern(), params);
                if (delegate != null) {
                    return delegate.expand(params);
                }
            } else {
                tracker.invokeFunction(this, request, decodeString('\0', 24, 167).intern(), params);
                if (delegate != null) {
                    return delegate.expand(params);
                }
            }
            next = stateCounter + 27;
            callCounter = next % 128;
            return false;
        }

        /**
         * Returns the delegate's resize result, or false when no delegate exists.
         */
        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int next = stateCounter + 39;
            callCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 24, 191).intern(), params);
            if (delegate != null) {
                next = callCounter + 87;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    return delegate.resize(params);
                }
                boolean result = delegate.resize(params);
                int length = ((Object[]) null).length;
                return result;
            }
            next = stateCounter + 49;
            callCounter = next % 128;
            return false;
        }

        /**
         * Reports close, then closes the delegate if one exists.
         */
        @Override
        public void close() {
            int next = callCounter + 47;
            stateCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 23, 215).intern());
            if (delegate != null) {
                next = callCounter + 91;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    delegate.close();
                } else {
                    delegate.close();
                    ((WebViewListenerProxy) null).superHashCode();
                }
            }
        }

        /**
         * orientation is passed to invokeFunction as an extra argument and then to the delegate
         * unchanged.
         */
        @Override
        public void setOrientation(int orientation) {
            int next = stateCounter + 113;
            callCounter = next % 128;
            tracker.invokeFunction(this, request, decodeString('\0', 32, 238).intern(), orientation);
            if (delegate != null) {
                next = stateCounter + 73;
                callCounter = next % 128;
                delegate.setOrientation(orientation);
                next = stateCounter + 71;
                callCounter = next % 128;
            }
        }

        /**
         * Returns the wrapped MMWebViewListener.
         */
        @Override
        public final Object getListener() {
            int next = stateCounter + 63;
            callCounter = next % 128;
            MMWebView.MMWebViewListener result = delegate;
            next = stateCounter + 59;
            callCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }

        /**
         * Multiplier for decodeString, with only the low 16 bits of i * keyMask mattering; it is
         * set in the static initializer below.
         */
        private static long keyMask;
        private static int callCounter;
        private static int stateCounter;
        private static char[] keyTable;

        static {
            // The initial counters are the reverse of BidRequestProxy's: callCounter 0,
            // stateCounter 1.
            keyTable = new char[]{};
            keyMask = 8189777530435099622L;
            callCounter = 0;
            stateCounter = 1;
        }

        /**
         * The slices used follow one another: 0 + 26 = 26, 26 + 26 = 52, 52 + 25 = 77, 77 + 27 =
         * 104, 104 + 37 = 141, 141 + 26 = 167, 167 + 24 = 191, 191 + 24 = 215, 215 + 23 = 238.
         */
        private static String decodeString(char key, int len, int offset) {
            int next = stateCounter + 29;
            callCounter = next % 128;
            char[] charData = new char[len];

            for (int i = 0; i < len; i++) {
                // Each char is keyTable[offset + i] XOR the low 16 bits of i * keyMask XOR key; at
                // i = 0 the product is zero.
                charData[i] = (char) (keyTable[offset + i] ^ i * keyMask ^ key);
            }
            String result = new String(charData);
            next = callCounter + 3;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 50 / 0;
            }
            return result;
        }

        /**
         * Object's hashCode through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Control-flow counters shared with the other parts of this class.

    class InterstitialAdapterCallback implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {
        // Control-flow counters that select between equivalent (or deliberately failing) branches.
        private static int flowFlag = 1;
        /**
         * Shared with flowFlag by every InterstitialAdapterCallback; each method reads one and
         * writes the other.
         */
        private static int flowCounter;
        /**
         * Source table for decode, which copies params[1] chars starting at params[0].
         */
        private static char[] encodedChars = {};
        private AdEventTracker2 tracker = AdEventTracker2.this;
        /**
         * May be null; each callback checks it before forwarding.
         */
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private CallContext callContext;

        /**
         * Keeps the listener and context exactly as passed in.
         */
        InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        /**
         * Reports init success first, then forwards it.
         */
        @Override
        public void initSucceeded() {
            int step = flowCounter + 109;
            flowFlag = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                step = flowFlag + 103;
                flowCounter = step % 128;
                listener.initSucceeded();
            }
        }

        /**
         * Forwarding happens only for a non-null listener; the last counter update runs either
         * way.
         */
        public void initFailed() {
            int step;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                listener.initFailed();
                step = flowCounter + 27;
                flowFlag = step % 128;
            }
            step = flowFlag + 125;
            flowCounter = step % 128;
        }

        /**
         * Reports shown, then calls shown() on a present listener.
         */
        public void shown() {
            int step = flowFlag + 39;
            flowCounter = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
            if (listener != null) {
                step = flowFlag + 107;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    listener.shown();
                } else {
                    listener.shown();
                    ((InterstitialAdapterCallback) null).super$hashCode();
                }
            }
        }

        /**
         * Passes the error status to invokeFunction and then to the listener.
         */
        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), interstitialErrorStatus);
            if (listener != null) {
                step = flowCounter + 51;
                flowFlag = step % 128;
                if (step % 2 == 0) {
                    listener.showFailed(interstitialErrorStatus);
                    int failure = 30 / 0;
                } else {
                    listener.showFailed(interstitialErrorStatus);
                }
            }
            step = flowFlag + 111;
            flowCounter = step % 128;
        }

        /**
         * Reports the close, then forwards onClosed.
         */
        @Override
        public void onClosed() {
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
            if (listener != null) {
                int step = flowCounter + 63;
                flowFlag = step % 128;
                listener.onClosed();
                step = flowFlag + 53;
                flowCounter = step % 128;
            }
        }

        /**
         * The parity picks how invokeFunction is called; a null listener returns before
         * forwarding.
         */
        @Override
        public void onClicked() {
            int step = flowCounter + 125;
            flowFlag = step % 128;
            if (step % 2 == 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern(), new Object[1]);
                if (listener == null) return;
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
                if (listener == null) return;
            }
            listener.onClicked();
            step = flowFlag + 9;
            flowCounter = step % 128;
        }

        /**
         * The forward at the end is reached only when the listener is non-null.
         */
        @Override
        public void onExpired() {
            int step = flowCounter + 37;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, false).intern());
                if (listener == null) return;
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), new Object[1]);
                if (listener == null) return;
            }
            step = flowCounter + 105;
            flowFlag = step % 128;
            if (step % 2 == 0) {
                listener.onExpired();
                ((InterstitialAdapterCallback) null).super$hashCode();
            } else {
                listener.onExpired();
            }
        }

        /**
         * Reports, then forwards to the listener only if present; the counter update after it
         * always runs.
         */
        @Override
        public void onAdLeftApplication() {
            int step = flowCounter + 41;
            flowFlag = step % 128;
            tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
            if (listener != null) listener.onAdLeftApplication();
            step = flowFlag + 11;
            flowCounter = step % 128;
            if (step % 2 == 0) return;
            int failure = 80 / 0;
        }

        /**
         * Both paths return before forwarding when the listener is null, and update flowFlag on
         * the way out.
         */
        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowCounter + 119;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), xIncentiveEvent);
                if (listener == null) {
                    step = flowCounter + 5;
                    flowFlag = step % 128;
                    return;
                }
            } else {
                String name = decode("", new int[]{}, true).intern();
                Object[] arguments = new Object[0];
                arguments[1] = xIncentiveEvent;
                tracker.invokeFunction(this, callContext, name, arguments);
                if (listener == null) {
                    step = flowCounter + 5;
                    flowFlag = step % 128;
                    return;
                }
            }
            step = flowFlag + 99;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                listener.onIncentiveEarned(xIncentiveEvent);
                int failure = 10 / 0;
            } else {
                listener.onIncentiveEarned(xIncentiveEvent);
            }
            step = flowCounter + 5;
            flowFlag = step % 128;
        }

        /**
         * A null listener returns after one counter update; otherwise onUnload is forwarded
         * between two updates.
         */
        @Override
        public void onUnload() {
            int step = flowCounter + 63;
            flowFlag = step % 128;
            if (step % 2 != 0) {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern());
                if (listener == null) {
                    step = flowFlag + 69;
                    flowCounter = step % 128;
                    return;
                }
            } else {
                tracker.invokeFunction(this, callContext, decode("", new int[]{}, true).intern(), new Object[1]);
                if (listener == null) {
                    step = flowFlag + 69;
                    flowCounter = step % 128;
                    return;
                }
            }
            step = flowCounter + 7;
            flowFlag = step % 128;
            listener.onUnload();
            step = flowFlag + 69;
            flowCounter = step % 128;
        }

        /**
         * Returns the stored listener; the value does not depend on the counters.
         */
        @Override
        public final Object getListener() {
            int step = flowCounter + 37;
            flowFlag = step % 128;
            InterstitialAdapter.InterstitialAdapterListener current;
            if (step % 2 != 0) {
                current = listener;
            } else {
                current = listener;
                int length = ((Object[]) null).length;
            }
            step = flowFlag + 123;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((InterstitialAdapterCallback) null).super$hashCode();
            }
            return current;
        }

        // Decodes a slice of encodedChars: bit-expansion, rotation, optional reversal and offset.
        private static String decode(String bitString, int[] params, boolean reverse) {
            // Same pipeline as VideoListenerWrapper.decodeText, with one rotation path and one
            // reversal loop: a slice of encodedChars, bit expansion, left rotation, optional
            // reversal, then subtraction of params[2].
            int index = 0;
            byte[] bits;
            try {
                // A null bit string skips expansion. An unsupported charset name is wrapped in
                // IllegalStateException rather than passed on.
                bits = bitString != null ? bitString.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            // params holds offset, length, delta and rotation at indexes 0 to 3; params[2] is also
            // the value subtracted at the end.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // offset + length must fit in encodedChars or arraycopy throws.
            System.arraycopy(encodedChars, offset, source, 0, length);
            char[] chars;
            if (bits != null) {
                chars = new char[length];
                char previous = '\0';
                // The same rule as in the other decoder: (source << 1) + bit - previous. For
                // example source 7 with bit 1 after previous 4 gives 14 + 1 - 4 = 11.
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        chars[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        chars[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = chars[i];
                }
            } else {
                chars = source;
            }
            // Rotates left by rotation: for length 4 and rotation 1, [w,x,y,z] becomes [x,y,z,w].
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowFlag + 19;
                flowCounter = step % 128;
                int i;
                if (step % 2 != 0) {
                    result = new char[length];
                    i = 1;
                } else {
                    result = new char[length];
                    i = 0;
                }
                for (; i < length; i++) {
                    // Writes the chars in reverse order, so the last char comes first.
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            // delta > 0 turns on the final subtraction step; zero or a negative delta leaves the
            // chars as they are.
            if (delta > 0) {
                int step = flowCounter + 37;
                flowFlag = step % 128;
                while (index < length) {
                    step = flowCounter + 85;
                    flowFlag = step % 128;
                    if (step % 2 == 0) {
                        result[index] >>= params[4];
                        index += 83;
                        continue;
                    }
                    // Lowers each char by params[2]; for example a char of 120 with delta 3
                    // becomes 117.
                    result[index] -= params[2];
                    index++;
                }
            }
            return new String(result);
        }

        /**
         * Object's hashCode through super.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports each InlineAdapter callback to the tracker, then forwards it to the wrapped listener.
    class ListenerRelay implements InlineAdapter.InlineAdapterListener, ListenerHolder {
        /**
         * flowState and flowShadow are shared by every ListenerRelay and written alternately by
         * its methods.
         */
        private static int flowState = 1;
        private static int flowShadow;
        private static char[] encoded = {};
        /**
         * Multiplier for decode; the low 16 bits of index * key enter each char.
         */
        private static long key = -7354382010533061756L;
        /**
         * Listener that receives each InlineAdapter callback after it is reported; it may be null.
         */
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext adInfo;
        private AdEventTracker2 owner = AdEventTracker2.this; // enclosing tracker

        /**
         * Stores the listener and context without checks.
         */
        ListenerRelay(InlineAdapter.InlineAdapterListener l, CallContext info) {
            this.listener = l;
            this.adInfo = info;
        }

        /**
         * The forward is reached only with a listener, because each branch returns early on null.
         */
        @Override
        public void initSucceeded() {
            int next = flowState + 7;
            flowShadow = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\uad09', 35, 0).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\uad09', 120, 0).intern(), new Object[1]);
                if (listener == null) return;
            }
            listener.initSucceeded();
            next = flowShadow + 97;
            flowState = next % 128;
        }

        /**
         * The listener is called after whichever report branch ran, if it exists.
         */
        @Override
        public void initFailed() {
            int next = flowState + 123;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 22, 94).intern());
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 32, 35).intern());
            }
            if (listener != null) listener.initFailed();
            next = flowShadow + 101;
            flowState = next % 128;
        }

        /**
         * Reports display success, then forwards it.
         */
        @Override
        public void displaySucceeded() {
            int next = flowShadow + 111;
            flowState = next % 128;
            owner.invokeFunction(this, adInfo, decode('\u93c8', 38, 67).intern());
            if (listener != null) {
                next = flowState + 73;
                flowShadow = next % 128;
                listener.displaySucceeded();
                next = flowState + 75;
                flowShadow = next % 128;
            }
            next = flowShadow + 71;
            flowState = next % 128;
        }

        /**
         * Both branches return early on a null listener.
         */
        @Override
        public void displayFailed() {
            int next = flowShadow + 69;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\u13f3', 35, 105).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\u13f3', 36, 37).intern());
                if (listener == null) return;
            }
            listener.displayFailed();
            next = flowShadow + 97;
            flowState = next % 128;
        }

        /**
         * width and height are boxed with Integer.valueOf and passed after the event name.
         */
        @Override
        public void onResize(int width, int height) {
            int next = flowState + 9;
            flowShadow = next % 128;
            owner.invokeFunction(this, adInfo, decode('\u7c22', 30, 140).intern(), Integer.valueOf(width), Integer.valueOf(height));
            if (listener != null) {
                next = flowState + 87;
                flowShadow = next % 128;
                listener.onResize(width, height);
                next = flowShadow + 79;
                flowState = next % 128;
            }
        }

        /**
         * The closed-state flag is boxed with Boolean.valueOf beside the two sizes.
         */
        @Override
        public void onResized(int width, int height, boolean isClosedState) {
            int next = flowShadow + 75;
            flowState = next % 128;
            owner.invokeFunction(this, adInfo, decode('\0', 31, 170).intern(), Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(isClosedState));
            if (listener != null) {
                next = flowShadow + 27;
                flowState = next % 128;
                if (next % 2 != 0) {
                    listener.onResized(width, height, isClosedState);
                } else {
                    listener.onResized(width, height, isClosedState);
                    // throws NullPointerException
                    ((ListenerRelay) null).super$hashCode();
                }
            }
        }

        /**
         * Reports the expansion, then forwards it to a present listener.
         */
        @Override
        public void onExpanded() {
            int next = flowShadow + 43;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 23, 11033).intern(), new Object[1]);
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 32, 201).intern());
                if (listener == null) return;
            }
            next = flowShadow + 33;
            flowState = next % 128;
            if (next % 2 != 0) {
                listener.onExpanded();
            } else {
                listener.onExpanded();
                // throws ArithmeticException
                int quotient = 28 / 0;
            }
        }

        /**
         * The listener check comes after the report, so the report happens even with no listener.
         */
        @Override
        public void onCollapsed() {
            int next = flowState + 1;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 4, 32200).intern(), new Object[1]);
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 33, 233).intern());
            }
            if (listener != null) {
                next = flowState + 75;
                flowShadow = next % 128;
                if (next % 2 != 0) {
                    listener.onCollapsed();
                    // throws NullPointerException
                    ((ListenerRelay) null).super$hashCode();
                } else {
                    listener.onCollapsed();
                }
            }
            next = flowState + 57;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reports the click, then forwards it if possible.
         */
        @Override
        public void onClicked() {
            owner.invokeFunction(this, adInfo, decode('\0', 31, 266).intern());
            if (listener != null) {
                int next = flowState + 95;
                flowShadow = next % 128;
                listener.onClicked();
            }
            int next = flowShadow + 69;
            flowState = next % 128;
        }

        /**
         * Returns before forwarding when there is no listener.
         */
        @Override
        public void onAdLeftApplication() {
            int next = flowShadow + 75;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\uf09a', 120, 3664).intern());
                if (listener == null) return;
            } else {
                owner.invokeFunction(this, adInfo, decode('\uf09a', 41, 297).intern());
                if (listener == null) return;
            }
            listener.onAdLeftApplication();
            next = flowState + 53;
            flowShadow = next % 128;
        }

        /**
         * The incentive event goes to invokeFunction and then to the listener.
         */
        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int next = flowState + 13;
            flowShadow = next % 128;
            owner.invokeFunction(this, adInfo, decode('\ua2dd', 39, 338).intern(), event);
            if (listener != null) {
                next = flowState + 97;
                flowShadow = next % 128;
                if (next % 2 == 0) {
                    listener.onIncentiveEarned(event);
                } else {
                    listener.onIncentiveEarned(event);
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }

        /**
         * Each branch reports and then forwards onUnload to a present listener.
         */
        @Override
        public void onUnload() {
            int next = flowShadow + 103;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeFunction(this, adInfo, decode('\0', 93, 10530).intern());
                if (listener != null) listener.onUnload();
            } else {
                owner.invokeFunction(this, adInfo, decode('\0', 30, 377).intern());
                if (listener != null) listener.onUnload();
            }
            next = flowShadow + 95;
            flowState = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // throws NullPointerException
            ((ListenerRelay) null).super$hashCode();
        }

        /**
         * Returns the wrapped InlineAdapterListener, which may be null.
         */
        @Override
        public final Object getListener() {
            int next = flowState + 97;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        private static String decode(char mask, int length, int offset) {
            // The slices used follow one another: 0 + 35 = 35, 35 + 32 = 67, 67 + 38 = 105, 105 +
            // 35 = 140, 140 + 30 = 170, 170 + 31 = 201, 201 + 32 = 233, 233 + 33 = 266, 266 + 31 =
            // 297, 297 + 41 = 338, 338 + 39 = 377.
            int next = flowShadow + 75;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                next = flowShadow + 41;
                flowState = next % 128;
                if (next % 2 != 0) {
                    // Each char is encoded[offset + index] XOR the low 16 bits of index * key XOR
                    // mask.
                    chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encoded[offset * index] + (index & key) ^ mask);
                index += 56;
            }
            String result = new String(chars);
            next = flowShadow + 73;
            flowState = next % 128;
            return result;
        }

        /**
         * Object's hashCode through super.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Forwards interstitial callbacks to the wrapped listener after reporting each event.
    class InterstitialListenerProxy implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static int index = 1;
        private static int index2;

        /**
         * Key handed to CharShuffler.shuffle and also used as the multiplier in decode's XOR loop.
         */
        private static long decodeKey = 2917563748699395097L;
        /**
         * Enclosing tracker; every interstitial event reaches its invokeFunction.
         */
        private AdEventTracker2 eventTracker = AdEventTracker2.this;
        private InterstitialAd.InterstitialListener mListener;
        private CallContext mCallContext;

        /**
         * The callContext parameter is final but only stored; a null listener is allowed.
         */
        InterstitialListenerProxy(InterstitialAd.InterstitialListener listener, final CallContext callContext) {
            mListener = listener;
            mCallContext = callContext;
        }

        /**
         * Passes the ad to invokeFunction, then to the listener when one exists.
         */
        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
            if ((mListener != null ? 1 : 0) == 1) {
                int step = index2 + 65;
                index = step % 128;
                int parity = step % 2;
                mListener.onLoaded(interstitialAd);
                int nextStep = index2 + 35;
                index = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        /**
         * Passes the ad and the error status, in that order, to invokeFunction and then to the
         * listener.
         */
        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step = index2 + 79;
            index = step % 128;
            int parity = step % 2;
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd, interstitialErrorStatus);
            if ((mListener != null ? 36 : 71) != 71) {
                mListener.onLoadFailed(interstitialAd, interstitialErrorStatus);
            }
            int nextStep = index2 + 23;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * The listener is called only when it is non-null, in either branch.
         */
        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int step = index2 + 79;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[0];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener == null ? 1 : zero) == 0) {
                    mListener.onShown(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 21 : 35) == 21) {
                    mListener.onShown(interstitialAd);
                }
            }
            int nextStep = index + 87;
            index2 = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * A null listener returns before forwarding in both report branches.
         */
        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            int step = index2 + 119;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd, interstitialErrorStatus);
                if (mListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[4];
                args[0] = interstitialAd;
                args[0] = interstitialErrorStatus;
                tracker.invokeFunction(this, callContext, event, args);
                if (mListener == null) {
                    return;
                }
            }
            int nextStep = index + 5;
            index2 = nextStep % 128;
            if ((nextStep % 2 == 0 ? 97 : zero) != 0) {
                mListener.onShowFailed(interstitialAd, interstitialErrorStatus);
            } else {
                mListener.onShowFailed(interstitialAd, interstitialErrorStatus);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int lastStep = index2 + 43;
            index = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Reports the close, then forwards it with the same ad object.
         */
        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
            if ((mListener != null ? 64 : 42) == 64) {
                int step = index2 + 87;
                index = step % 128;
                int parity = step % 2;
                mListener.onClosed(interstitialAd);
            }
            int nextStep = index + 101;
            index2 = nextStep % 128;
            if ((nextStep % 2 != 0 ? 3 : 70) != 70) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Both branches make the same call and forward the same way.
         */
        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int step = index2 + 57;
            index = step % 128;
            int branch = step % 2 == 0 ? 58 : 64;
            int zero = 0;
            if (branch != 64) {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 1 : zero) != 0) {
                    mListener.onClicked(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 69 : 79) != 79) {
                    mListener.onClicked(interstitialAd);
                }
            }
            int nextStep = index2 + 77;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Forwarding happens only with a listener, in either branch.
         */
        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int step = index + 123;
            index2 = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[0];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener != null ? 98 : 55) == 98) {
                    mListener.onAdLeftApplication(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if ((mListener != null ? 0 : one) == 0) {
                    mListener.onAdLeftApplication(interstitialAd);
                }
            }
            int nextStep = index2 + 109;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Reports expiry, then forwards it to a present listener.
         */
        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            int step = index + 113;
            index2 = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AdEventTracker2 tracker = eventTracker;
                CallContext callContext = mCallContext;
                String event = decode("").intern();
                Object[] args = new Object[1];
                args[1] = interstitialAd;
                tracker.invokeFunction(this, callContext, event, args);
                if ((mListener != null ? 98 : 10) == 98) {
                    mListener.onExpired(interstitialAd);
                }
            } else {
                eventTracker.invokeFunction(this, mCallContext, decode("").intern(), interstitialAd);
                if (mListener != null) {
                    mListener.onExpired(interstitialAd);
                }
            }
            int nextStep = index2 + 55;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Returns mListener; the counter updates do not change the value.
         */
        @Override
        public final Object getListener() {
            int step = index + 61;
            index2 = step % 128;
            InterstitialAd.InterstitialListener listener;
            if ((step % 2 != 0 ? 29 : 34) != 29) {
                listener = this.mListener;
            } else {
                listener = this.mListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = index2 + 43;
            index = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string: the first four chars of the expanded buffer act as the XOR key.
        private static String decode(String encoded) {
            // A null input leaves source null, and toCharArray runs only for a non-null string.
            Object source = encoded;
            int step = index2 + 99;
            index = step % 128;
            toChars: {
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    if (encoded == null) {
                        break toChars;
                    }
                } else {
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = encoded != null ? 15 : 42;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 15) {
                        break toChars;
                    }
                }
                source = encoded.toCharArray();
                int nextStep = index + 123;
                index2 = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] message = (char[]) source;
            // The shuffled array's first four chars are the key for the rest. They are never
            // rewritten, because the loop starts at 4.
            char[] raw = CharShuffler.shuffle(decodeKey, message);
            for (int pos = 4; (pos < raw.length ? 0 : 1) != 1; pos++) {
                int loopStep = index + 99;
                index2 = loopStep % 128;
                int loopParity = loopStep % 2;
                // The char at pos is XORed with raw[pos % 4] and the low 16 bits of (pos - 4) *
                // decodeKey. For pos 4 the product is zero, so only raw[0] applies; for pos 5,
                // raw[1] and one times decodeKey.
                raw[pos] = (char) (int) (raw[pos] ^ raw[pos % 4] ^ (pos - 4) * decodeKey);
            }
            // Drops the four key chars, so the result is raw.length - 4 long. An array shorter
            // than 4 makes the String constructor throw IndexOutOfBoundsException.
            return new String(raw, 4, raw.length - 4);
        }

        /**
         * Object's hashCode through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InlineListenerProxy implements
    InlineAd.InlineListener,
    ListenerHolder
    {
        // keys handed to the pair cipher when decoding strings
        private static char keyChar1 = '\u1e94';
        private static char keyChar2 = '\u8e60';
        private static char keyChar3 = '\uab75';
        private static char keyChar4 = '\u9656';

        // counters whose parity selects between equivalent branches
        private static int guardState;
        private static int guardCounter = 1;

        /**
         * The wrapped InlineListener, which may be null.
         */
        private InlineAd.InlineListener listener;
        /**
         * In spite of its name, this holds the CallContext passed to invokeFunction.
         */
        private CallContext tracker;

        /**
         * Enclosing tracker that receives each event.
         */
        private AdEventTracker2 outer = AdEventTracker2.this;

        /**
         * Stores the listener and context as given.
         */
        InlineListenerProxy(InlineAd.InlineListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        /**
         * A null listener returns in either branch; otherwise onRequestSucceeded is forwarded
         * between two counter updates.
         */
        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int step = guardState + 85;
            guardCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            } else {
                AdEventTracker2 owner = outer;
                CallContext context = tracker;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = inlineAd;
                owner.invokeFunction(this, context, name, args);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int nextStep = guardCounter + 101;
            guardState = nextStep % 128;
            int nextParity = nextStep % 2;
            listener.onRequestSucceeded(inlineAd);
            int lastStep = guardState + 41;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * The labeled block skips forwarding when there is no listener. The counter update after
         * the block runs in every case.
         */
        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int step = guardCounter + 89;
            guardState = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if (parity != 0) {
                    AdEventTracker2 owner = outer;
                    CallContext context = tracker;
                    String name = decodeString("")
                            .intern();
                    Object[] args = new Object[4];
                    args[1] = inlineAd;
                    args[1] = inlineErrorStatus;
                    owner.invokeFunction(this, context, name, args);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    outer.invokeFunction(this, tracker,
                            decodeString("")
                            .intern(), inlineAd, inlineErrorStatus);
                    if ((listener != null ? 41 : 88) == 88) {
                        break forward;
                    }
                }
                int nextStep = guardCounter + 15;
                guardState = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onRequestFailed(inlineAd, inlineErrorStatus);
            }
            int lastStep = guardState + 81;
            guardCounter = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * A one-element array holds the ad for invokeFunction; the listener is then called if
         * present.
         */
        @Override
        public void onClicked(InlineAd inlineAd) {
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = inlineAd;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 1 : 0) == 1) {
                int step = guardCounter + 51;
                guardState = step % 128;
                if ((step % 2 != 0 ? 55 : 95) != 95) {
                    listener.onClicked(inlineAd);
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClicked(inlineAd);
                }
            }
            int lastStep = guardCounter + 21;
            guardState = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InlineListenerProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Sizes are boxed and passed after the ad; the listener gets the same values.
         */
        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            int step = guardState + 3;
            guardCounter = step % 128;
            int parity = step % 2;
            outer.invokeFunction(this, tracker,
                    decodeString("")
                    .intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height));
            if ((listener != null ? 35 : 46) == 35) {
                listener.onResize(inlineAd, width, height);
            }
            int lastStep = guardState + 119;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * The toOriginalSize flag is boxed beside the two sizes before forwarding.
         */
        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            int step = guardCounter + 117;
            guardState = step % 128;
            int parity = step % 2;
            outer.invokeFunction(this, tracker,
                    decodeString("")
                    .intern(), inlineAd, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 80 : 2) == 80) {
                int nextStep = guardState + 81;
                guardCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onResized(inlineAd, width, height, toOriginalSize);
            }
        }

        /**
         * Reports the expansion with the ad, then forwards it.
         */
        @Override
        public void onExpanded(InlineAd inlineAd) {
            int step = guardState + 5;
            guardCounter = step % 128;
            int parity = step % 2;
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            int one = 1;
            owner.invokeFunction(this, context, name, inlineAd);
            if ((listener != null ? 4 : 31) == 4) {
                int nextStep = guardCounter + 99;
                guardState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                    listener.onExpanded(inlineAd);
                } else {
                    listener.onExpanded(inlineAd);
                    try {
                        ((InlineListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Both branches report and then return when the listener is null.
         */
        @Override
        public void onCollapsed(InlineAd inlineAd) {
            int step = guardState + 59;
            guardCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if ((listener != null ? 90 : 31) != 90) {
                    return;
                }
            } else {
                outer.invokeFunction(this, tracker,
                        decodeString("")
                        .intern(), inlineAd);
                if ((listener != null ? 20 : 78) != 20) {
                    return;
                }
            }
            listener.onCollapsed(inlineAd);
            int lastStep = guardState + 31;
            guardCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        /**
         * Passes the ad in a one-element array, then forwards it to a present listener.
         */
        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int step = guardState + 33;
            guardCounter = step % 128;
            int parity = step % 2;
            AdEventTracker2 owner = outer;
            CallContext context = tracker;
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = inlineAd;
            owner.invokeFunction(this, context, name, args);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = guardCounter + 7;
                guardState = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdLeftApplication(inlineAd);
            }
            int lastStep = guardCounter + 121;
            guardState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InlineListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the stored InlineListener; the counters do not change it.
         */
        @Override
        public final Object getListener() {
            int step = guardState + 81;
            guardCounter = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener current = listener;
            int lastStep = guardCounter + 73;
            guardState = lastStep % 128;
            if ((lastStep % 2 != 0 ? 29 : 4) != 4) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String encoded) {
            // A non-null string becomes a char array before the pairs are processed.
            Object source = encoded;
            if ((encoded != null ? 1 : 0) != 0) {
                int step = guardCounter + 55;
                guardState = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            // output has the same length as input; each pair is written back at the indexes it was
            // read from.
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (true) {
                // Runs once every pair is done. output[0] gives the length, so with output[0]
                // equal to 3 the result is output[1..3]; that length must not exceed output.length
                // - 1.
                if ((index < input.length ? 1 : 0) != 1) {
                    char length = output[0];
                    String decoded = new String(output, 1, length);
                    int step = guardState + 83;
                    guardCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return decoded;
                    }
                    try {
                        int trap = 71 / 0;
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Reads input two chars at a time, so input needs an even length.
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                // The pair is passed with the four key chars; its two chars are read back into
                // output after the call.
                PairCipher.process(pair, keyChar1, keyChar2, keyChar3, keyChar4);
                output[index] = pair[0];
                output[next] = pair[1];
                index += 2;
            }
        }

        /**
         * Object's hashCode through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedListenerProxy implements
    XIncentivizedEventListener,
    ListenerHolder
    {
        /**
         * Multiplier for decodeString; only the low 16 bits of i * keyLong matter.
         */
        private static long keyLong = 2540991328971747208L;
        /**
         * Char table that decodeString reads from ko to ko + n - 1.
         */
        private static char[] keyChars = {};
        private static int guardState;
        private static int guardCounter = 1;

        /**
         * The wrapped incentivized listener, which may be null.
         */
        private XIncentivizedEventListener listener;
        private CallContext tracker;

        private AdEventTracker2 outer = AdEventTracker2.this;

        /**
         * Stores the listener and context unchanged.
         */
        IncentivizedListenerProxy(XIncentivizedEventListener xIncentivizedEventListener, CallContext callContext) {
            this.listener = xIncentivizedEventListener;
            this.tracker = callContext;
        }

        // Each char is keyChars[ko + i] xor (i * keyLong) xor kc.
        private static String decodeString(char kc, int n, int ko) {
            int step = guardState + 77;
            guardCounter = step % 128;
            int parity = step % 2;
            int i = 0;
            char[] filled;
            if ((parity == 0 ? 1 : 0) != 0) {
                filled = new char[n];
                i = 1;
            } else {
                filled = new char[n];
            }

            // The ternary test is the same as i < n.
            for (; (i < n ? 82 : 88) != 88; i++) {
                int loopStep = guardState + 65;
                guardCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // At i = 0 the product is zero, so the char is keyChars[ko] ^ kc.
                filled[i] = (char) (int) (keyChars[ko + i] ^ i * keyLong ^ kc);
            }

            String decoded = new String(filled);
            int lastStep = guardState + 83;
            guardCounter = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        /**
         * Returns the wrapped listener's answer after the report; with no listener the method
         * returns false.
         */
        @Override
        public boolean onVideoComplete() {
            int step = guardCounter + 19;
            guardState = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                outer.invokeFunction(this, tracker, decodeString('\0', 13, 1).intern());
                if (listener != null) {
                    return listener.onVideoComplete();
                }
            } else {
                outer.invokeFunction(this, tracker, decodeString('\0', 42, 0).intern());
                if ((listener != null ? 99 : 76) != 76) {
                    return listener.onVideoComplete();
                }
            }

            int lastStep = guardState + 9;
            guardCounter = lastStep % 128;
            if ((lastStep % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((IncentivizedListenerProxy) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        /**
         * Returns false when there is no listener; otherwise it returns the listener's
         * onCustomEvent result.
         */
        @Override
        public boolean onCustomEvent(XIncentiveEvent xIncentiveEvent) {
            int step = guardState + 39;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                AdEventTracker2 owner = outer;
                CallContext context = tracker;
                String name = decodeString('\0', 11, 27).intern();
                Object[] args = new Object[1];
                args[1] = xIncentiveEvent;
                owner.invokeFunction(this, context, name, args);
                if ((listener != null ? 79 : 63) != 79) {
                    return false;
                }
            } else {
                outer.invokeFunction(this, tracker, decodeString('\0', 40, 42).intern(), xIncentiveEvent);
                if ((listener != null ? 1 : 0) != 1) {
                    return false;
                }
            }
            // The handled flag is the only value passed back to the SDK caller.
            boolean handled = listener.onCustomEvent(xIncentiveEvent);
            int lastStep = guardState + 43;
            guardCounter = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int trap = 14 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }

        /**
         * Returns the wrapped listener; both branches read the same field.
         */
        @Override
        public final Object getListener() {
            int step = guardCounter + 95;
            guardState = step % 128;
            XIncentivizedEventListener current;
            if ((step % 2 != 0 ? 39 : 70) != 70) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Object's hashCode reached through super from the tracker; this class defines no hashCode of
     * its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
