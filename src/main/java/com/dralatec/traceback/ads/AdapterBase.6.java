package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdRequest;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdapterBase extends NativeBridge {
    /**
     * Adapter that exposes Inneractive video and interstitial calls through the NativeBridge
     * function map and class lookup. Its static counters are shared by every instance, not kept
     * per adapter.
     */
    public static final class VideoAdapter extends AdapterBase {
        /**
         * counter and index are only ever set to a non-negative step taken modulo 128, so they
         * stay within 0..127. They start at 1 and 0.
         */
        private static int counter = 1;
        private static int index;
        private static char[] cipherChars;
        private static long cipherKey;

        /**
         * Builds a new map on each call, so callers do not share entries. Each function reads its
         * arguments by position: a short list throws IndexOutOfBoundsException and a wrong type
         * throws ClassCastException before any SDK call runs.
         */
        @Override
        final Map<String, NativeFunction> createFunctionMap() {
            Map<String, NativeFunction> map = new HashMap<String, NativeFunction>();
            // Captured so the forwarder factories below create inner instances bound to this
            // adapter rather than to the anonymous function object.
            final VideoAdapter self = this;
            map.put(decode('\0', 17, 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // args.get(0) must be a String. A name that is not recognised gives null, but
                    // a null name throws NullPointerException from hashCode.
                    return VideoAdapter.toBannerType((String) args.get(0));
                }
            });

            map.put(decode('\u5dfd', 19, 17).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.toCreativeType((String) args.get(0));
                }
            });

            map.put(decode('\u8034', 8, 36).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.describeInterstitialView((InneractiveInterstitialView) args.get(0));
                }
            });

            map.put(decode('\ubb91', 20, 44).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.getGlobalAppId((InneractiveGlobalConfig) args.get(0));
                }
            });

            map.put(decode('\ud78b', 17, 64).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.getRequestAppId((InneractiveAdRequest) args.get(0));
                }
            });

            map.put(decode('\0', 21, 81).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.getBridgeClass();
                }
            });

            map.put(decode('\u6219', 25, 102).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.getInterstitialAdListener((InneractiveInterstitialView) args.get(0));
                }
            });

            map.put(decode('\u8215', 25, 127).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // Argument order is view first, then listener. The function returns null
                    // because the SDK setter returns nothing.
                    VideoAdapter.setInterstitialAdListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });

            map.put(decode('\u7200', 19, 152).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.getActiveAdListener();
                }
            });

            map.put(decode('\u1983', 41, 171).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // The caller's CallContext is handed on to the forwarder, so the forwarder
                    // sees the context of the call that created it.
                    return VideoAdapter.createInterstitialForwarder(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), ctx);
                }
            });

            map.put(decode('\0', 40, 212).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    return VideoAdapter.createVideoProgressForwarder(self,
                            (InneractiveVideoProgressListener) args.get(0), ctx);
                }
            });

            // Advances the shared counter from index. For example, index 0 gives step 19 and
            // counter 19.
            int step = VideoAdapter.index + 19;
            counter = step % 128;
            if ((step % 2 == 0 ? 56 : 77) != 77) {
                try {
                    int trap = 18 / 0;
                    return map;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return map;
        }

        /**
         * Maps a class name to a loaded class through a hashCode switch that only records a
         * choice, followed by a second switch that returns the class. The equals check inside each
         * case rejects other strings that share the hash. Unknown names return null, and a null
         * name throws NullPointerException.
         */
        @Override
        final Class loadClassByName(String name) {
            int choice = -1;
            int hashCode = name.hashCode();
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(decode('\uf61b', 45, 503).intern())) {
                        choice = 7;
                    }
                    break;
                case -1713105746:
                    if ((name.equals(decode('\u9f48', 20, 568).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    choice = 9;
                    break;
                case -1617311539:
                    {
                        if ((name.equals(decode('\u87f4', 27, 608).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = counter + 79;
                        index = step % 128;
                        if (step % 2 != 0) {
                            choice = 0;
                            break;
                        }
                        choice = 11;
                        break;
                    }
                case -1590183615:
                    {
                        if ((name.equals(decode('\0', 22, 788).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = index + 121;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 17;
                        break;
                    }
                case -1574757451:
                    if (name.equals(decode('\uf2f4', 30, 703).intern())) {
                        int step = index + 95;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 14;
                    }
                    break;
                case -1452673136:
                    if (name.equals(decode('\u5fee', 20, 548).intern())) {
                        choice = 8;
                    }
                    break;
                case -1076888987:
                    // The test is inverted twice, so choice 1 is set only when name equals the
                    // decoded string.
                    if ((!name.equals(decode('\0', 23, 273).intern()) ? 1 : zero) != 1) {
                        choice = 1;
                    }
                    break;
                case -762853771:
                    if (name.equals(decode('\0', 61, 425).intern())) {
                        choice = 5;
                    }
                    break;
                case -715148769:
                    if (name.equals(decode('\u7c0d', 33, 635).intern())) {
                        choice = 12;
                    }
                    break;
                case -547485086:
                    if (name.equals(decode('\0', 21, 252).intern())) {
                        int step = index + 107;
                        counter = step % 128;
                        if (step % 2 == 0) {}
                        choice = 0;
                    }
                    break;
                case -312786562:
                    if (name.equals(decode('\u1aef', 34, 296).intern())) {
                        choice = 2;
                    }
                    break;
                case -178687680:
                    if (name.equals(decode('\u7f5a', 32, 810).intern())) {
                        choice = 18;
                    }
                    break;
                case 294468932:
                    // Same double inversion: choice 6 is set only on an exact match.
                    if ((!name.equals(decode('\u771a', 17, 486).intern()) ? 1 : zero) != 1) {
                        choice = 6;
                    }
                    break;
                case 317383585:
                    if (name.equals(decode('\0', 23, 765).intern())) {
                        int step = index + 117;
                        counter = step % 128;
                        if ((step % 2 == 0 ? 1 : zero) != 0) {
                            choice = 1;
                            break;
                        }
                        choice = 16;
                    }
                    break;
                case 577691770:
                    if (name.equals(decode('\ua0b4', 33, 392).intern())) {
                        choice = 4;
                    }
                    break;
                case 581244294:
                    if (name.equals(decode('\ud005', 32, 733).intern())) {
                        choice = 15;
                    }
                    break;
                case 1079974627:
                    if (name.equals(decode('\0', 62, 330).intern())) {
                        choice = 3;
                    }
                    break;
                case 1453033145:
                    if (name.equals(decode('\u5f54', 20, 588).intern())) {
                        int step = counter + 53;
                        index = step % 128;
                        int parity = step % 2;
                        choice = 10;
                    }
                    break;
                case 1454321009:
                    if (name.equals(decode('\u9ac6', 35, 668).intern())) {
                        choice = 13;
                    }
                    break;
                default:
                    break;
            }
            // Some choices share a class (2 and 3, 4 and 5, 6 and 7), so two different names
            // resolve to the same class. Any choice left at -1 falls through to null.
            switch (choice) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    {
                        Class<InneractiveInterstitialAdActivity> clazz = InneractiveInterstitialAdActivity.class;
                        int step = index + 119;
                        counter = step % 128;
                        int parity = step % 2;
                        return clazz;
                    }
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return InneractiveAdRequest.class;
                case 9:
                    return InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    {
                        Class clazz = InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                        int step = index + 121;
                        counter = step % 128;
                        int parity = step % 2;
                        return clazz;
                    }
                case 13:
                    // InterstitialForwarder is the forwarder type built by
                    // createInterstitialForwarder, so this name resolves to the adapter's own
                    // class.
                    return InterstitialForwarder.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Converts a string to an InneractiveBannerType. The return type is Enum, so callers must
         * cast. A name that is not recognised returns null, and a null name throws
         * NullPointerException.
         */
        static Enum toBannerType(String name) {
            int choice = -1;
            switch (name.hashCode()) {
                case -2137885020:
                    if (name.equals(decode('\0', 6, 883).intern())) {
                        int step = counter + 123;
                        index = step % 128;
                        int parity = step % 2;
                        choice = 3;
                    }
                    break;
                case -1502407627:
                    if (name.equals(decode('\uea44', 13, 870).intern())) {
                        int step = counter + 21;
                        index = step % 128;
                        int parity = step % 2;
                        choice = 2;
                    }
                    break;
                case -481522631:
                    if (name.equals(decode('\u523d', 13, 842).intern())) {
                        int step = index + 13;
                        counter = step % 128;
                        if (step % 2 == 0) {}
                        choice = 0;
                    }
                    break;
                case 426000602:
                    {
                        // The ternary yields 68 only when the names are equal, so any mismatch
                        // leaves the switch with choice still -1.
                        if ((name.equals(decode('\u89d9', 15, 855).intern()) ? 68 : 74) != 68) {
                            break;
                        }
                        int step = index + 5;
                        counter = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 1) {
                            choice = 1;
                            break;
                        }
                        choice = 0;
                        break;
                    }
                default:
                    break;
            }
            // Choice 0 maps to XHTML_TEXT_AD, 1 to XHTML_BANNER_AD, 2 to JAVASCRIPT_AD and 3 to
            // IFRAME. Any other value returns null.
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        if (choice != 3) {
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            InneractiveBannerType type = InneractiveBannerType.XHTML_TEXT_AD;
            // Advances index from counter on the XHTML_TEXT_AD path only. For example, counter 1
            // gives step 116 and index 116.
            int step = counter + 115;
            index = step % 128;
            int parity = step % 2;
            return type;
        }

        /**
         * Converts a string to an InneractiveCreativeType with the same two-switch pattern as
         * toBannerType. Unknown names return null, and a null name throws NullPointerException.
         */
        static Enum toCreativeType(String name) {
            int choice = -1;
            int hashCode = name.hashCode();
            int other = 14;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if (name.equals(decode('\0', 20, 930).intern())) {
                        choice = 2;
                    }
                    break;
                case -1665434628:
                    if (name.equals(decode('\0', 33, 1068).intern())) {
                        int step = index + 5;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 8;
                    }
                    break;
                case -1530131311:
                    // The ternary yields 76 only on a match, so choice 0 is set only when the
                    // names are equal.
                    if ((name.equals(decode('\0', 18, 889).intern()) ? 76 : 18) != 18) {
                        choice = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decode('\0', 22, 969).intern())) {
                        choice = 4;
                    }
                    break;
                case -1134768071:
                    if ((name.equals(decode('\0', 7, 1134).intern()) ? 71 : 14) != 14) {
                        choice = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decode('\u8d81', 30, 1015).intern())) {
                        choice = 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decode('\0', 22, 1194).intern())) {
                        choice = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decode('\0', 28, 1166).intern())) {
                        int step = index + 49;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 13;
                    }
                    break;
                case 394021966:
                    // The inverted test sets choice 12 only on an exact match.
                    if ((!name.equals(decode('\udddf', 16, 1150).intern()) ? 1 : zero) != 1) {
                        choice = 12;
                    }
                    break;
                case 476367676:
                    if (name.equals(decode('\u78b8', 23, 1045).intern())) {
                        int step = index + 43;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decode('\u298d', 33, 1101).intern())) {
                        choice = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decode('\u87a6', 17, 1216).intern())) {
                        int step = index + 23;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 15;
                    }
                    break;
                case 1252972531:
                    if (name.equals(decode('\u2983', 19, 950).intern())) {
                        choice = 3;
                    }
                    break;
                case 1429611168:
                    // The result is 14 when the names are equal and 80 otherwise, so choice 5 is
                    // set only on an exact match.
                    if ((!name.equals(decode('\0', 24, 991).intern()) ? 80 : other) != 80) {
                        choice = 5;
                    }
                    break;
                case 1687008426:
                    if ((name.equals(decode('\0', 23, 907).intern()) ? 64 : 14) != 14) {
                        int step = index + 27;
                        counter = step % 128;
                        int parity = step % 2;
                        choice = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decode('\u685e', 9, 1141).intern())) {
                        int step = index + 81;
                        counter = step % 128;
                        choice = step % 2 == 0 ? 72 : 11;
                    }
                    break;
                default:
                    break;
            }
            // Choices that no case handles, including -1, return null.
            switch (choice) {
                case 0:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                        int step = counter + 29;
                        index = step % 128;
                        int parity = step % 2;
                        return type;
                    }
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                        int step = counter + 125;
                        index = step % 128;
                        int parity = step % 2;
                        return type;
                    }
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        static String describeInterstitialView(InneractiveInterstitialView view) {
            // Advances index from counter. For example, counter 1 gives step 78 and index 78.
            int step = counter + 77;
            index = step % 128;
            String result;
            if ((step % 2 != 0 ? 69 : 40) != 40) {
                result = DralatecBridge.ﻛ(view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                result = DralatecBridge.ﻛ(view);
            }
            return result;
        }

        /**
         * config must be non-null: getAppId is called on it directly, whichever branch runs.
         */
        static String getGlobalAppId(InneractiveGlobalConfig config) {
            int step = index + 91;
            counter = step % 128;
            String appId;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                appId = config.getAppId();
                try {
                    int trap = 1 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                appId = config.getAppId();
            }
            return appId;
        }

        /**
         * Two updates run in sequence. counter is set from index, and then index is set from the
         * new counter. For example, index 0 gives counter 79 and then index 96.
         */
        static String getRequestAppId(InneractiveAdRequest request) {
            int step = index + 79;
            counter = step % 128;
            int parity = step % 2;
            String appId = request.getAppId();
            int nextStep = counter + 17;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
            return appId;
        }

        /**
         * Both steps read counter, so the second assignment to index replaces the first. For
         * example, counter 1 sets index to 10 and then to 114.
         */
        static Object getBridgeClass() {
            int step = counter + 9;
            index = step % 128;
            int parity = step % 2;
            Class clazz = DralatecBridge.ﾇ();
            int nextStep = counter + 113;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
            return clazz;
        }

        /**
         * view must be non-null. The listener the view returns is passed back unchanged.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener(InneractiveInterstitialView view) {
            int step = counter + 39;
            index = step % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                interstitialAdListener = view.getInterstitialAdListener();
            } else {
                interstitialAdListener = view.getInterstitialAdListener();
                try {
                    int trap = 64 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            // Advances counter from the index that was just set above, so the two updates depend
            // on each other's order.
            int nextStep = index + 83;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 45 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return interstitialAdListener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return interstitialAdListener;
        }

        /**
         * Sets the listener on the view exactly as given, with no check for null.
         */
        static void setInterstitialAdListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = counter + 39;
            index = step % 128;
            int parity = step % 2;
            view.setInterstitialAdListener(listener);
            int nextStep = counter + 25;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Reads the listener from the static
         * InneractiveInterstitialAdActivity.getActiveAdListener, so no view or argument is needed.
         */
        static Object getActiveAdListener() {
            int step = counter + 67;
            index = step % 128;
            int parity = step % 2;
            Object activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int nextStep = counter + 87;
            index = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return activeAdListener;
            }
            try {
                int trap = 73 / 0;
                return activeAdListener;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * An inner-class instance needs an enclosing VideoAdapter, so adapter must be non-null.
         * Otherwise creation throws NullPointerException before any step runs.
         */
        static Object createInterstitialForwarder(VideoAdapter adapter,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext ctx) {
            InterstitialForwarder interstitialForwarder = adapter.new InterstitialForwarder(listener, ctx);
            int step = index + 117;
            counter = step % 128;
            if ((step % 2 == 0 ? 21 : 51) != 51) {
                try {
                    int trap = 92 / 0;
                    return interstitialForwarder;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return interstitialForwarder;
        }

        /**
         * Same requirement as createInterstitialForwarder: the VideoProgressForwarder is bound to
         * adapter and keeps the given listener and CallContext.
         */
        static Object createVideoProgressForwarder(VideoAdapter adapter, InneractiveVideoProgressListener listener,
                CallContext ctx) {
            VideoAdapter.VideoProgressForwarder videoProgressForwarder = adapter.new VideoProgressForwarder(listener, ctx);
            // Advances counter from index after the forwarder is built. For example, index 0 gives
            // step 57 and counter 57.
            int step = index + 57;
            counter = step % 128;
            int parity = step % 2;
            return videoProgressForwarder;
        }
    }
}
