package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter for Pangle ads.
 */
public final class PangleAdapter extends NativeBridge {
    private static int stateSlot;
    private static int stateCounter = 1;
    private static char[] dataTable;
    private static long dataKey;

    static {
        try {
            char[] table = new char[1984];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1984);
            dataTable = table;
            dataKey = -4668204353506494424L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PangleAdapter(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    @Override
    public final String computeName() {
        int counter = stateCounter + 103;
        stateSlot = counter % 128;
        String name;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            name = TTAdSdk.getAdManager().getSDKVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            name = TTAdSdk.getAdManager().getSDKVersion();
        }
        return name;
    }

    @Override
    final Class loadClassByName(String className) {
        int hashCode = className.hashCode();
        int index = 0;
        int counter;
        int parity;
        found: {
            switch (hashCode) {
                case -2080197861:
                    if (className.equals(decryptString('\u0db9', 21, 180).intern())) {
                        counter = stateCounter + 113;
                        stateSlot = counter % 128;
                        if (counter % 2 != 0) {
                            index = 9;
                            break found;
                        }
                        index = 6;
                        break found;
                    }
                    break;
                case -2015024559:
                    if (className.equals(decryptString('\ue91b', 19, 1272).intern())) {
                        index = 46;
                        break found;
                    }
                    break;
                case -1935156672:
                    if (className.equals(decryptString('\u5fda', 18, 1214).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    counter = stateSlot + 57;
                    stateCounter = counter % 128;
                    if (counter % 2 == 0) {
                        index = 56;
                        break found;
                    }
                    index = 43;
                    break found;
                case -1912632363:
                    if (className.equals(decryptString('\0', 21, 507).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case -1638431156:
                    if (className.equals(decryptString('\u05e7', 18, 1478).intern())) {
                        index = 54;
                        break found;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decryptString('\0', 18, 1496).intern())) {
                        index = 55;
                        break found;
                    }
                    break;
                case -1463580076:
                    if (className.equals(decryptString('\0', 69, 1130).intern())) {
                        counter = stateCounter + 85;
                        stateSlot = counter % 128;
                        if (counter % 2 != 0) {
                            index = 97;
                            break found;
                        }
                        index = 41;
                        break found;
                    }
                    break;
                case -1418744020:
                    if (className.equals(decryptString('\0', 29, 1514).intern())) {
                        index = 56;
                        break found;
                    }
                    break;
                case -1360683101:
                    if ((className.equals(decryptString('\u69ca', 21, 408).intern()) ? 94 : 6) != 6) {
                        index = 16;
                        break found;
                    }
                    break;
                case -1258012061:
                    if (className.equals(decryptString('\uf815', 36, 278).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case -1251725871:
                    if ((className.equals(decryptString('\0', 38, 1315).intern()) ? 13 : 77) != 13) {
                        break;
                    }
                    index = 48;
                    break found;
                case -1247410699:
                    if (className.equals(decryptString('\0', 23, 1405).intern())) {
                        index = 51;
                        break found;
                    }
                    break;
                case -1198366225:
                    if (className.equals(decryptString('\u66c8', 25, 18).intern())) {
                        counter = stateSlot + 97;
                        stateCounter = counter % 128;
                        parity = counter % 2;
                        index = 2;
                        break found;
                    }
                    break;
                case -1156421119:
                    if (className.equals(decryptString('\u2c63', 68, 895).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -1031004297:
                    if (className.equals(decryptString('\u4b32', 17, 748).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -1011913335:
                    if (className.equals(decryptString('\0', 21, 387).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case -976477695:
                    if (className.equals(decryptString('\u47c8', 58, 201).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case -937176233:
                    if (className.equals(decryptString('\0', 25, 429).intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -898640933:
                    if (className.equals(decryptString('\u9bad', 23, 1382).intern())) {
                        index = 50;
                        break found;
                    }
                    break;
                case -808912197:
                    if (className.equals(decryptString('\u032f', 58, 528).intern())) {
                        counter = stateCounter + 113;
                        stateSlot = counter % 128;
                        if (counter % 2 != 0) {
                            index = 3;
                            break found;
                        }
                        index = 22;
                        break found;
                    }
                    break;
                case -780459158:
                    if (className.equals(decryptString('\u91a7', 11, 7).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -611240996:
                    if (className.equals(decryptString('\0', 63, 976).intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case -488645006:
                    if (className.equals(decryptString('\u88ac', 13, 963).intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case -426064593:
                    if (className.equals(decryptString('\0', 15, 314).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -291162505:
                    if (className.equals(decryptString('\ub433', 7, 0).intern())) {
                        break found;
                    }
                    break;
                case -283919226:
                    if (className.equals(decryptString('\u1a74', 29, 1353).intern())) {
                        index = 49;
                        break found;
                    }
                    break;
                case -251976957:
                    if (className.equals(decryptString('\0', 19, 259).intern())) {
                        counter = stateCounter + 9;
                        stateSlot = counter % 128;
                        parity = counter % 2;
                        index = 8;
                        break found;
                    }
                    break;
                case -181326934:
                    if (className.equals(decryptString('\0', 15, 1199).intern())) {
                        index = 42;
                        break found;
                    }
                    break;
                case 68374888:
                    if (className.equals(decryptString('\ud61b', 17, 878).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case 122998362:
                    if (className.equals(decryptString('\u7fde', 27, 765).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 144567765:
                    if (className.equals(decryptString('\0', 62, 43).intern())) {
                        counter = stateSlot + 39;
                        stateCounter = counter % 128;
                        if (counter % 2 == 0) {
                            index = 5;
                            break found;
                        }
                        index = 3;
                        break found;
                    }
                    break;
                case 187130137:
                    if (className.equals(decryptString('\ud69c', 47, 831).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 33;
                    break found;
                case 230436436:
                    if ((className.equals(decryptString('\ue237', 18, 675).intern()) ? 33 : 51) != 51) {
                        index = 25;
                        break found;
                    }
                    break;
                case 265037010:
                    if (className.equals(decryptString('\0', 11, 1039).intern())) {
                        index = 38;
                        break found;
                    }
                    break;
                case 281329833:
                    if (className.equals(decryptString('\ua6c9', 27, 1428).intern())) {
                        index = 52;
                        break found;
                    }
                    break;
                case 568504692:
                    if (className.equals(decryptString('\u0bdb', 63, 612).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case 641108580:
                    if (className.equals(decryptString('\0', 26, 1564).intern())) {
                        index = 58;
                        break found;
                    }
                    break;
                case 884492167:
                    if (className.equals(decryptString('\0', 12, 1260).intern())) {
                        counter = stateCounter + 7;
                        stateSlot = counter % 128;
                        parity = counter % 2;
                        index = 45;
                        break found;
                    }
                    break;
                case 1257823156:
                    if (className.equals(decryptString('\u491c', 27, 329).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 1364034533:
                    if ((className.equals(decryptString('\ua4f2', 10, 812).intern()) ? 39 : 81) != 81) {
                        index = 31;
                        break found;
                    }
                    break;
                case 1387141086:
                    if (className.equals(decryptString('\u4c02', 16, 475).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1489489084:
                    if (!className.equals(decryptString('\u58a3', 61, 1050).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 39;
                    break found;
                case 1505622627:
                    if ((className.equals(decryptString('\0', 16, 491).intern()) ? 96 : 63) != 63) {
                        index = 20;
                        break found;
                    }
                    break;
                case 1596007306:
                    if (className.equals(decryptString('\0', 10, 792).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 1607560298:
                    if (className.equals(decryptString('\u5d6e', 19, 1111).intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case 1608882478:
                    if (className.equals(decryptString('\u7830', 55, 693).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case 1640955171:
                    if (className.equals(decryptString('\0', 21, 1543).intern())) {
                        counter = stateSlot + 99;
                        stateCounter = counter % 128;
                        if (counter % 2 == 0) {
                            index = 59;
                            break found;
                        }
                        index = 57;
                        break found;
                    }
                    break;
                case 1666207930:
                    if ((className.equals(decryptString('\0', 10, 362).intern()) ? 78 : 90) != 90) {
                        index = 13;
                        break found;
                    }
                    break;
                case 1674205967:
                    if (className.equals(decryptString('\ue60a', 10, 802).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case 1720043907:
                    if (className.equals(decryptString('\0', 21, 454).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 1725157173:
                    if (className.equals(decryptString('\u7189', 15, 372).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case 1777253151:
                    if (className.equals(decryptString('\u2e6b', 56, 124).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case 1817629081:
                    if (className.equals(decryptString('\u0f98', 9, 822).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 1833316309:
                    if ((className.equals(decryptString('\u3d2a', 23, 1455).intern()) ? 50 : 92) != 92) {
                        index = 53;
                        break found;
                    }
                    break;
                case 1845366671:
                    if (className.equals(decryptString('\0', 28, 1232).intern())) {
                        index = 44;
                        break found;
                    }
                    break;
                case 1887223962:
                    if (className.equals(decryptString('\uc864', 26, 586).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case 1955826913:
                    if (className.equals(decryptString('\0', 6, 356).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 1987275254:
                    if (className.equals(decryptString('\0', 24, 1291).intern())) {
                        index = 47;
                        break found;
                    }
                    break;
                case 1995098809:
                    if (className.equals(decryptString('\0', 19, 105).intern())) {
                        counter = stateCounter + 91;
                        stateSlot = counter % 128;
                        if (counter % 2 != 0) {
                            index = 5;
                            break found;
                        }
                        index = 4;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        Class<?> result;
        switch (index) {
            case 0:
                result = TTAdSdk.class;
                break;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenAdInteractionWrapper.class;
            case 49:
                return RewardAdInteractionWrapper.class;
            case 50:
                return NativeInteractionAdWrapper.class;
            case 51:
                return InteractionAdWrapper.class;
            case 52:
                return FullScreenVideoWrapper.class;
            case 53:
                return RewardVideoWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalAppDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
        Map<String, NativeBridge.NativeFunction> functionMap = new HashMap<>();
        PangleAdapter adapter = this;
        functionMap.put(decryptString('\ufdea', 16, 1590).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.appIdOf((TTAdConfig) args.get(0));
            }
        });
        functionMap.put(decryptString('\u814a', 15, 1606).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.dataOf((TTAdConfig) args.get(0));
            }
        });
        functionMap.put(decryptString('\u4291', 22, 1621).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.insertAdImageId();
            }
        });
        functionMap.put(decryptString('\u3275', 44, 1643).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapFullScreenAdInteraction(adapter, (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\u900f', 35, 1687).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapRewardAdInteraction(adapter, (TTRewardVideoAd.RewardAdInteractionListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\0', 29, 1722).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapNativeInteractionAd(adapter, (TTAdNative.InteractionAdListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\u8594', 29, 1751).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapInteractionAd(adapter, (TTInteractionAd.AdInteractionListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\ue1b7', 33, 1780).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapFullScreenVideo(adapter, (TTAdNative.FullScreenVideoAdListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\0', 29, 1813).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapRewardVideo(adapter, (TTAdNative.RewardVideoAdListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\u190e', 24, 1842).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapSplashAd(adapter, (TTAdNative.SplashAdListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\0', 24, 1866).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapBannerAd(adapter, (TTAdNative.BannerAdListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\u9ee8', 35, 1890).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapGlobalAppDownload(adapter, (TTGlobalAppDownloadListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\u17fc', 27, 1925).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapExitInstall(adapter, (ExitInstallListener) args.get(0), context);
            }
        });
        functionMap.put(decryptString('\0', 32, 1952).intern(), new NativeBridge.NativeFunction() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return PangleAdapter.wrapDownloadStatus(adapter, (DownloadStatusController) args.get(0), context);
            }
        });
        int counter = stateSlot + 49;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return functionMap;
    }

    static String appIdOf(TTAdConfig config) {
        int counter = stateSlot + 89;
        stateCounter = counter % 128;
        int parity = counter % 2;
        String appId = config.getAppId();
        counter = stateCounter + 109;
        stateSlot = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 58 / 0;
                return appId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return appId;
    }

    static String dataOf(TTAdConfig config) {
        int counter = stateCounter + 17;
        stateSlot = counter % 128;
        String data;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            data = config.getData();
            try {
                ((PangleAdapter) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            data = config.getData();
        }
        counter = stateCounter + 15;
        stateSlot = counter % 128;
        if ((counter % 2 != 0 ? 20 : 76) != 76) {
            try {
                int length = ((Object[]) null).length;
                return data;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return data;
    }

    static int insertAdImageId() {
        int counter = stateCounter + 89;
        stateSlot = counter % 128;
        int parity = counter % 2;
        int imageId = R.id.tt_insert_ad_img;
        counter = stateCounter + 41;
        stateSlot = counter % 128;
        parity = counter % 2;
        return imageId;
    }

    static FullScreenAdInteractionWrapper wrapFullScreenAdInteraction(PangleAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext context) {
        FullScreenAdInteractionWrapper wrapper = adapter.new FullScreenAdInteractionWrapper(listener, context);
        int counter = stateCounter + 49;
        stateSlot = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return wrapper;
    }

    static RewardAdInteractionWrapper wrapRewardAdInteraction(PangleAdapter adapter, TTRewardVideoAd.RewardAdInteractionListener listener, CallContext context) {
        RewardAdInteractionWrapper wrapper = adapter.new RewardAdInteractionWrapper(listener, context);
        int counter = stateSlot + 123;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static NativeInteractionAdWrapper wrapNativeInteractionAd(PangleAdapter adapter, TTAdNative.InteractionAdListener listener, CallContext context) {
        NativeInteractionAdWrapper wrapper = adapter.new NativeInteractionAdWrapper(listener, context);
        int counter = stateSlot + 41;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 8 : 36) != 8) {
            return wrapper;
        }
        try {
            ((PangleAdapter) null).superHashCode();
            return wrapper;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static InteractionAdWrapper wrapInteractionAd(PangleAdapter adapter, TTInteractionAd.AdInteractionListener listener, CallContext context) {
        InteractionAdWrapper wrapper = adapter.new InteractionAdWrapper(listener, context);
        int counter = stateCounter + 23;
        stateSlot = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return wrapper;
    }

    static FullScreenVideoWrapper wrapFullScreenVideo(PangleAdapter adapter, TTAdNative.FullScreenVideoAdListener listener, CallContext context) {
        FullScreenVideoWrapper wrapper = adapter.new FullScreenVideoWrapper(listener, context);
        int counter = stateSlot + 61;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 55 / 0;
                return wrapper;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return wrapper;
    }

    static RewardVideoWrapper wrapRewardVideo(PangleAdapter adapter, TTAdNative.RewardVideoAdListener listener, CallContext context) {
        RewardVideoWrapper wrapper = adapter.new RewardVideoWrapper(listener, context);
        int counter = stateSlot + 31;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static SplashAdWrapper wrapSplashAd(PangleAdapter adapter, TTAdNative.SplashAdListener listener, CallContext context) {
        SplashAdWrapper wrapper = adapter.new SplashAdWrapper(listener, context);
        int counter = stateCounter + 1;
        stateSlot = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static BannerAdWrapper wrapBannerAd(PangleAdapter adapter, TTAdNative.BannerAdListener listener, CallContext context) {
        BannerAdWrapper wrapper = adapter.new BannerAdWrapper(listener, context);
        int counter = stateCounter + 3;
        stateSlot = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static GlobalAppDownloadWrapper wrapGlobalAppDownload(PangleAdapter adapter, TTGlobalAppDownloadListener listener, CallContext context) {
        GlobalAppDownloadWrapper wrapper = adapter.new GlobalAppDownloadWrapper(listener, context);
        int counter = stateCounter + 35;
        stateSlot = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static ExitInstallWrapper wrapExitInstall(PangleAdapter adapter, ExitInstallListener listener, CallContext context) {
        ExitInstallWrapper wrapper = adapter.new ExitInstallWrapper(listener, context);
        int counter = stateSlot + 107;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((PangleAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return wrapper;
    }

    static DownloadStatusWrapper wrapDownloadStatus(PangleAdapter adapter, DownloadStatusController controller, CallContext context) {
        DownloadStatusWrapper wrapper = adapter.new DownloadStatusWrapper(controller, context);
        int counter = stateCounter + 11;
        stateSlot = counter % 128;
        if ((counter % 2 != 0 ? 25 : 2) != 25) {
            return wrapper;
        }
        try {
            int trap = 67 / 0;
            return wrapper;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decryptString(char key, int length, int offset) {
        char[] chars = new char[length];
        int counter = stateCounter + 27;
        stateSlot = counter % 128;
        int parity = counter % 2;
        for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
            chars[index] = (char) (int) (dataTable[offset + index] ^ index * dataKey ^ key);
        }
        String result = new String(chars);
        counter = stateCounter + 69;
        stateSlot = counter % 128;
        parity = counter % 2;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class DownloadStatusWrapper implements DownloadStatusController, ListenerHolder {
        private static int stateSlot;
        private static int stateCounter = 1;
        private static char gridKey = '\u0005';
        private static char[] gridTable = {};
        private PangleAdapter owner = PangleAdapter.this;
        private DownloadStatusController delegate;
        private CallContext session;

        DownloadStatusWrapper(DownloadStatusController controller, CallContext context) {
            delegate = controller;
            session = context;
        }

        @Override
        public void changeDownloadStatus() {
            int counter = stateCounter + 125;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int flag = 1;
            if ((parity != 0 ? 1 : 0) != 0) {
                owner.invokeFunction(this, session,
                        decryptString(75,
                        "",
                        (byte) 2).intern(), new Object[1]);
                if ((delegate != null ? 0 : flag) != 0) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(45,
                        "",
                        (byte) 83).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.changeDownloadStatus();
            counter = stateSlot + 19;
            stateCounter = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void cancelDownload() {
            int counter = stateSlot + 75;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 27 : 17) != 17) {
                owner.invokeFunction(this, session,
                        decryptString(70,
                        "",
                        (byte) 80).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(39,
                        "",
                        (byte) 113).intern());
                if ((delegate != null ? 91 : 38) == 38) {
                    return;
                }
            }
            counter = stateCounter + 75;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 49 : 0) != 0) {
                delegate.cancelDownload();
                try {
                    int trap = 83 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.cancelDownload();
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 65;
            stateCounter = counter % 128;
            int parity = counter % 2;
            DownloadStatusController controller = delegate;
            counter = stateCounter + 75;
            stateSlot = counter % 128;
            parity = counter % 2;
            return controller;
        }

        // Decodes an obfuscated string constant pairwise through a character grid.
        private static String decryptString(int length, String source, byte shift) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 91 : 40) != 40) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if ((length > 1 ? 1 : 0) != 0) {
                int counter = stateCounter + 29;
                stateSlot = counter % 128;
                int index;
                if (counter % 2 != 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; (index < length ? 0 : 1) != 1; index += 2) {
                    char first = chars[index];
                    int next = index + 1;
                    char second = chars[next];
                    if ((first == second ? 30 : 72) != 72) {
                        result[index] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int firstRow = CipherGrid.rowOf(first, key);
                        int firstColumn = CipherGrid.columnOf(first, key);
                        int secondRow = CipherGrid.rowOf(second, key);
                        int secondColumn = CipherGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            counter = stateSlot + 21;
                            stateCounter = counter % 128;
                            int parity = counter % 2;
                            int firstShifted = CipherGrid.next(firstRow, key);
                            int secondShifted = CipherGrid.next(secondRow, key);
                            int firstCell = CipherGrid.cellAt(firstShifted, firstColumn, key);
                            int secondCell = CipherGrid.cellAt(secondShifted, secondColumn, key);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        } else if ((firstRow == secondRow ? 50 : 64) != 50) {
                            int firstCell = CipherGrid.cellAt(firstRow, secondColumn, key);
                            int secondCell = CipherGrid.cellAt(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        } else {
                            counter = stateCounter + 59;
                            stateSlot = counter % 128;
                            int parity = counter % 2;
                            int firstShifted = CipherGrid.next(firstColumn, key);
                            int secondShifted = CipherGrid.next(secondColumn, key);
                            int firstCell = CipherGrid.cellAt(firstRow, firstShifted, key);
                            int secondCell = CipherGrid.cellAt(secondRow, secondShifted, key);
                            result[index] = table[firstCell];
                            result[next] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class ExitInstallWrapper implements ExitInstallListener, ListenerHolder {
        private static int stateCounter = 1;
        private static long keyMask = 1893312176633042789L;
        private static int stateSlot;
        private PangleAdapter owner = PangleAdapter.this;
        private ExitInstallListener delegate;
        private CallContext session;

        ExitInstallWrapper(ExitInstallListener listener, CallContext context) {
            delegate = listener;
            session = context;
        }

        @Override
        public void onExitInstall() {
            owner.invokeFunction(this, session,
                    decryptString("")
                    .intern());
            ExitInstallListener listener = delegate;
            int flag = 1;
            if ((listener != null ? 1 : 0) == 1) {
                int counter = stateSlot + 99;
                stateCounter = counter % 128;
                if ((counter % 2 != 0 ? 0 : flag) != 0) {
                    delegate.onExitInstall();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onExitInstall();
                }
            }
            int counter = stateCounter + 25;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 41 : 94) != 41) {
                return;
            }
            try {
                int trap = 69 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 109;
            stateCounter = counter % 128;
            ExitInstallListener listener;
            if ((counter % 2 == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant; the first four chars are the key.
        private static String decryptString(String source) {
            char[] input = null;
            int counter = stateSlot + 39;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                try {
                    ((ExitInstallWrapper) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
                if (source != null) {
                    input = source.toCharArray();
                }
            } else if ((source != null ? 62 : 75) != 75) {
                input = source.toCharArray();
            }
            char[] decoded = CharShuffler.shuffle(keyMask, input);
            int index = 4;
            while ((index < decoded.length ? 73 : 67) != 67) {
                counter = stateSlot + 59;
                stateCounter = counter % 128;
                if ((counter % 2 == 0 ? 1 : 0) != 1) {
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keyMask);
                    index++;
                    continue;
                }
                int previous = index - 2;
                decoded[index] = (char) (int) ((decoded[index] | decoded[previous]) & previous + keyMask);
                index += 14;
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class GlobalAppDownloadWrapper implements TTGlobalAppDownloadListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int stateSlot;
        private static int[] tTable = {};
        private PangleAdapter owner = PangleAdapter.this;
        private TTGlobalAppDownloadListener delegate;
        private CallContext session;

        GlobalAppDownloadWrapper(TTGlobalAppDownloadListener listener, CallContext context) {
            this.delegate = listener;
            session = context;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            int counter = stateCounter + 29;
            stateSlot = counter % 128;
            int parity = counter % 2;
            PangleAdapter adapter = owner;
            CallContext context = session;
            String name = decryptString(new int[]{}, 44).intern();
            int flag = 1;
            adapter.invokeFunction(this, context, name, info);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onDownloadActive(info);
            }
            counter = stateSlot + 59;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : flag) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            int counter = stateSlot + 105;
            stateCounter = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session,
                    decryptString(new int[]{}, 44)
                    .intern(), info);
            if ((delegate != null ? 45 : 56) != 56) {
                delegate.onDownloadPaused(info);
            }
            counter = stateSlot + 85;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 18 : 63) != 63) {
                try {
                    int trap = 60 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            owner.invokeFunction(this, session,
                    decryptString(new int[]{}, 46).intern(), info);
            if ((delegate != null ? 1 : 0) == 1) {
                int counter = stateCounter + 79;
                stateSlot = counter % 128;
                int parity = counter % 2;
                delegate.onDownloadFinished(info);
                counter = stateSlot + 111;
                stateCounter = counter % 128;
                parity = counter % 2;
            }
        }

        @Override
        public void onInstalled(String name, String appName, long downloadId, int status) {
            int counter = stateSlot + 53;
            stateCounter = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session,
                    decryptString(new int[]{}, 39).intern(), name, appName, Long.valueOf(downloadId),
                    Integer.valueOf(status));
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onInstalled(name, appName, downloadId, status);
            }
            counter = stateCounter + 109;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            int counter = stateCounter + 115;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int flag = 1;
            if ((parity != 0 ? 1 : 0) != 0) {
                PangleAdapter adapter = owner;
                CallContext context = session;
                String name = decryptString(new int[]{}, 45).intern();
                Object[] args = new Object[0];
                args[0] = info;
                adapter.invokeFunction(this, context, name, args);
                if ((delegate != null ? 39 : 62) != 62) {
                    delegate.onDownloadFailed(info);
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(new int[]{}, 44)
                        .intern(), info);
                if ((delegate == null ? 0 : flag) != 0) {
                    delegate.onDownloadFailed(info);
                }
            }
            counter = stateCounter + 7;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public final Object getListener() {
            int counter = stateCounter + 45;
            stateSlot = counter % 128;
            int parity = counter % 2;
            TTGlobalAppDownloadListener listener = this.delegate;
            counter = stateCounter + 19;
            stateSlot = counter % 128;
            parity = counter % 2;
            return listener;
        }

        // Decodes an obfuscated string constant, two ints per block.
        private static String decryptString(int[] data, int length) {
            int counter = stateSlot + 55;
            stateCounter = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            char[] block;
            int size;
            if (parity == 0) {
                block = new char[5];
                size = data.length << 0;
            } else {
                block = new char[4];
                size = data.length << 1;
            }
            char[] chars = new char[size];
            int[] key = tTable.clone();
            int index = 0;
            while (true) {
                if ((index < data.length ? 1 : 0) != 1) {
                    String result = new String(chars, 0, length);
                    counter = stateCounter + 79;
                    stateSlot = counter % 128;
                    if ((counter % 2 != 0 ? 1 : fallback) != 1) {
                        return result;
                    }
                    try {
                        int trap = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                counter = stateSlot + 125;
                stateCounter = counter % 128;
                parity = counter % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.apply(block, key, false);
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                index += 2;
            }
        }
    }

    class BannerAdWrapper implements TTAdNative.BannerAdListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int stateSlot;
        private static char[] tableA = {};
        private static long tableKey = -658797013334919920L;
        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.BannerAdListener delegate;
        private CallContext session;

        BannerAdWrapper(TTAdNative.BannerAdListener listener, CallContext context) {
            delegate = listener;
            session = context;
        }

        @Override
        public void onError(int code, String message) {
            PangleAdapter adapter = this.owner;
            CallContext context = session;
            int fallback = 0;
            adapter.invokeFunction(this, context, decryptString('\u4c2e', 24, 0).intern(), Integer.valueOf(code), message);
            if ((delegate != null ? 0 : 1) == 0) {
                int counter = stateSlot + 79;
                stateCounter = counter % 128;
                int parity = counter % 2;
                delegate.onError(code, message);
            }
            int counter = stateCounter + 71;
            stateSlot = counter % 128;
            if ((counter % 2 == 0 ? 1 : fallback) != 1) {
                try {
                    ((BannerAdWrapper) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            int counter = stateCounter + 53;
            stateSlot = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session, decryptString('\0', 31, 24).intern(), ad);
            if ((delegate == null ? 0 : 1) != 0) {
                counter = stateSlot + 109;
                stateCounter = counter % 128;
                parity = counter % 2;
                delegate.onBannerAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateCounter + 87;
            stateSlot = counter % 128;
            int parity = counter % 2;
            TTAdNative.BannerAdListener listener = delegate;
            counter = stateCounter + 83;
            stateSlot = counter % 128;
            parity = counter % 2;
            return listener;
        }

        // Decodes an obfuscated string constant from the class table.
        private static String decryptString(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 33 : 49) == 33; index++) {
                int counter = stateCounter + 123;
                stateSlot = counter % 128;
                int parity = counter % 2;
                chars[index] = (char) (int) (tableA[offset + index] ^ index * tableKey ^ key);
            }
            String result = new String(chars);
            int counter = stateSlot + 101;
            stateCounter = counter % 128;
            int parity = counter % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SplashAdWrapper implements TTAdNative.SplashAdListener, ListenerHolder {
        private static char charMask = '\u03e3';
        private static int stateSlot;
        private static int stateCounter = 1;
        private static long xorBuffer;
        private static int intMask;
        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.SplashAdListener delegate;
        private CallContext session;

        SplashAdWrapper(TTAdNative.SplashAdListener listener, CallContext context) {
            delegate = listener;
            session = context;
        }

        @Override
        public void onError(int code, String message) {
            int counter = stateCounter + 11;
            stateSlot = counter % 128;
            if (counter % 2 != 0) {
                PangleAdapter adapter = owner;
                CallContext context = session;
                String name = decryptString("", '\0', "",
                        "",
                        0).intern();
                Object[] args = new Object[5];
                args[1] = code;
                args[1] = message;
                adapter.invokeFunction(this, context, name, args);
                if ((delegate != null ? 25 : 84) == 84) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("", '\0', "",
                        "",
                        0).intern(), Integer.valueOf(code), message);
                if (delegate == null) {
                    return;
                }
            }
            counter = stateSlot + 109;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 87 : 68) != 68) {
                delegate.onError(code, message);
                try {
                    int trap = 32 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onTimeout() {
            int counter = stateCounter + 59;
            stateSlot = counter % 128;
            int branch = counter % 2 != 0 ? 63 : 83;
            int fallback = 0;
            if (branch != 83) {
                owner.invokeFunction(this, session,
                        decryptString("", '\u27ac', "",
                        "",
                        1).intern());
                if ((delegate == null ? 1 : fallback) != 1) {
                    delegate.onTimeout();
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("", '\u27ac', "",
                        "",
                        0).intern());
                if ((delegate != null ? 59 : 6) == 59) {
                    delegate.onTimeout();
                }
            }
            counter = stateSlot + 93;
            stateCounter = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            int counter = stateSlot + 53;
            stateCounter = counter % 128;
            int parity = counter % 2;
            int flag = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                PangleAdapter adapter = owner;
                CallContext context = session;
                String name = decryptString("", '\uebf1', "",
                        "",
                        -94316056).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                adapter.invokeFunction(this, context, name, args);
                if (delegate != null) {
                    delegate.onSplashAdLoad(ad);
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("", '\uebf1', "",
                        "",
                        -94316056).intern(), ad);
                if (delegate != null) {
                    delegate.onSplashAdLoad(ad);
                }
            }
            counter = stateSlot + 15;
            stateCounter = counter % 128;
            if ((counter % 2 != 0 ? 0 : flag) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 123;
            stateCounter = counter % 128;
            TTAdNative.SplashAdListener listener;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((SplashAdWrapper) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant with a mixed four-char state.
        private static String decryptString(String stateSource, char mask, String keySource, String input, int shift) {
            char[] stateChars = null;
            int counter = stateSlot + 3;
            stateCounter = counter % 128;
            int parity = counter % 2;
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] keyChars = (keySource != null ? 44 : 50) == 44 ? keySource.toCharArray() : null;
            int index = 0;
            if ((stateSource != null ? 1 : 0) != 0) {
                stateChars = stateSource.toCharArray();
                counter = stateSlot + 101;
                stateCounter = counter % 128;
                parity = counter % 2;
            }
            char[] state = stateChars.clone();
            char[] keys = keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            keys[2] += (char) shift;
            int length = inputChars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                counter = stateCounter + 79;
                stateSlot = counter % 128;
                parity = counter % 2;
                ArrayMixer.mix(state, keys, index);
                result[index] = (char) (int) (inputChars[index] ^ state[(index + 3) % 4] ^ xorBuffer ^ intMask ^ charMask);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoWrapper implements TTAdNative.RewardVideoAdListener, ListenerHolder {
        private static int stateSlot;
        private static int stateCounter = 1;
        private static int charOffset = 7;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.RewardVideoAdListener delegate;
        private CallContext session;

        RewardVideoWrapper(TTAdNative.RewardVideoAdListener listener, CallContext context) {
            this.delegate = listener;
            session = context;
        }

        @Override
        public void onError(int code, String message) {
            owner.invokeFunction(this, session,
                    decryptString(127, null, null,
                    "")
                    .intern(), Integer.valueOf(code), message);
            if ((delegate != null ? 1 : 0) == 1) {
                int counter = stateSlot + 21;
                stateCounter = counter % 128;
                int parity = counter % 2;
                delegate.onError(code, message);
            }
            int counter = stateCounter + 27;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 67 : 23) != 67) {
                return;
            }
            try {
                int trap = 70 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            PangleAdapter adapter = owner;
            CallContext context = session;
            String name = decryptString(127, null, null,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int fallback = 0;
            args[0] = ad;
            adapter.invokeFunction(this, context, name, args);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onRewardVideoAdLoad(ad);
                int counter = stateCounter + 69;
                stateSlot = counter % 128;
                int parity = counter % 2;
            }
            int counter = stateCounter + 43;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 1 : fallback) != 1) {
                return;
            }
            try {
                ((RewardVideoWrapper) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onRewardVideoCached() {
            int counter = stateCounter + 49;
            stateSlot = counter % 128;
            int parity = counter % 2;
            PangleAdapter adapter = owner;
            CallContext context = session;
            String name = decryptString(127, null, null,
                    "")
                    .intern();
            int fallback = 0;
            adapter.invokeFunction(this, context, name);
            if ((delegate != null ? 0 : 1) == 0) {
                counter = stateSlot + 119;
                stateCounter = counter % 128;
                if ((counter % 2 == 0 ? 1 : fallback) != 1) {
                    delegate.onRewardVideoCached();
                } else {
                    delegate.onRewardVideoCached();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateCounter + 61;
            stateSlot = counter % 128;
            int parity = counter % 2;
            TTAdNative.RewardVideoAdListener listener = this.delegate;
            counter = stateSlot + 29;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant by reverse lookup in the class table.
        private static String decryptString(int offset, int[] codes, String charSource, String byteSource) {
            byte[] bytes = null;
            int fallback = 62;
            if ((byteSource != null ? 97 : 62) != 62) {
                int counter = stateSlot + 81;
                stateCounter = counter % 128;
                int parity = counter % 2;
                try {
                    bytes = byteSource.getBytes("");
                } catch (UnsupportedEncodingException thrown) {
                    throw PangleAdapter.sneakyThrow(thrown);
                }
            }
            char[] chars = (charSource == null ? 42 : fallback) != 42 ? charSource.toCharArray() : null;
            char[] table = charTable;
            int shift = charOffset;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int counter = stateSlot + 57;
                stateCounter = counter % 128;
                int parity = counter % 2;
                int length = bytes.length;
                char[] result = new char[length];
                counter = stateSlot + 65;
                stateCounter = counter % 128;
                parity = counter % 2;
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                int counter = stateCounter + 111;
                stateSlot = counter % 128;
                int parity = counter % 2;
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenVideoWrapper implements TTAdNative.FullScreenVideoAdListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int stateSlot;
        private static int[] mTableSwapper = {};
        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.FullScreenVideoAdListener delegate;
        private CallContext session;

        FullScreenVideoWrapper(TTAdNative.FullScreenVideoAdListener listener, CallContext context) {
            this.delegate = listener;
            session = context;
        }

        @Override
        public void onError(int code, String message) {
            int counter = stateSlot + 99;
            stateCounter = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.invokeFunction(this, session,
                        decryptString(new int[]{}, 33).intern(), Integer.valueOf(code), message);
                if ((delegate == null ? 1 : fallback) != 0) {
                    return;
                }
            } else {
                PangleAdapter adapter = owner;
                CallContext context = session;
                String name = decryptString(new int[]{}, 4).intern();
                Object[] args = new Object[5];
                args[1] = code;
                args[1] = message;
                adapter.invokeFunction(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onError(code, message);
            counter = stateCounter + 113;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            int counter = stateSlot + 59;
            stateCounter = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity == 0) {
                PangleAdapter adapter = owner;
                CallContext context = session;
                String name = decryptString(new int[]{}, 75).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                adapter.invokeFunction(this, context, name, args);
                if ((delegate == null ? 1 : fallback) == 0) {
                    delegate.onFullScreenVideoAdLoad(ad);
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(new int[]{}, 49).intern(), ad);
                if ((delegate != null ? 1 : fallback) != 0) {
                    delegate.onFullScreenVideoAdLoad(ad);
                }
            }
            counter = stateCounter + 13;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onFullScreenVideoCached() {
            int counter = stateSlot + 23;
            stateCounter = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity == 0) {
                owner.invokeFunction(this, session,
                        decryptString(new int[]{}, 60).intern(), new Object[1]);
                if ((delegate == null ? 1 : fallback) == 1) {
                    counter = stateCounter + 29;
                    stateSlot = counter % 128;
                    parity = counter % 2;
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(new int[]{}, 49).intern());
                if ((delegate != null ? 1 : fallback) != 1) {
                    counter = stateCounter + 29;
                    stateSlot = counter % 128;
                    parity = counter % 2;
                    return;
                }
            }
            counter = stateSlot + 65;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 13 : 30) != 30) {
                delegate.onFullScreenVideoCached();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onFullScreenVideoCached();
            }
            counter = stateCounter + 29;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public final Object getListener() {
            int counter = stateCounter + 77;
            stateSlot = counter % 128;
            int parity = counter % 2;
            TTAdNative.FullScreenVideoAdListener listener = this.delegate;
            counter = stateCounter + 59;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 6 : 82) != 82) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant, two ints per block.
        private static String decryptString(int[] data, int length) {
            int counter = stateCounter + 83;
            stateSlot = counter % 128;
            int branch = counter % 2 != 0 ? 80 : 24;
            int fallback = 0;
            char[] result;
            int[] key;
            char[] block;
            int index;
            if (branch != 24) {
                block = new char[2];
                result = new char[data.length >>> 0];
                key = mTableSwapper.clone();
                index = 1;
            } else {
                block = new char[4];
                result = new char[data.length << 1];
                key = mTableSwapper.clone();
                index = 0;
            }
            for (; index < data.length; index += 2) {
                counter = stateSlot + 45;
                stateCounter = counter % 128;
                int parity = counter % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.apply(block, key, false);
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            String text = new String(result, 0, length);
            counter = stateSlot + 79;
            stateCounter = counter % 128;
            if ((counter % 2 != 0 ? 1 : fallback) != 1) {
                try {
                    ((FullScreenVideoWrapper) null).superHashCode();
                    return text;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionAdWrapper implements TTInteractionAd.AdInteractionListener, ListenerHolder {
        private static short[] cShort;
        private static int stateSlot;
        private static int stateCounter = 1;
        private static byte[] cByte = {};
        private static int charBase = 44428118;
        private static int keyMask = 94;
        private static int indexBase = -676548736;
        private PangleAdapter owner = PangleAdapter.this;
        private TTInteractionAd.AdInteractionListener delegate;
        private CallContext session;

        InteractionAdWrapper(TTInteractionAd.AdInteractionListener listener, CallContext context) {
            delegate = listener;
            session = context;
        }

        @Override
        public void onAdClicked() {
            int counter = stateSlot + 51;
            stateCounter = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session, decryptString(-61, (short) -27, -44428053, 676548736, (byte) -61).intern());
            if ((delegate != null ? 44 : 47) != 47) {
                delegate.onAdClicked();
            }
            counter = stateCounter + 125;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onAdShow() {
            owner.invokeFunction(this, session, decryptString(-64, (short) 88, -44428053, 676548768, (byte) 6).intern());
            if ((delegate != null ? 68 : 73) != 73) {
                int counter = stateCounter + 113;
                stateSlot = counter % 128;
                if (counter % 2 != 0) {
                    delegate.onAdShow();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onAdShow();
                }
            }
            int counter = stateSlot + 39;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 24 : 65) != 65) {
                try {
                    int trap = 2 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdDismiss() {
            int counter = stateCounter + 59;
            stateSlot = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session, decryptString(-61, (short) 67, -44428053, 676548797, (byte) 76).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                counter = stateSlot + 73;
                stateCounter = counter % 128;
                if ((counter % 2 == 0 ? 23 : 84) != 84) {
                    delegate.onAdDismiss();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onAdDismiss();
                }
                counter = stateSlot + 9;
                stateCounter = counter % 128;
                parity = counter % 2;
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 21;
            stateCounter = counter % 128;
            TTInteractionAd.AdInteractionListener listener;
            if ((counter % 2 == 0 ? 48 : 24) != 24) {
                listener = delegate;
                try {
                    int trap = 82 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes an obfuscated string constant as running char deltas.
        private static String decryptString(int lengthSeed, short step, int firstChar, int start, byte xorMask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + keyMask;
            int lookup;
            if ((length == -1 ? 0 : 1) != 0) {
                lookup = 0;
            } else {
                int counter = stateCounter + 35;
                stateSlot = counter % 128;
                int parity = counter % 2;
                lookup = 1;
            }
            if (lookup != 0) {
                int counter = stateCounter + 111;
                stateSlot = counter % 128;
                int parity = counter % 2;
                byte[] bytes = cByte;
                if (bytes != null) {
                    length = (byte) (bytes[indexBase + start] + keyMask);
                } else {
                    length = (short) (cShort[indexBase + start] + keyMask);
                }
            }
            if (length > 0) {
                int position = start + length - 2 + indexBase;
                int extra;
                if ((lookup != 0 ? 78 : 23) != 23) {
                    int counter = stateSlot + 5;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int cursor = position + extra;
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int index = 1; index < length; index++) {
                    int counter = stateCounter + 69;
                    stateSlot = counter % 128;
                    int nextCursor;
                    short delta;
                    if (counter % 2 != 0) {
                        byte[] bytes = cByte;
                        int useShorts;
                        try {
                            ((InteractionAdWrapper) null).superHashCode();
                            useShorts = bytes != null ? 0 : 1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (useShorts == 1) {
                            nextCursor = cursor - 1;
                            delta = (short) (cShort[cursor] + step);
                        } else {
                            nextCursor = cursor - 1;
                            delta = (byte) (cByte[cursor] + step);
                        }
                    } else if (cByte == null) {
                        nextCursor = cursor - 1;
                        delta = (short) (cShort[cursor] + step);
                    } else {
                        nextCursor = cursor - 1;
                        delta = (byte) (cByte[cursor] + step);
                    }
                    current += delta ^ xorMask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeInteractionAdWrapper implements TTAdNative.InteractionAdListener, ListenerHolder {
        private static short[] cShort;
        private static int stateCounter = 1;
        private static int stateSlot;
        private static byte[] cByte = {};
        private static int charBase = 1600465875;
        private static int keyMask = 45;
        private static int indexBase = 1386351988;
        private PangleAdapter owner = PangleAdapter.this;
        private TTAdNative.InteractionAdListener delegate;
        private CallContext session;

        NativeInteractionAdWrapper(TTAdNative.InteractionAdListener listener, CallContext context) {
            delegate = listener;
            this.session = context;
        }

        @Override
        public void onError(int code, String message) {
            int counter = stateCounter + 41;
            stateSlot = counter % 128;
            int parity = counter % 2;
            PangleAdapter adapter = owner;
            CallContext context = this.session;
            String name = decryptString(-46, (short) -43, -1600465802, -1386351988, (byte) 0).intern();
            Object[] args = new Object[2];
            args[0] = code;
            int flag = 1;
            args[1] = message;
            adapter.invokeFunction(this, context, name, args);
            if ((delegate != null ? 35 : 12) == 35) {
                counter = stateCounter + 75;
                stateSlot = counter % 128;
                if ((counter % 2 != 0 ? 0 : flag) != 0) {
                    delegate.onError(code, message);
                } else {
                    delegate.onError(code, message);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                counter = stateCounter + 69;
                stateSlot = counter % 128;
                parity = counter % 2;
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            owner.invokeFunction(this, session, decryptString(-46, (short) 99, -1600465802, -1386351959, (byte) 0).intern(), ad);
            if ((delegate != null ? 2 : 7) == 2) {
                int counter = stateCounter + 17;
                stateSlot = counter % 128;
                if (counter % 2 != 0) {
                    delegate.onInteractionAdLoad(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onInteractionAdLoad(ad);
                }
                counter = stateCounter + 25;
                stateSlot = counter % 128;
                int parity = counter % 2;
            }
            int counter = stateCounter + 33;
            stateSlot = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public final Object getListener() {
            int counter = stateCounter + 55;
            stateSlot = counter % 128;
            int parity = counter % 2;
            TTAdNative.InteractionAdListener listener = delegate;
            counter = stateCounter + 63;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 11 : 94) != 94) {
                try {
                    ((NativeInteractionAdWrapper) null).superHashCode();
                    return listener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant as running char deltas.
        private static String decryptString(int lengthSeed, short step, int firstChar, int start, byte xorMask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + keyMask;
            int lookup;
            if (length == -1) {
                lookup = 1;
            } else {
                lookup = 0;
            }
            if ((lookup != 0 ? 6 : 36) != 36) {
                int counter = stateCounter + 99;
                stateSlot = counter % 128;
                int parity = counter % 2;
                if ((cByte != null ? 0 : 1) != 0) {
                    length = (short) (cShort[indexBase + start] + keyMask);
                } else {
                    counter = stateCounter + 107;
                    stateSlot = counter % 128;
                    parity = counter % 2;
                    length = (byte) (cByte[indexBase + start] + keyMask);
                }
            }
            if (length > 0) {
                int counter = stateSlot + 27;
                stateCounter = counter % 128;
                int position;
                int extra;
                computed: {
                    if (counter % 2 == 0) {
                        position = (start >> length) % 4 / indexBase;
                        if (lookup != 0) {
                            extra = 1;
                            break computed;
                        }
                    } else {
                        position = start + length - 2 + indexBase;
                        if ((lookup != 0 ? 0 : 1) != 1) {
                            extra = 1;
                            break computed;
                        }
                    }
                    int next = stateSlot + 69;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    extra = 0;
                }
                int cursor = position + extra;
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int index = 1; (index < length ? 5 : 84) != 84; index++) {
                    counter = stateCounter + 1;
                    stateSlot = counter % 128;
                    int nextCursor;
                    short delta;
                    if ((counter % 2 != 0 ? 46 : 39) != 39) {
                        byte[] bytes = cByte;
                        int useBytes;
                        try {
                            int trap = 51 / 0;
                            useBytes = bytes != null ? 1 : 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (useBytes != 1) {
                            nextCursor = cursor - 1;
                            delta = (short) (cShort[cursor] + step);
                        } else {
                            nextCursor = cursor - 1;
                            delta = (byte) (cByte[cursor] + step);
                        }
                    } else if (cByte == null) {
                        nextCursor = cursor - 1;
                        delta = (short) (cShort[cursor] + step);
                    } else {
                        nextCursor = cursor - 1;
                        delta = (byte) (cByte[cursor] + step);
                    }
                    current += delta ^ xorMask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardAdInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int charShift = 85;
        private static int stateSlot;
        private PangleAdapter owner = PangleAdapter.this;
        private TTRewardVideoAd.RewardAdInteractionListener delegate;
        private CallContext session;

        RewardAdInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener listener, CallContext context) {
            delegate = listener;
            session = context;
        }

        @Override
        public void onAdShow() {
            int counter = stateCounter + 37;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 4 : 88) != 88) {
                owner.invokeFunction(this, session,
                        decryptString(18970, 78, false,
                        "",
                        122).intern());
                if ((delegate != null ? 93 : 67) == 67) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(185, 36, false,
                        "",
                        15).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdShow();
            counter = stateCounter + 81;
            stateSlot = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onAdVideoBarClick() {
            int counter = stateCounter + 75;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity != 0) {
                owner.invokeFunction(this, session,
                        decryptString(7284, 87, false,
                        "",
                        102).intern(), new Object[1]);
                if ((delegate == null ? 1 : fallback) == 1) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(184, 45, false,
                        "",
                        31).intern());
                if ((delegate != null ? 1 : fallback) != 1) {
                    return;
                }
            }
            delegate.onAdVideoBarClick();
            counter = stateSlot + 13;
            stateCounter = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onAdClose() {
            int counter = stateSlot + 119;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                owner.invokeFunction(this, session,
                        decryptString(185, 37, true,
                        "",
                        5).intern());
                if ((delegate != null ? 63 : 31) == 31) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString(24579, 117, false,
                        "",
                        2).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdClose();
            counter = stateCounter + 59;
            stateSlot = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onVideoComplete() {
            owner.invokeFunction(this, session,
                    decryptString(186, 43, true,
                    "",
                    1).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int counter = stateSlot + 3;
                stateCounter = counter % 128;
                int parity = counter % 2;
                delegate.onVideoComplete();
                counter = stateSlot + 59;
                stateCounter = counter % 128;
                parity = counter % 2;
            }
        }

        @Override
        public void onVideoError() {
            owner.invokeFunction(this, session,
                    decryptString(186, 40, true,
                    "",
                    4).intern());
            if ((delegate != null ? 95 : 28) == 95) {
                int counter = stateCounter + 57;
                stateSlot = counter % 128;
                int parity = counter % 2;
                delegate.onVideoError();
                counter = stateCounter + 119;
                stateSlot = counter % 128;
                parity = counter % 2;
            }
            int counter = stateCounter + 17;
            stateSlot = counter % 128;
            int parity = counter % 2;
        }

        @Override
        public void onRewardVerify(boolean verified, int amount, String rewardName) {
            int counter = stateCounter + 85;
            stateSlot = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session,
                    decryptString(186, 42, true,
                    "",
                    5).intern(), Boolean.valueOf(verified), Integer.valueOf(amount), rewardName);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onRewardVerify(verified, amount, rewardName);
            }
            counter = stateSlot + 11;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 15 : 75) != 75) {
                try {
                    ((RewardAdInteractionWrapper) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onSkippedVideo() {
            int counter = stateCounter + 57;
            stateSlot = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session,
                    decryptString(186, 42, false,
                    "",
                    21).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onSkippedVideo();
            }
            counter = stateCounter + 101;
            stateSlot = counter % 128;
            parity = counter % 2;
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 109;
            stateCounter = counter % 128;
            TTRewardVideoAd.RewardAdInteractionListener listener;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    ((RewardAdInteractionWrapper) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                listener = delegate;
            }
            counter = stateSlot + 3;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 23 : 17) != 23) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
        private static String decryptString(int offset, int length, boolean reverse, String source, int rotation) {
            int index = 0;
            char[] chars = (source != null ? 1 : 0) == 1 ? source.toCharArray() : null;
            char[] shifted = new char[length];
            for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
                shifted[position] = (char) (chars[position] + offset);
                shifted[position] -= charShift;
            }
            if (rotation > 0) {
                int counter = stateSlot + 19;
                stateCounter = counter % 128;
                int parity = counter % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
                counter = stateCounter + 101;
                stateSlot = counter % 128;
                parity = counter % 2;
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenAdInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ListenerHolder {
        private static int stateSlot;
        private static char thirdKey = '\u562d';
        private static char fourthKey = '\u0c66';
        private static int stateCounter = 1;
        private static char secondKey = '\u9171';
        private static char firstKey = '\uc567';
        private PangleAdapter owner = PangleAdapter.this;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;
        private CallContext session;

        FullScreenAdInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext context) {
            delegate = listener;
            this.session = context;
        }

        @Override
        public void onAdShow() {
            int counter = stateCounter + 77;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if (delegate != null) {
                    delegate.onAdShow();
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern(), new Object[1]);
                if ((delegate != null ? 1 : fallback) != 0) {
                    delegate.onAdShow();
                }
            }
            counter = stateCounter + 113;
            stateSlot = counter % 128;
            if (counter % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            int counter = stateCounter + 111;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity != 0) {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if ((delegate != null ? 1 : fallback) != 1) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if ((delegate != null ? 1 : fallback) != 1) {
                    return;
                }
            }
            counter = stateCounter + 11;
            stateSlot = counter % 128;
            if (counter % 2 != 0) {
                delegate.onAdVideoBarClick();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            int counter = stateCounter + 81;
            stateSlot = counter % 128;
            int parity = counter % 2;
            owner.invokeFunction(this, session,
                    decryptString("")
                    .intern());
            if ((delegate != null ? 95 : 40) != 40) {
                counter = stateSlot + 3;
                stateCounter = counter % 128;
                parity = counter % 2;
                delegate.onAdClose();
            }
            counter = stateSlot + 57;
            stateCounter = counter % 128;
            parity = counter % 2;
        }

        @Override
        public void onVideoComplete() {
            int counter = stateCounter + 59;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity != 0) {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if ((delegate != null ? 7 : fallback) == 0) {
                    return;
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if (delegate == null) {
                    return;
                }
            }
            counter = stateCounter + 111;
            stateSlot = counter % 128;
            if ((counter % 2 != 0 ? 96 : 3) != 3) {
                delegate.onVideoComplete();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                delegate.onVideoComplete();
            }
        }

        @Override
        public void onSkippedVideo() {
            int counter = stateCounter + 29;
            stateSlot = counter % 128;
            int parity = counter % 2;
            int fallback = 0;
            if (parity != 0) {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern(), new Object[1]);
                if ((delegate != null ? 1 : fallback) == 1) {
                    delegate.onSkippedVideo();
                }
            } else {
                owner.invokeFunction(this, session,
                        decryptString("")
                        .intern());
                if ((delegate != null ? 97 : 60) == 97) {
                    delegate.onSkippedVideo();
                }
            }
            counter = stateSlot + 63;
            stateCounter = counter % 128;
            parity = counter % 2;
        }

        @Override
        public final Object getListener() {
            int counter = stateSlot + 89;
            stateCounter = counter % 128;
            int parity = counter % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = delegate;
            counter = stateSlot + 69;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((FullScreenAdInteractionWrapper) null).superHashCode();
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string constant two chars at a time; the first char is the length.
        private static String decryptString(String source) {
            int counter = stateSlot + 35;
            stateCounter = counter % 128;
            int parity = counter % 2;
            char[] chars = (source != null ? 75 : 80) != 80 ? source.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            counter = stateCounter + 45;
            stateSlot = counter % 128;
            parity = counter % 2;
            int index = 0;
            while ((index < chars.length ? 0 : 1) != 1) {
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                PairCipher.process(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
                counter = stateSlot + 63;
                stateCounter = counter % 128;
                parity = counter % 2;
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
