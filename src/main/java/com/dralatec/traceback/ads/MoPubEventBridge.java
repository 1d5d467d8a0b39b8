package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoPubEventBridge extends NativeBridge {
    private static char[] encodedChars;
    private static long xorKey;

    // Loads the encoded string table used by decode(char, int, int)
    static {
        try {
            char[] chars = new char[2071];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 2071);
            encodedChars = chars;
            xorKey = -6872418301083266049L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MoPubEventBridge(String packageName, IAgent agent) {
        super(packageName, agent);
    }

    /**
     * Returns the first part of the string read by readSdkVersionField, or null if it could not be read.
     */
    @Override
    public final String computeName() {
        String version = readSdkVersionField();
        String name = null;
        if (version != null) {
            name = version.split(decode('\u3308', 2, 0).intern())[0];
        }
        return name;
    }

    private String readSdkVersionField() {
        try {
            Field sdkVersionField =
                    MoPub.class.getDeclaredField(decode('\0', 11, 2).intern());
            return (String) sdkVersionField.get(null);
        } catch (Exception e) {
            // Fall back to looking the field up by its type and modifiers.
            try {
                Field sdkVersionField =
                        getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0);
                return (String) sdkVersionField.get(null);
            } catch (Exception iae) {
                return null;
            }
        }
    }

    @Override
    final Class loadClassByName(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1957496808:
                if (name.equals(decode('\0', 21, 467).intern())) {
                    index = 22;
                }
                break;
            case -1859121126:
                if (name.equals(decode('\0', 43, 552).intern())) {
                    index = 25;
                }
                break;
            case -1843648026:
                if (name.equals(decode('\u25b2', 33, 300).intern())) {
                    index = 17;
                }
                break;
            case -1681077417:
                if (name.equals(decode('\0', 8, 13).intern())) {
                    index = 0;
                }
                break;
            case -1546580470:
                if (name.equals(decode('\0', 13, 241).intern())) {
                    index = 14;
                }
                break;
            case -1523939670:
                if (name.equals(decode('\u3ac7', 19, 129).intern())) {
                    index = 7;
                }
                break;
            case -1519949615:
                if (name.equals(decode('\udb3e', 18, 1180).intern())) {
                    index = 57;
                }
                break;
            case -1459653372:
                if (name.equals(decode('\ue8ed', 22, 21).intern())) {
                    index = 1;
                }
                break;
            case -1346252346:
                if (name.equals(decode('\ucd41', 26, 884).intern())) {
                    index = 41;
                }
                break;
            case -1282232751:
                if (name.equals(decode('\u125f', 24, 1198).intern())) {
                    index = 58;
                }
                break;
            case -1192098278:
                if (name.equals(decode('\0', 18, 939).intern())) {
                    index = 44;
                }
                break;
            case -1115843213:
                if (name.equals(decode('\u7cb3', 14, 1082).intern())) {
                    index = 52;
                }
                break;
            case -1083279462:
                if (name.equals(decode('\u6ea8', 22, 1115).intern())) {
                    index = 54;
                }
                break;
            case -860477833:
                if (name.equals(decode('\0', 19, 977).intern())) {
                    index = 47;
                }
                break;
            case -847432435:
                if (name.equals(decode('\u2248', 18, 1137).intern())) {
                    index = 55;
                }
                break;
            case -837791748:
                if (name.equals(decode('\0', 18, 1250).intern())) {
                    index = 60;
                }
                break;
            case -775612325:
                if (name.equals(decode('\0', 25, 1155).intern())) {
                    index = 56;
                }
                break;
            case -680569736:
                if (name.equals(decode('\ua09a', 41, 488).intern())) {
                    index = 23;
                }
                break;
            case -625390662:
                if (name.equals(decode('\0', 23, 529).intern())) {
                    index = 24;
                }
                break;
            case -600124587:
                if (name.equals(decode('\u1060', 23, 685).intern())) {
                    index = 31;
                }
                break;
            case -599487321:
                if (name.equals(decode('\u8520', 17, 808).intern())) {
                    index = 37;
                }
                break;
            case -520974940:
                if (name.equals(decode('\ua566', 10, 190).intern())) {
                    index = 11;
                }
                break;
            case -498709917:
                if (name.equals(decode('\u174f', 22, 825).intern())) {
                    index = 38;
                }
                break;
            case -490747286:
                if (name.equals(decode('\u74d8', 33, 254).intern())) {
                    index = 15;
                }
                break;
            case -378856365:
                if (name.equals(decode('\u18d4', 15, 793).intern())) {
                    index = 36;
                }
                break;
            case -333998703:
                if (name.equals(decode('\0', 15, 595).intern())) {
                    index = 26;
                }
                break;
            case -127988960:
                if (name.equals(decode('\0', 9, 75).intern())) {
                    index = 4;
                }
                break;
            case -125315287:
                if (name.equals(decode('\ue2f6', 31, 708).intern())) {
                    index = 32;
                }
                break;
            case 263549601:
                if (name.equals(decode('\0', 13, 771).intern())) {
                    index = 34;
                }
                break;
            case 268785273:
                if (name.equals(decode('\u9d03', 18, 921).intern())) {
                    index = 43;
                }
                break;
            case 466311110:
                if (name.equals(decode('\uc848', 27, 1029).intern())) {
                    index = 50;
                }
                break;
            case 527300157:
                if (name.equals(decode('\u4886', 15, 43).intern())) {
                    index = 2;
                }
                break;
            case 539257967:
                if (name.equals(decode('\0', 24, 648).intern())) {
                    index = 29;
                }
                break;
            case 540740779:
                if (name.equals(decode('\ua3f7', 12, 957).intern())) {
                    index = 45;
                }
                break;
            case 683297969:
                if (name.equals(decode('\0', 14, 996).intern())) {
                    index = 48;
                }
                break;
            case 690391429:
                if (name.equals(decode('\0', 43, 356).intern())) {
                    index = 19;
                }
                break;
            case 708658381:
                if (name.equals(decode('\0', 12, 200).intern())) {
                    index = 12;
                }
                break;
            case 719491988:
                if (name.equals(decode('\u6e77', 24, 399).intern())) {
                    index = 20;
                }
                break;
            case 757310401:
                if (name.equals(decode('\u1be4', 19, 847).intern())) {
                    index = 39;
                }
                break;
            case 920318205:
                if (name.equals(decode('\0', 26, 1056).intern())) {
                    index = 51;
                }
                break;
            case 959583554:
                if (name.equals(decode('\0', 17, 58).intern())) {
                    index = 3;
                }
                break;
            case 1044810434:
                if (name.equals(decode('\0', 12, 159).intern())) {
                    index = 9;
                }
                break;
            case 1100362096:
                if (name.equals(decode('\0', 29, 212).intern())) {
                    index = 13;
                }
                break;
            case 1112966158:
                if (name.equals(decode('\0', 11, 910).intern())) {
                    index = 42;
                }
                break;
            case 1128553268:
                if (name.equals(decode('\u06ac', 44, 423).intern())) {
                    index = 21;
                }
                break;
            case 1207910417:
                if (name.equals(decode('\0', 19, 1096).intern())) {
                    index = 53;
                }
                break;
            case 1395486086:
                if (name.equals(decode('\0', 13, 287).intern())) {
                    index = 16;
                }
                break;
            case 1505622627:
                if (name.equals(decode('\ub095', 16, 113).intern())) {
                    index = 6;
                }
                break;
            case 1581691183:
                if (name.equals(decode('\u3a57', 9, 784).intern())) {
                    index = 35;
                }
                break;
            case 1588054472:
                if (name.equals(decode('\0', 27, 621).intern())) {
                    index = 28;
                }
                break;
            case 1694993196:
                if (name.equals(decode('\0', 11, 610).intern())) {
                    index = 27;
                }
                break;
            case 1698534580:
                if (name.equals(decode('\0', 13, 672).intern())) {
                    index = 30;
                }
                break;
            case 1745091856:
                if (name.equals(decode('\u4ddb', 19, 1010).intern())) {
                    index = 49;
                }
                break;
            case 1775957888:
                if (name.equals(decode('\u9738', 29, 84).intern())) {
                    index = 5;
                }
                break;
            case 1924121893:
                if (name.equals(decode('\ufe7f', 23, 333).intern())) {
                    index = 18;
                }
                break;
            case 1937356948:
                if (name.equals(decode('\0', 19, 171).intern())) {
                    index = 10;
                }
                break;
            case 2006398329:
                if (name.equals(decode('\uba4c', 32, 739).intern())) {
                    index = 33;
                }
                break;
            case 2067697332:
                if (name.equals(decode('\u904d', 28, 1222).intern())) {
                    index = 59;
                }
                break;
            case 2077118400:
                if (name.equals(decode('\0', 11, 148).intern())) {
                    index = 8;
                }
                break;
            case 2102639346:
                if (name.equals(decode('\uc370', 18, 866).intern())) {
                    index = 40;
                }
                break;
            case 2110329530:
                if (name.equals(decode('\0', 8, 969).intern())) {
                    index = 46;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
            case 5:
                return MoPubView.class;
            case 6:
                return MoPubView.BannerAdListener.class;
            case 7:
                return ViewGestureDetector.class;
            case 8:
                return MraidBridge.class;
            case 9:
                return MraidBridge.MraidWebView.class;
            case 10:
                return MraidBridge.MraidBridgeListener.class;
            case 11:
                return AdResponse.class;
            case 12:
            case 13:
                return MoPubBrowser.class;
            case 14:
            case 15:
                return MoPubActivity.class;
            case 16:
            case 17:
                return MraidActivity.class;
            case 18:
            case 19:
                return MoPubFullscreenActivity.class;
            case 20:
            case 21:
                return MraidVideoPlayerActivity.class;
            case 22:
            case 23:
                return RewardedMraidActivity.class;
            case 24:
            case 25:
                return BaseVideoPlayerActivity.class;
            case 26:
                return VastVideoConfig.class;
            case 27:
                return VastTracker.class;
            case 28:
                return VastAbsoluteProgressTracker.class;
            case 29:
                return ResponseBodyInterstitial.class;
            case 30:
                return VastVideoView.class;
            case 31:
                return CustomEventInterstitial.class;
            case 32:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 33:
                return EventForwardingBroadcastReceiver.class;
            case 34:
                return IntentActions.class;
            case 35:
                return Constants.class;
            case 36:
                return MraidController.class;
            case 37:
                return MoPubInterstitial.class;
            case 38:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 39:
                return MoPubRewardedVideos.class;
            case 40:
                return MoPubRewardedVideo.class;
            case 41:
                return MoPubRewardedVideoListener.class;
            case 42:
                return MediaLayout.class;
            case 43:
                return NativeClickHandler.class;
            case 44:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 45:
                return BaseNativeAd.class;
            case 46:
                return NativeAd.class;
            case 47:
                return BaseNativeAd.NativeEventListener.class;
            case 48:
                return ClickInterface.class;
            case 49:
                return ImpressionInterface.class;
            case 50:
                return MoPubStaticNativeAdRenderer.class;
            case 51:
                return MoPubVideoNativeAdRenderer.class;
            case 52:
                return ImpressionData.class;
            case 53:
                return FullscreenAdAdapter.class;
            case 54:
                return FullscreenAdController.class;
            case 55:
                return SoomlaBridge.ﻛ();
            case 56:
                return MoPubRewardedVideoManager.class;
            case 57:
                return BannerForwarder.class;
            case 58:
                return InterstitialForwarder.class;
            case 59:
                return RewardedVideoForwarder.class;
            case 60:
                return NativeEventForwarder.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeFunction> createFunctionMap() {
        Map<String, NativeFunction> functionMap = new HashMap<>();
        final MoPubEventBridge owner = this;

        functionMap.put(decode('\0', 17, 1268).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdReport)parameters.get(0)).getResponseString();
            }
        });
        functionMap.put(decode('\0', 24, 1285).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdReport)parameters.get(0)).getDspCreativeId();
            }
        });

        functionMap.put(decode('\uf30b', 11, 1309).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getAdUnitId();
            }
        });
        functionMap.put(decode('\0', 26, 1320).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getDspCreativeId();
            }
        });
        functionMap.put(decode('\0', 14, 1346).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getNetworkType();
            }
        });
        functionMap.put(decode('\uf78d', 9, 1360).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getAdType();
            }
        });
        functionMap.put(decode('\0', 13, 1369).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getStringBody();
            }
        });
        functionMap.put(decode('\ucfce', 19, 1382).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getClickTrackingUrl();
            }
        });
        functionMap.put(decode('\ufc7b', 24, 1401).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getImpressionTrackingUrl();
            }
        });
        functionMap.put(decode('\ud49f', 25, 1425).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getImpressionTrackingUrls();
            }
        });
        functionMap.put(decode('\ueaa5', 17, 1450).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((AdResponse)parameters.get(0)).getImpressionData();
            }
        });
        functionMap.put(decode('\u9dc4', 25, 1467).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((BaseHtmlWebView)parameters.get(0)).wasClicked();
            }
        });

        functionMap.put(decode('\ude6a', 20, 1492).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return com.mopub.mraid.SoomlaBridge.ﾒ(((MraidBridge)parameters.get(0)));
            }
        });
        functionMap.put(decode('\0', 15, 1512).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).isRewardedVideo();
            }
        });
        functionMap.put(decode('\0', 31, 1527).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getDspCreativeId();
            }
        });
        functionMap.put(decode('\0', 36, 1558).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getImpressionTrackers();
            }
        });
        functionMap.put(decode('\u25fd', 34, 1594).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getAbsoluteTrackers();
            }
        });
        functionMap.put(decode('\0', 34, 1628).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getCompleteTrackers();
            }
        });
        functionMap.put(decode('\uce4a', 33, 1662).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getClickThroughUrl();
            }
        });
        functionMap.put(decode('\ua560', 37, 1695).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((VastVideoConfig)parameters.get(0)).getNetworkMediaFileUrl();
            }
        });

        functionMap.put(decode('\0', 15, 1732).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((NativeAd)parameters.get(0)).getBaseNativeAd();
            }
        });
        functionMap.put(decode('\u0ea3', 17, 1747).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((NativeAd)parameters.get(0)).getAdUnitId();
            }
        });
        functionMap.put(decode('\ub1c4', 26, 1764).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((ImpressionInterface)parameters.get(0)).getImpressionMinTimeViewed();
            }
        });
        functionMap.put(decode('\0', 24, 1790).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((NativeAd)parameters.get(0)).getMoPubAdRenderer();
            }
        });
        functionMap.put(decode('\0', 28, 1814).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return ((ImpressionData)parameters.get(0)).getJsonRepresentation();
            }
        });
        functionMap.put(decode('\ufb3e', 24, 1842).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return owner.new BannerForwarder(((MoPubView.BannerAdListener)parameters.get(0)), context);
            }
        });
        functionMap.put(decode('\0', 19, 1866).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                ((MoPubView)parameters.get(0)).setBannerAdListener(((BannerForwarder)parameters.get(1)));
                return null;
            }
        });

        functionMap.put(decode('\u63c8', 30, 1885).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return owner.new InterstitialForwarder(((MoPubInterstitial.InterstitialAdListener)parameters.get(0)), context);
            }
        });
        functionMap.put(decode('\uebd9', 25, 1915).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                ((MoPubInterstitial)parameters.get(0)).setInterstitialAdListener(((InterstitialForwarder)parameters.get(1)));
                return null;
            }
        });

        functionMap.put(decode('\0', 34, 1940).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return owner.new RewardedVideoForwarder(((MoPubRewardedVideoListener)parameters.get(0)), context);
            }
        });
        functionMap.put(decode('\u2d24', 24, 1974).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                MoPubRewardedVideos.setRewardedVideoListener(((RewardedVideoForwarder)parameters.get(0)));
                return null;
            }
        });

        functionMap.put(decode('\ufcfe', 24, 1998).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return owner.new NativeEventForwarder(((BaseNativeAd.NativeEventListener)parameters.get(0)), context);
            }
        });
        functionMap.put(decode('\ufece', 22, 2022).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                ((BaseNativeAd)parameters.get(0)).setNativeEventListener(((NativeEventForwarder)parameters.get(1)));
                return null;
            }
        });
        functionMap.put(decode('\udf0e', 27, 2044).intern(), new NativeFunction() {
            @Override
            public final Object call(List<Object> parameters, CallContext context) {
                return owner.new ViewTrackingMap(((WeakHashMap<View, Object>)parameters.get(0)), context);
            }
        });

        return functionMap;
    }

    // Decodes a string from the static table by XOR with the position-dependent key and the mask
    private static String decode(char mask, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ViewTrackingMap extends WeakHashMap implements ListenerHolder {
        private static final int BASE = 109;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private CallContext context;

        public ViewTrackingMap(WeakHashMap<View, Object> webViewTracker, CallContext context) {
            super();
            this.context = context;
            super.putAll(webViewTracker);
        }

        @Override
        public final Object put(Object key, Object value) {
            View view = (View)key;
            owner.invokeFunction(this, context,
                    decode(206, 23, false,
                    "",
                    12).intern(), view, value);

            return super.put(view, value);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        // Shifts every char, rotates the result left and optionally reverses it
        private static String decode(int shift, int length, boolean reverse, String encoded, int rotation) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source[i] + shift);
                chars[i] -= BASE;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, ListenerHolder {
        private static final char GRID_SIZE = '\u0005';
        private static final char[] ALPHABET = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext context;

        NativeEventForwarder(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdImpressed() {
            owner.invokeFunction(this, context,
                    decode(33,
                    "",
                    (byte) 124).intern());
            if (listener != null) {
                listener.onAdImpressed();
            }
        }

        @Override
        public void onAdClicked() {
            owner.invokeFunction(this, context,
                    decode(31,
                    "",
                    (byte) 6).intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes char pairs with a grid substitution; equal pairs and an odd last char are only shifted
        private static String decode(int length, String encoded, byte shift) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] alphabet = ALPHABET;
            char gridSize = GRID_SIZE;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    int next = i + 1;
                    char second = source[next];
                    if (first != second) {
                        int firstRow = CipherGrid.rowOf(first, gridSize);
                        int firstColumn = CipherGrid.columnOf(first, gridSize);
                        int secondRow = CipherGrid.rowOf(second, gridSize);
                        int secondColumn = CipherGrid.columnOf(second, gridSize);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int shiftedFirst = CipherGrid.next(firstColumn, gridSize);
                                int shiftedSecond = CipherGrid.next(secondColumn, gridSize);
                                result[i] = alphabet[CipherGrid.cellAt(firstRow, shiftedFirst, gridSize)];
                                result[next] = alphabet[CipherGrid.cellAt(secondRow, shiftedSecond, gridSize)];
                            } else {
                                result[i] = alphabet[CipherGrid.cellAt(firstRow, secondColumn, gridSize)];
                                result[next] = alphabet[CipherGrid.cellAt(secondRow, firstColumn, gridSize)];
                            }
                        } else {
                            int shiftedFirst = CipherGrid.next(firstRow, gridSize);
                            int shiftedSecond = CipherGrid.next(secondRow, gridSize);
                            result[i] = alphabet[CipherGrid.cellAt(shiftedFirst, firstColumn, gridSize)];
                            result[next] = alphabet[CipherGrid.cellAt(shiftedSecond, secondColumn, gridSize)];
                        }
                    } else {
                        result[i] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    }
                }
            }
            return new String(result);
        }
    }

    class BannerForwarder implements MoPubView.BannerAdListener, ListenerHolder {
        private static final int BASE = 81;
        private MoPubEventBridge context = MoPubEventBridge.this;
        private MoPubView.BannerAdListener listener;
        private CallContext owner;

        BannerForwarder(MoPubView.BannerAdListener listener, CallContext owner) {
            this.listener = listener;
            this.owner = owner;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            context.invokeFunction(this, owner,
                    decode(179, 31, true,
                    "",
                    14).intern(), banner);
            if (listener != null) {
                listener.onBannerLoaded(banner);
            }
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            context.invokeFunction(this, owner,
                    decode(179, 31, true,
                    "",
                    9).intern(), banner, errorCode);
            if (listener != null) {
                listener.onBannerFailed(banner, errorCode);
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            context.invokeFunction(this, owner,
                    decode(179, 32, true,
                    "",
                    24).intern(), banner);
            if (listener != null) {
                listener.onBannerClicked(banner);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            context.invokeFunction(this, owner,
                    decode(180, 33, true,
                    "",
                    24).intern(), banner);
            if (listener != null) {
                listener.onBannerExpanded(banner);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            context.invokeFunction(this, owner,
                    decode(180, 34, true,
                    "",
                    17).intern(), banner);
            if (listener != null) {
                listener.onBannerCollapsed(banner);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Shifts every char, rotates the result left and optionally reverses it
        private static String decode(int shift, int length, boolean reverse, String encoded, int rotation) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source[i] + shift);
                chars[i] -= BASE;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, ListenerHolder {
        private static final int BASE = 50;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext context;

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            owner.invokeFunction(this, context,
                    decode(152, 43, true,
                    "",
                    38).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            owner.invokeFunction(this, context,
                    decode(152, 43, true,
                    "",
                    31).intern(), interstitial, errorCode);
            if (listener != null) {
                listener.onInterstitialFailed(interstitial, errorCode);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            owner.invokeFunction(this, context,
                    decode(153, 42, true,
                    "",
                    6).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialShown(interstitial);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            owner.invokeFunction(this, context,
                    decode(152, 44, true,
                    "",
                    35).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            owner.invokeFunction(this, context,
                    decode(153, 46, true,
                    "",
                    46).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialDismissed(interstitial);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Shifts every char, rotates the result left and optionally reverses it
        private static String decode(int shift, int length, boolean reverse, String encoded, int rotation) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source[i] + shift);
                chars[i] -= BASE;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    class RewardedVideoForwarder implements MoPubRewardedVideoListener, ListenerHolder {
        private static final char KEY1 = '\ud7d0';
        private static final char KEY2 = '\u469d';
        private static final char KEY3 = '\u1505';
        private static final char KEY4 = '\uf7e6';
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext context;

        RewardedVideoForwarder(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitId, @NonNull MoPubReward reward) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId, reward);
            if (listener != null) {
                listener.onRewardedVideoCompleted(adUnitId, reward);
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            owner.invokeFunction(this, context,
                    decode("")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClicked(adUnitId);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decrypts two chars at a time; the first decrypted char holds the length of the result
        private static String decode(String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] result = new char[source.length];
            char[] block = new char[2];
            for (int i = 0; i < source.length; i += 2) {
                block[0] = source[i];
                int next = i + 1;
                block[1] = source[next];
                PairCipher.process(block, KEY1, KEY2, KEY3, KEY4);
                result[i] = block[0];
                result[next] = block[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }
    }
}
