package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps encoded function names to handlers that read campaign fields from the MIntegral SDK or wrap
 * its ad listeners in adapters.
 */
public final class AdListenerBridge extends NativeBridge {
    private static int seedA;
    private static int flowB = 1;
    private static char[] decodeTable;
    private static long cipherKey;

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        // Each key's offset is the previous offset plus the previous length (2637 + 15 = 2652,
        // 2652 + 13 = 2665, and so on up to 3028 + 24 = 3052). A new entry must keep this packing,
        // and decodeTable must hold at least 3052 chars before this method runs. A fresh map is
        // built on every call.
        final Map<String, NativeFunction> functionMap = new HashMap<String, NativeFunction>();
        // The anonymous handlers pass this reference to the static wrap helpers, which need an
        // enclosing instance for the bridge.new inner-class constructions.
        final AdListenerBridge bridge = this;

        // MIntegral sdk
        functionMap.put(decodeText((char) 0, 15, 2637).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                return AdListenerBridge.getSdk();
            }
        });

        // MIntegral campaign
        functionMap.put(decodeText((char) 0, 13, 2652).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                // Handlers take their arguments by position. An empty list throws
                // IndexOutOfBoundsException, and an argument of the wrong type throws
                // ClassCastException before the SDK is reached.
                MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
                return AdListenerBridge.getCampaign(activity);
            }
        });
        functionMap.put(decodeText((char) 0, 14, 2665).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getPackageName(value);
            }
        });
        functionMap.put(decodeText('\u7262', 11, 2679).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getClickUrl(value);
            }
        });
        functionMap.put(decodeText((char) 0, 11, 2690).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getLinkType(value);
            }
        });
        functionMap.put(decodeText((char) 0, 11, 2701).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getImageUrl(value);
            }
        });
        functionMap.put(decodeText('\u9973', 10, 2712).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getIconUrl(value);
            }
        });
        functionMap.put(decodeText('\uccd5', 7, 2722).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getCampaignId(value);
            }
        });
        functionMap.put(decodeText('\u089c', 8, 2729).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getAdvId(value);
            }
        });

        // Banner
        functionMap.put(decodeText('\ud86f', 23, 2737).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                // This is the only handler that reads two arguments: the view first, then the
                // listener. It returns null because setting the listener yields no value.
                MTGBannerView value = (MTGBannerView) args.get(0);
                BannerAdListener listener = (BannerAdListener) args.get(1);
                AdListenerBridge.setBannerListener(value, listener);
                return null;
            }
        });
        functionMap.put(decodeText((char) 0, 9, 2760).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                CampaignEx value = (CampaignEx) args.get(0);
                return AdListenerBridge.getAdType(value);
            }
        });
        functionMap.put(decodeText('\ue46c', 29, 2769).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterVideoOutListener listener = (InterVideoOutListener) args.get(0);
                // The caller's CallContext goes into the adapter, so each wrapped listener is tied
                // to the call that created it.
                return AdListenerBridge.wrapInterVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\uf021', 28, 2798).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterstitialListener listener = (InterstitialListener) args.get(0);
                return AdListenerBridge.wrapInterstitialListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 30, 2826).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InteractiveAdsListener listener = (InteractiveAdsListener) args.get(0);
                return AdListenerBridge.wrapInteractiveAdsListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 33, 2856).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                InterstitialVideoListener listener = (InterstitialVideoListener) args.get(0);
                return AdListenerBridge.wrapInterstitialVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\udc44', 27, 2889).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                RewardVideoListener listener = (RewardVideoListener) args.get(0);
                return AdListenerBridge.wrapRewardVideoListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\ua2ea', 30, 2916).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener) args.get(0);
                return AdListenerBridge.wrapNativeTrackingListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\ua48a', 24, 2946).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                NativeListener.NativeAdListener listener = (NativeListener.NativeAdListener) args.get(0);
                return AdListenerBridge.wrapNativeAdListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText('\u1f59', 31, 2970).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                AppWallTrackingListener listener = (AppWallTrackingListener) args.get(0);
                return AdListenerBridge.wrapAppWallListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 27, 3001).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                OnMTGMediaViewListener listener = (OnMTGMediaViewListener) args.get(0);
                return AdListenerBridge.wrapMediaViewListener(bridge, listener, ctx);
            }
        });
        functionMap.put(decodeText((char) 0, 24, 3028).intern(), new NativeFunction() {
            @Override
            public Object call(List<Object> args, CallContext ctx) {
                BannerAdListener listener = (BannerAdListener) args.get(0);
                return AdListenerBridge.wrapBannerListener(bridge, listener, ctx);
            }
        });
        return functionMap;
    }

    static Object getSdk() {
        return MIntegralSDKFactory.getMIntegralSDK();
    }

    static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
        return activity.getCampaignEx();
    }

    static String getPackageName(CampaignEx value) {
        return value.getPackageName();
    }

    static String getClickUrl(CampaignEx value) {
        return value.getClickURL();
    }

    static int getLinkType(CampaignEx value) {
        return value.getLinkType();
    }

    static String getImageUrl(CampaignEx value) {
        return value.getImageUrl();
    }

    static String getIconUrl(CampaignEx value) {
        return value.getIconUrl();
    }

    static String getCampaignId(CampaignEx value) {
        return value.getId();
    }

    static String getAdvId(CampaignEx value) {
        return value.getAdvId();
    }

    static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
        view.setBannerAdListener(listener);
    }

    static int getAdType(CampaignEx value) {
        return value.getAdType();
    }

    /**
     * The bridge argument must be non-null. Each adapter is an inner class bound to that bridge
     * instance.
     */
    static InterVideoAdapter wrapInterVideoListener(AdListenerBridge bridge, InterVideoOutListener listener, CallContext ctx) {
        return bridge.new InterVideoAdapter(listener, ctx);
    }

    static InterstitialAdapter2 wrapInterstitialListener(AdListenerBridge bridge, InterstitialListener listener, CallContext ctx) {
        return bridge.new InterstitialAdapter2(listener, ctx);
    }

    static InteractiveAdsAdapter wrapInteractiveAdsListener(AdListenerBridge bridge, InteractiveAdsListener listener, CallContext ctx) {
        return bridge.new InteractiveAdsAdapter(listener, ctx);
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(AdListenerBridge bridge, InterstitialVideoListener listener, CallContext ctx) {
        return bridge.new InterstitialVideoAdapter(listener, ctx);
    }

    static ListenerForwarder wrapRewardVideoListener(AdListenerBridge bridge, RewardVideoListener listener, CallContext ctx) {
        return bridge.new ListenerForwarder(listener, ctx);
    }

    static NativeListenerAdapter wrapNativeTrackingListener(AdListenerBridge bridge, NativeListener.NativeTrackingListener listener, CallContext ctx) {
        return bridge.new NativeListenerAdapter(listener, ctx);
    }

    static NativeAdAdapter wrapNativeAdListener(AdListenerBridge bridge, NativeListener.NativeAdListener listener, CallContext ctx) {
        return bridge.new NativeAdAdapter(listener, ctx);
    }

    static AppWallAdapter wrapAppWallListener(AdListenerBridge bridge, AppWallTrackingListener listener, CallContext ctx) {
        return bridge.new AppWallAdapter(listener, ctx);
    }

    static MediaListenerWrapper wrapMediaViewListener(AdListenerBridge bridge, OnMTGMediaViewListener listener, CallContext ctx) {
        return bridge.new MediaListenerWrapper(listener, ctx);
    }

    static BannerAdapter2 wrapBannerListener(AdListenerBridge bridge, BannerAdListener listener, CallContext ctx) {
        return bridge.new BannerAdapter2(listener, ctx);
    }

    // Decodes a string stored in the shared char table, starting at offset
    private static String decodeText(char mask, int length, int offset) {
        // With flowB at 1, flip3Counter is 96, so seedA becomes 96 and the parity is 0.
        int flip3Counter = flowB + 95;
        seedA = flip3Counter % 128;
        int flip3TempVar = flip3Counter % 2;

        // A length of 0 skips the loop and returns an empty string. The range from offset to
        // offset + length - 1 must lie inside decodeTable, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // With flowB at its initial value of 1, this gives 94. That is even, so the XOR branch
            // below runs and the index advances by one per char.
            int flip2Counter = flowB + 93;
            seedA = flip2Counter % 128;
            int flip2TempVar = flip2Counter % 2;

            if (flip2TempVar == 0) {
                // Each output char is the table char XOR (index * cipherKey) XOR mask, and the
                // cast keeps only the low 16 bits of the long result. At index 0 the key term is
                // 0, so only the mask changes the first char.
                chars[index] = (char) ((decodeTable[offset + index] ^ (index * cipherKey)) ^ mask);
                index++;
            } else {
                chars[index] = (char) (decodeTable[offset + index] % (index * cipherKey) * mask);
                index += 124;
            }
        }
        return new String(chars);
    }

    /**
     * The unchecked cast is erased at runtime, so the given Throwable is thrown unchanged, even a
     * checked one. The RuntimeException return type lets a caller write "throw rethrow(e)" to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
