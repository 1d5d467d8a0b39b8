package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes calls into the ad SDK as named functions. Every function reads its arguments from the
 * list by position and casts them, so a wrong type throws ClassCastException and a short list
 * throws IndexOutOfBoundsException. The static counter and seed start at 0 and 1 and are shared by
 * every method and instance. Each method adds a constant and reduces modulo 128, so both always
 * stay in 0..127 and never overflow.
 */
public final class AdEventTracker2 extends NativeBridge {
    private static int counter;
    private static int seed = 1;
    private String tag2;

    // Builds the table of native functions this tracker exposes, mapping each decoded name
    // to a call into the ad SDK helpers.
    @Override
    final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
        final Map<String, NativeBridge.NativeFunction> functionMap = new HashMap<>();
        // Captured so the anonymous functions can hand this tracker to the static wrap helpers.
        final AdEventTracker2 adEventTracker2 = this;
        // Interning makes each key the canonical String instance, so equal names from other
        // interned sources are the same object.
        functionMap.put(decodeChars('\u096c', 10, 1032).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return AdEventTracker2.getAppInfo();
            }
        });
        functionMap.put(decodeChars('\0', 9, 1042).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The first argument must be an AppInfo. A null argument reaches getSiteId, which
                // dereferences it.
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
                // The argument is AdPlacement.RequestState, not an AdPlacement as in the
                // neighbouring entries.
                return AdEventTracker2.getAdPlacementReporter((AdPlacement.RequestState) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u1d55', 14, 1130).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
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
                return AdEventTracker2.getIncentivizedEventListener((AdPlacement) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 23, 1192).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Setter functions return null because every NativeFunction must return a value.
                // The placement comes first in the list and the listener second.
                AdEventTracker2.setIncentivizedEventListener((AdPlacement) list.get(0), (XIncentivizedEventListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\0', 17, 1215).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The list order is ad first, listener second. Swapping them fails on the first
                // cast.
                AdEventTracker2.setInlineListener((InlineAd) list.get(0), (InlineAd.InlineListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\0', 23, 1232).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                AdEventTracker2.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAd.InterstitialListener) list.get(1));
                return null;
            }
        });
        functionMap.put(decodeChars('\u9727', 28, 1255).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Wrap functions are the only entries that pass the CallContext on, along with
                // this tracker. Each takes only the listener to wrap, at index 0.
                return AdEventTracker2.wrapIncentivizedEventListener(adEventTracker2, (XIncentivizedEventListener) list.get(0), context);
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
                // VAST accessors take objects from VASTParser, so the caller must pass results of
                // the earlier accessors, such as a Creative from getAdCreatives for getLinearAd.
                return AdEventTracker2.getAdCreatives((VASTParser.Ad) list.get(0));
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
                return AdEventTracker2.getCompanionAdClickThrough((VASTParser.CompanionAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u96e7', 27, 1571).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getCompanionAdClickTrackers((VASTParser.CompanionAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 1598).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getVideoClicks((VASTParser.LinearAd) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u76b4', 8, 1612).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getLinearAdIcons((VASTParser.LinearAd) list.get(0));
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
                return AdEventTracker2.getIconClickTrackers((VASTParser.IconClicks) list.get(0));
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
                return AdEventTracker2.getVideoClickTrackers((VASTParser.VideoClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u0312', 18, 1762).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getVideoCustomClicks((VASTParser.VideoClicks) list.get(0));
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
                return AdEventTracker2.getButtonClickTrackers((VASTParser.ButtonClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uf7f1', 32, 1822).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getButtonClickTrackers((VASTParser.ButtonClicks) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u4571', 13, 1854).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The bidder and demand source entries expect elements taken from the lists that
                // getAuctionBidders and getAuctionDemandSources return.
                return AdEventTracker2.getBidderName((AdPlacementReporter.Bidder) list.get(0));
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
                return AdEventTracker2.getDemandSourceName((AdPlacementReporter.DemandSource) list.get(0));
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
                return AdEventTracker2.getAuctionBidders((AdPlacementReporter.SuperAuction) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uff79', 28, 1940).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getAuctionDemandSources((AdPlacementReporter.SuperAuction) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u8c60', 29, 1968).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getPlayListItemId((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\u9d1f', 28, 1997).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getPlayListItemStatus((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\uf600', 35, 2025).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getSuperAuction((AdPlacementReporter.PlayListItemReporter) list.get(0));
            }
        });
        functionMap.put(decodeChars('\0', 14, 2060).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return AdEventTracker2.getAdElementList((VASTParser.Ad) list.get(0));
            }
        });
        // The counters drive branches that deliberately fault on one parity.
        int next = counter + 71;
        // With counter 0, next is 71, which is odd, and the map is returned. With counter 1, next
        // is 72, which is even, so 80 / 0 throws ArithmeticException and the catch rethrows it. In
        // that case the fully built map is never returned.
        seed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 80 / 0;
                return functionMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return functionMap;
    }

    /**
     * Callers from the function map get any rethrown exception directly, because the
     * NativeFunction wrappers do not catch it.
     */
    static AppInfo getAppInfo() {
        // The plain-branch and trap-branch SDK calls are identical, so only the parity decides
        // whether the caller gets a value or an exception.
        int first = seed + 9;
        counter = first % 128;
        AppInfo appInfo;
        // Odd first takes the else branch. seed 1 gives first 10, which is even, so the result is
        // returned. seed 2 gives 11, which is odd: the SDK call has already run when the null
        // array read throws NullPointerException, and that exception is rethrown.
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
        // seed was not changed above, so this step only moves counter on for the next call.
        int second = seed + 113;
        counter = second % 128;
        int secondParity = second % 2;
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        int first = counter + 37;
        seed = first % 128;
        int firstParity = first % 2;
        // This method has no branch that throws apart from the SDK call itself; it only advances
        // seed and then counter.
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
        // This is a plain field read on the placement. A null placement throws before either
        // counter is updated a second time.
        String placementId = placement.placementId;
        int second = counter + 119;
        seed = second % 128;
        // second is built from counter, which this method does not write, not from the seed just
        // stored. counter 0 gives 119, which is odd, and returns. counter 1 gives 120, which is
        // even, and calls superHashCode on a null reference. Anything that call throws is rethrown
        // unchanged.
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
        // The first parity is computed but does not branch. Only the second parity decides the
        // outcome.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int second = counter + 67;
        seed = second % 128;
        // An odd second returns at once. counter 0 gives 67 and returns. counter 1 gives 68, which
        // is even, and reaches the null array read, which throws NullPointerException.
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

    static String getCreativeId(CreativeInfo info) {
        int first = seed + 7;
        counter = first % 128;
        String creativeId;
        // Even first returns normally. seed 1 gives 8 and returns. seed 0 gives 7, which is odd,
        // so getCreativeId has already been called when the NullPointerException is rethrown.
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
        // Like getSiteId, this method only advances counter twice. The second value comes from
        // seed + 69 and overwrites the first.
        String demandSource = info.getDemandSource();
        int second = seed + 69;
        counter = second % 128;
        int secondParity = second % 2;
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int first = counter + 1;
        seed = first % 128;
        AdPlacementReporter adPlacementReporter;
        // The sense is the reverse of getCreativeInfo: an odd first is the plain path. counter 0
        // gives 1 and returns. counter 1 gives 2, which is even, so the reporter is fetched and
        // then NullPointerException is thrown.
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
        // This reads the interstitial field directly rather than through a getter, so the value is
        // whatever the options object holds at call time.
        boolean interstitial = options.interstitial;
        // This reads the counter value stored two lines earlier, so the outcome depends only on
        // seed: second is seed + 22, modulo 128. seed 1 gives counter 10 and second 23, which is
        // odd, and returns. seed 0 gives 22, which is even, so 26 / 0 throws ArithmeticException.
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

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int first = counter + 73;
        seed = first % 128;
        Map adPlacementMetaDataMap;
        // An odd first is the plain path. counter 0 gives 73 and returns. counter 1 gives 74,
        // which is even, so the metadata map is fetched and then superHashCode is called on a null
        // reference.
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
}
