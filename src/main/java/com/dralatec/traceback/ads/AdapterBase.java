/*
 * Exposes parts of two ad SDK packages to a NativeBridge, so that bridged code can resolve SDK
 * classes by key, call SDK getters and setters, and receive SDK listener callbacks. Each adapter
 * overrides three hooks: loadClassByName maps a key string to a Class, createFunctionMap maps key
 * strings to NativeFunction handlers, and computeName returns the SDK version string. Listener
 * wrappers implement SDK listener interfaces; each callback is first reported through the owning
 * adapter's invokeFunction, using the CallContext captured when the wrapper was made, and then
 * passed on to the wrapped delegate. InterstitialAdapter2 and BannerAdapter2 build on AdEventBase
 * by taking its map and falling back to its class lookup, while VideoAdapter stands alone. Key
 * strings are rebuilt at run time by per-class decoding routines that read static tables, and each
 * class keeps static int counters that its methods advance modulo 128.
 */
package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import android.view.ViewGroup;
import java.util.HashMap;
import java.nio.ByteBuffer;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.io.UnsupportedEncodingException;

public abstract class AdapterBase extends NativeBridge
{

	/**
	 * Passes the adapter name and agent unchanged to NativeBridge; AdapterBase adds no state of
	 * its own.
	 */
	AdapterBase(String name, IAgent agent)
	{
		super(name, agent);
	}

    /**
     * Adapter for the com.fyber.inneractive.sdk API (ad spots, unit and content controllers,
     * fullscreen activities). Subclasses call super.createFunctionMap and super.loadClassByName,
     * so every key registered here stays reachable through them.
     */
    public static class AdEventBase extends  AdapterBase {
        /**
         * rollingSeed and rollingValue are advanced in turn: a method adds an odd constant to one
         * and stores the sum mod 128 in the other, so both stay in 0..127. They are static, so
         * every AdEventBase instance and subclass instance shares them, and they are not
         * synchronized.
         */
        private static int rollingSeed;
        private static int rollingValue = 1;

        AdEventBase(String adapterClassname, IAgent agent) {
            super(adapterClassname, agent);
        }

        @Override
        public final String computeName() {
            // The counter steps here do not touch the returned value; the result is only the SDK
            // version string from InneractiveAdManager.
            int step = rollingSeed + 73;
            rollingValue = step % 128;
            int parity = step % 2;
            // This is the version of the com.fyber package; VideoAdapter.computeName reports the
            // other package's version through its fully qualified InneractiveAdManager.
            String version = InneractiveAdManager.getVersion();
            int nextStep = rollingSeed + 103;
            rollingValue = nextStep % 128;
            int nextParity = nextStep % 2;
            return version;
        }

        // Returns the SDK class that matches the given key, or null when none does.
        @Override
        Class loadClassByName(String className) {
            // Lookup runs in two stages: a switch on className.hashCode() picks a candidate key,
            // and an equals check against the decoded key confirms it, because different strings
            // can share a hash. The confirmed key sets classIndex, and a second switch turns
            // classIndex into a Class.
            int step = rollingSeed + 31;
            rollingValue = step % 128;
            int parity = step % 2;
            // A null className throws a NullPointerException here, before any table lookup.
            int hashCode = className.hashCode();
            if (parity == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }

            // -1 stands for "no key matched"; it falls to the default of the second switch, which
            // returns null, so callers must handle a null Class.
            int classIndex = -1;
            // Each case decodes its key with a different (key, length, offset) triple into the
            // shared encodedChars table. intern() returns the pooled copy of the string, but
            // equals compares contents, so a match does not depend on interning.
            switch (hashCode) {
                case -2005361359:
                    if (className.equals(decodeString('\0', 25, 834).intern())) {
                        int next = rollingValue + 59;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        // Counter updates inside a matching case only change shared state for
                        // later calls; the index assigned here is fixed.
                        classIndex = 27;
                    }
                    break;
                case -1764994669:
                    if (className.equals(decodeString('\0', 10, 1062).intern())) {
                        classIndex = 36;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decodeString('\0', 27, 1001).intern())) {
                        classIndex = 33;
                    }
                    break;
                case -1751837367:
                    if (className.equals(decodeString('\0', 31, 105).intern())) {
                        int next = rollingValue + 103;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 2;
                    }
                    break;
                case -1661930846:
                    if (className.equals(decodeString('\0', 80, 247).intern())) {
                        classIndex = 5;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decodeString('\0', 22, 812).intern())) {
                        classIndex = 26;
                    }
                    break;
                case -1611796569:
                    if (className.equals(decodeString('\u0db6', 37, 693).intern())) {
                        classIndex = 22;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decodeString('\ud61b', 43, 341).intern())) {
                        classIndex = 7;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeString('\u6285', 20, 456).intern())) {
                        classIndex = 11;
                    }
                    break;
                case -1416924679:
                    if (className.equals(decodeString('\0', 39, 773).intern())) {
                        int next = rollingSeed + 107;
                        rollingValue = next % 128;
                        int nextParity = next % 2;
                        classIndex = 25;
                    }
                    break;
                case -1264220508:
                    if (className.equals(decodeString('\uca4b', 31, 589).intern())) {
                        classIndex = 17;
                    }
                    break;
                case -1205203919:
                    if (className.equals(decodeString('\0', 43, 650).intern())) {
                        classIndex = 21;
                    }
                    break;
                case -1190251081:
                    if (className.equals(decodeString('\ud15f', 35, 906).intern())) {
                        classIndex = 30;
                    }
                    break;
                case -955341033:
                    if (className.equals(decodeString('\uc85b', 10, 1028).intern())) {
                        classIndex = 34;
                    }
                    break;
                case -913179664:
                    if (className.equals(decodeString('\uc31f', 13, 384).intern())) {
                        classIndex = 8;
                    }
                    break;
                case -758374370:
                    if (className.equals(decodeString('\0', 39, 941).intern())) {
                        classIndex = 31;
                    }
                    break;
                case -587023626:
                    if (className.equals(decodeString('\u1ad1', 24, 1038).intern())) {
                        classIndex = 35;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeString('\u0f75', 34, 0).intern())) {
                        classIndex = 0;
                    }
                    break;
                case -50587944:
                    if (className.equals(decodeString('\uea22', 15, 620).intern())) {
                        classIndex = 18;
                    }
                    break;
                case 82:
                    if (className.equals(decodeString('\ubfc9', 1, 649).intern())) {
                        classIndex = 20;
                    }
                    break;
                // Worked example: a className whose hashCode is 83843 and that equals the
                // three-character decoded key sets classIndex to 28, and the second switch then
                // returns Tap.class.
                case 83843:
                    if (className.equals(decodeString('\0', 3, 859).intern())) {
                        classIndex = 28;
                    }
                    break;
                case 114221977:
                    if (className.equals(decodeString('\0', 28, 536).intern())) {
                        classIndex = 15;
                    }
                    break;
                case 218220615:
                    if (className.equals(decodeString('\0', 24, 497).intern())) {
                        int next = rollingSeed + 37;
                        rollingValue = next % 128;
                        int nextParity = next % 2;
                        classIndex = 13;
                    }
                    break;
                case 294386593:
                    if (className.equals(decodeString('\u0359', 17, 439).intern())) {
                        classIndex = 10;
                    }
                    break;
                case 598324252:
                    if (className.equals(decodeString('\u0d16', 25, 564).intern())) {
                        int next = rollingValue + 89;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 16;
                    }
                    break;
                case 652259752:
                    if (className.equals(decodeString('\0', 44, 862).intern())) {
                        classIndex = 29;
                    }
                    break;
                case 738089914:
                    if (className.equals(decodeString('\0', 14, 327).intern())) {
                        int next = rollingValue + 9;
                        rollingSeed = next % 128;
                        int nextParity = next % 2;
                        classIndex = 6;
                    }
                    break;
                case 778319234:
                    if (className.equals(decodeString('\0', 21, 980).intern())) {
                        int next = rollingSeed + 83;
                        rollingValue = next % 128;
                        classIndex = next % 2 != 0 ? 32 : 83;
                    }
                    break;
                case 809010015:
                    if (className.equals(decodeString('\0', 23, 750).intern())) {
                        classIndex = 24;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeString('\u5508', 20, 730).intern())) {
                        int next = rollingSeed + 29;
                        rollingValue = next % 128;
                        classIndex = next % 2 == 0 ? 111 : 23;
                    }
                    break;
                case 996606931:
                    if (className.equals(decodeString('\ua6ff', 15, 521).intern())) {
                        classIndex = 14;
                    }
                    break;
                case 1228326139:
                    if (className.equals(decodeString('\u26e0', 42, 397).intern())) {
                        classIndex = 9;
                    }
                    break;
                case 1840053850:
                    if (className.equals(decodeString('\0', 71, 34).intern())) {
                        classIndex = 1;
                    }
                    break;
                case 1945237502:
                    if (className.equals(decodeString('\0', 43, 204).intern())) {
                        classIndex = 4;
                    }
                    break;
                case 1956883725:
                    if (className.equals(decodeString('\0', 14, 635).intern())) {
                        classIndex = 19;
                    }
                    break;
                case 2019288557:
                    if (className.equals(decodeString('\0', 68, 136).intern())) {
                        classIndex = 3;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decodeString('\u24da', 21, 476).intern())) {
                        int next = rollingValue + 85;
                        rollingSeed = next % 128;
                        classIndex = next % 2 != 0 ? 85 : 12;
                    }
                    break;
                default:
                    break;
            }

            // Several index pairs (0 and 1, 2 and 3, 4 and 5, 6 and 7, 8 and 9) resolve to the
            // same class, so two different keys can name one class.
            switch (classIndex) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                // Indices 25 to 27 return this adapter's own wrapper classes, so bridged code can
                // refer to the wrappers by key just as it refers to SDK types.
                case 25:
                    return AdapterBase.AdEventBase.FullscreenEventsListener.class;
                case 26:
                    return AdapterBase.AdEventBase.VideoContentListener2.class;
                case 27:
                    return AdapterBase.AdEventBase.BrowserEventsListener.class;
                case 28:
                    return Tap.class;
                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30:
                    return InneractiveFullscreenUnitController.class;
                case 31:
                    return InneractiveAdViewVideoContentController.class;
                case 32:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 33:
                    return VideoContentListenerAdapter.class;
                case 34:
                    return IAMraidKit.class;
                case 35:
                    return IAmraidWebViewController.class;
                case 36:
                    return IAVideoKit.class;
                default:
                    return null;
            }
        }

		/**
		 * encodedChars holds the packed key strings and decodeKey is mixed into each character;
		 * decodeString reads both and nothing else in this class writes them.
		 */
		private static char[] encodedChars;
		private static long decodeKey;

		@Override
		Map<String, NativeFunction> createFunctionMap() {
			// A new HashMap is built on every call, so callers that cache the map keep their own
			// copy. Each handler casts its positional params; a wrong type throws
			// ClassCastException, and for standard List types a missing position throws
			// IndexOutOfBoundsException.
			final Map<String, NativeFunction> funcs = new HashMap<String, NativeFunction>();
			// self is captured so the wrapper factories below can create inner-class listeners
			// bound to this adapter as their owner.
			final AdEventBase self = this;

			funcs.put(decodeString('\u2da1', 26, 1072).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Handler arguments are positional: params.get(0) must be the
					// InneractiveAdSpot, and whatever getProcessedRequest returns goes back to the
					// bridge.
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getProcessedRequest(spot);
				}
			});

			funcs.put(decodeString('\u05f8', 9, 1098).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Takes the request object, for example one returned by the previous handler,
					// and returns its spot id string.
					final InneractiveAdRequest request = (InneractiveAdRequest)params.get(0);
					return AdEventBase.getSpotId(request);
				}
			});

			funcs.put(decodeString('\0', 12, 1107).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Returns the spot's ad content as a plain Object, so the caller needs no
					// knowledge of the content type.
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getAdContent(spot);
				}
			});

			funcs.put(decodeString('\0', 14, 1119).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// The boolean result is boxed on return, because NativeFunction.call returns
					// Object.
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.isFullscreenAd(spot);
				}
			});

			funcs.put(decodeString('\0', 9, 1133).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.isVideoAd(spot);
				}
			});

			funcs.put(decodeString('\u8c96', 18, 1142).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getClickThroughUrl(spot);
				}
			});

			funcs.put(decodeString('\0', 9, 1160).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Takes the fullscreen activity itself, not an ad spot, and returns its layout
					// ViewGroup.
					final InneractiveFullscreenAdActivity act = (InneractiveFullscreenAdActivity)params.get(0);
					return AdEventBase.getLayout(act);
				}
			});

			funcs.put(decodeString('\u5578', 25, 1169).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getSelectedUnitController(spot);
				}
			});

			funcs.put(decodeString('\uf727', 28, 1194).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Chains with the handler above: the unit controller taken from a spot can be
					// passed here to reach its content controller.
					final InneractiveUnitController unitCtrl = (InneractiveUnitController)params.get(0);
					return AdEventBase.getSelectedContentController(unitCtrl);
				}
			});

			funcs.put(decodeString('\0', 17, 1222).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Reads the events listener currently set on a fullscreen video content
					// controller, which may be a wrapper installed through the setter handler
					// below.
					final InneractiveFullscreenVideoContentController ctrl = (InneractiveFullscreenVideoContentController)params.get(0);
					return AdEventBase.getEventsListener(ctrl);
				}
			});

			funcs.put(decodeString('\0', 17, 1239).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Two positional params: index 0 is the content controller and index 1 is the
					// listener to install. The handler returns null because the setter has no
					// result.
					final InneractiveContentController ctrl = (InneractiveContentController)params.get(0);
					final VideoContentListener listener = (VideoContentListener)params.get(1);
					AdEventBase.setEventsListener(ctrl, listener);
					return null;
				}
			});

			funcs.put(decodeString('\ucaf3', 9, 1256).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdViewUnitController unitCtrl = (InneractiveAdViewUnitController)params.get(0);
					return AdEventBase.getAdSpot(unitCtrl);
				}
			});

			funcs.put(decodeString('\0', 22, 1265).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// The display type arrives as a String; toUnitDisplayType returns null for a
					// name it does not recognise.
					final String type = (String)params.get(0);
					return AdEventBase.toUnitDisplayType(type);
				}
			});

			funcs.put(decodeString('\u0f44', 20, 1287).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Takes no params; it returns the Android resource id of the MRAID web view as
					// a boxed int.
					return AdEventBase.getMraidWebViewId();
				}
			});

			/*
			 * Listener Wrappers section
			 */
			funcs.put(decodeString('\u3e41', 45, 1307).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// The delegate may be null; the wrapper then reports events to the bridge and
					// forwards nothing.
					final InneractiveFullscreenAdEventsListener delegate = (InneractiveFullscreenAdEventsListener)params.get(0);
					// The CallContext of this call is stored in the wrapper, so every later
					// callback is reported under the same context.
					return AdEventBase.createFullscreenListener(self, delegate, context);
				}
			});

			funcs.put(decodeString('\0', 28, 1352).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final VideoContentListener delegate = (VideoContentListener)params.get(0);
					// Same pattern as above for video progress, completion and player errors.
					return AdEventBase.createVideoListener(self, delegate, context);
				}
			});

			funcs.put(decodeString('\0', 31, 1380).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					// Wraps the internal browser listener; the wrapper type is
					// BrowserEventsListener.
					final InneractiveInternalBrowserActivity.InternalBrowserListener delegate =
							(InneractiveInternalBrowserActivity.InternalBrowserListener)params.get(0);
					return AdEventBase.createBrowserListener(self, delegate, context);
				}
			});

			// The map is complete at this point; the counter step only updates shared state before
			// the map is returned.
			int next = AdEventBase.rollingValue + 85;
			rollingSeed = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return funcs;
		}

		/**
		 * Reads the request the spot is currently processing; a null spot throws a
		 * NullPointerException.
		 */
		static InneractiveAdRequest getProcessedRequest(InneractiveAdSpot spot) {
			int next = rollingSeed + 77;
			rollingValue = next % 128;
			InneractiveAdRequest request = spot.getCurrentProcessedRequest();
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return request;
		}

		/**
		 * Returns request.getSpotId(); the two counter steps before and after it leave the result
		 * unchanged.
		 */
		static String getSpotId(InneractiveAdRequest request) {
			int next = rollingValue + 63;
			rollingSeed = next % 128;
			String spotId = request.getSpotId();
			int step = rollingValue + 103;
			rollingSeed = step % 128;
			return spotId;
		}

		/**
		 * Returns the content as Object; isFullscreenAd, isVideoAd and getClickThroughUrl below
		 * read the same getAdContent() value.
		 */
		static Object getAdContent(InneractiveAdSpot spot) {
			int next = rollingValue + 39;
			rollingSeed = next % 128;
			Object adContent = spot.getAdContent();
			int step = rollingValue + 97;
			rollingSeed = step % 128;
			return adContent;
		}

		static boolean isFullscreenAd(InneractiveAdSpot spot) {
			int next = rollingSeed + 49;
			rollingValue = next % 128;
			// If the spot has no content yet and getAdContent() returns null, this chained call
			// throws a NullPointerException.
			boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return fullscreenAd;
		}

		static boolean isVideoAd(InneractiveAdSpot spot) {
			int next = rollingSeed + 115;
			rollingValue = next % 128;
			// Reads the video flag from the same content object that isFullscreenAd reads.
			boolean videoAd = spot.getAdContent().isVideoAd();
			int step = rollingSeed + 3;
			rollingValue = step % 128;
			if (step % 2 == 0) {
				int quotient = 38 / 0;
			}
			return videoAd;
		}

		static String getClickThroughUrl(InneractiveAdSpot spot) {
			int next = rollingSeed + 61;
			rollingValue = next % 128;
			// The click-through URL comes from the content object, so it needs loaded content just
			// as the flags do.
			String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
			if (next % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return clickThroughUrl;
		}

		/**
		 * Returns the activity's layout ViewGroup as Object, so callers of the bridge handle it
		 * without the Android view type.
		 */
		static Object getLayout(InneractiveFullscreenAdActivity activity) {
			int next = rollingValue + 83;
			rollingSeed = next % 128;
			ViewGroup layout = activity.getLayout();
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			int step = rollingSeed + 51;
			rollingValue = step % 128;
			return layout;
		}

		/**
		 * Returns the unit controller the spot has selected; getSelectedContentController then
		 * goes one level deeper.
		 */
		static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
			int next = rollingValue + 13;
			rollingSeed = next % 128;
			InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
			int step = rollingValue + 55;
			rollingSeed = step % 128;
			if (step % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return selectedUnitController;
		}

		/**
		 * Second step of the spot → unit controller → content controller chain.
		 */
		static Object getSelectedContentController(InneractiveUnitController controller) {
			int next = rollingSeed + 17;
			rollingValue = next % 128;
			InneractiveContentController selectedContentController = controller.getSelectedContentController();
			if (next % 2 == 0) {
				int quotient = 15 / 0;
			}
			int step = rollingSeed + 23;
			rollingValue = step % 128;
			if (step % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return selectedContentController;
		}

		/**
		 * Only accepts the fullscreen video controller subtype, because the parameter type is the
		 * concrete controller class.
		 */
		static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
			int next = rollingValue + 87;
			rollingSeed = next % 128;
			InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
			int step = rollingValue + 63;
			rollingSeed = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return eventsListener;
		}

		/**
		 * Replaces the controller's listener with the one given; to keep the previous listener
		 * informed, the caller wraps it first, using getEventsListener and the video wrapper
		 * factory.
		 */
		static void setEventsListener(InneractiveContentController controller,
				InneractiveContentController.EventsListener listener) {
			int next = rollingValue + 35;
			rollingSeed = next % 128;
			controller.setEventsListener(listener);
			int step = rollingValue + 7;
			rollingSeed = step % 128;
		}

		/**
		 * Walks back from a unit controller to the ad spot that owns it.
		 */
		static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
			int next = rollingSeed + 29;
			rollingValue = next % 128;
			InneractiveAdSpot adSpot = controller.getAdSpot();
			int step = rollingValue + 43;
			rollingSeed = step % 128;
			return adSpot;
		}

		// Maps a display type name to its UnitDisplayType, or null when unknown.
		static Enum toUnitDisplayType(String name) {
			int index = -1;
			switch (name.hashCode()) {
			case -2032180703:
				if (name.equals(decodeString('\0', 7, 1465).intern())) {
					int next = rollingValue + 81;
					rollingSeed = next % 128;
					index = next % 2 != 0 ? 101 : 7;
				}
				break;
			case -1841345251:
				if (name.equals(decodeString('\u6e82', 6, 1451).intern())) {
					int next = rollingSeed + 1;
					rollingValue = next % 128;
					index = 5;
				}
				break;
			case -1372958932:
				if (name.equals(decodeString('\u0633', 12, 1411).intern())) {
					index = 0;
				}
				break;
			case -1201514634:
				if (name.equals(decodeString('\u92b1', 8, 1457).intern())) {
					int next = rollingSeed + 105;
					rollingValue = next % 128;
					index = next % 2 != 0 ? 6 : 22;
				}
				break;
			case -77725029:
				if (name.equals(decodeString('\u3fa5', 9, 1423).intern())) {
					index = 1;
				}
				break;
			case 73622449:
				if (name.equals(decodeString('\u4634', 5, 1432).intern())) {
					index = 2;
				}
				break;
			case 543046670:
				if (name.equals(decodeString('\0', 8, 1443).intern())) {
					int next = rollingSeed + 119;
					rollingValue = next % 128;
					index = 4;
				}
				break;
			case 1951953708:
				if (name.equals(decodeString('\u84d8', 6, 1437).intern())) {
					index = 3;
				}
				break;
			default:
				break;
			}

			// Each index from 0 to 7 maps to one UnitDisplayType constant; anything else,
			// including the -1 "no match" value, returns null.
			switch (index) {
			case 0:
				return UnitDisplayType.INTERSTITIAL;

			case 1:
				return UnitDisplayType.LANDSCAPE;

			case 2:
				return UnitDisplayType.MRECT;

			case 3:
				return UnitDisplayType.BANNER;

			case 4:
				return UnitDisplayType.REWARDED;

			case 5:
				return UnitDisplayType.SQUARE;

			case 6:
				return UnitDisplayType.VERTICAL;

			case 7:
				return UnitDisplayType.DEFAULT;

			default:
				return null;
			}
		}

		/**
		 * Reads the compile-time id R.id.inneractive_webview_mraid; the counter steps around it do
		 * not change the value.
		 */
		static int getMraidWebViewId() {
			int next = rollingSeed + 75;
			rollingValue = next % 128;
			int webViewId = R.id.inneractive_webview_mraid;
			int step = rollingSeed + 103;
			rollingValue = step % 128;
			return webViewId;
		}

		/**
		 * owner.new binds the wrapper to the given adapter instance; the wrapper's callbacks call
		 * invokeFunction on that instance.
		 */
		static FullscreenEventsListener createFullscreenListener(AdEventBase owner,
				InneractiveFullscreenAdEventsListener listener, CallContext context) {
			FullscreenEventsListener wrapper = owner.new FullscreenEventsListener(listener, context);
			int next = rollingValue + 9;
			rollingSeed = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		static VideoContentListener2 createVideoListener(AdEventBase owner,
				VideoContentListener listener, CallContext context) {
			// Same construction for video content listeners; only the counter step differs.
			VideoContentListener2 wrapper = owner.new VideoContentListener2(listener, context);
			int next = rollingSeed + 99;
			rollingValue = next % 128;
			if (next % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		static Object createBrowserListener(AdEventBase owner,
				InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext context) {
			// Same construction for the internal browser listener. It is declared to return
			// Object, but the value is a BrowserEventsListener.
			BrowserEventsListener wrapper = owner.new BrowserEventsListener(listener, context);
			int next = rollingValue + 77;
			rollingSeed = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		/**
		 * Builds a string of the given length from encodedChars starting at offset. In the branch
		 * that advances one character at a time, character i is encodedChars[offset + i] XOR (i *
		 * decodeKey) XOR key, cut down to a char. The branch is chosen by the parity of the
		 * rolling counter at each step.
		 */
		private static String decodeString(char key, int length, int offset) {
			int start = rollingValue + 11;
			rollingSeed = start % 128;
			char[] chars = new char[length];
			int i = 0;
			while (i < length) {
				int next = rollingValue + 119;
				rollingSeed = next % 128;
				if (next % 2 == 0) {
					chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
					i++;
					continue;
				}
				chars[i] = (char) (encodedChars[offset >>> i] - i % decodeKey ^ key);
				i += 24;
			}
			return new String(chars);
		}

		/**
		 * Generic rethrow: the unchecked cast to T lets a checked Throwable leave a method without
		 * a throws clause. It never returns normally; the RuntimeException return type only lets
		 * callers write throw rethrow(t).
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Exposes NativeBridge's hashCode through super, bypassing any override in AdEventBase and
		 * its subclasses.
		 */
		private int superHashCode() {
			return super.hashCode();
		}

		/**
		 * Wraps an internal browser listener: each callback is reported to the owning adapter
		 * first and then forwarded to the delegate if there is one.
		 */
		class BrowserEventsListener implements
		InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
			/**
			 * owner is the enclosing AdEventBase, captured in the constructor through
			 * AdEventBase.this.
			 */
			private AdEventBase owner;
			private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
			/**
			 * session is the CallContext of the bridge call that created this wrapper; it is
			 * passed back with every reported event.
			 */
			private CallContext session;

			BrowserEventsListener(InneractiveInternalBrowserActivity.InternalBrowserListener delegate, CallContext session) {
				this.owner = AdEventBase.this;
				this.delegate = delegate;
				this.session = session;
			}

			@Override
			public final Object getListener() {
				int next = predicateState + 39;
				predicateSeed = next % 128;
				InneractiveInternalBrowserActivity.InternalBrowserListener listener = delegate;
				int step = predicateSeed + 55;
				predicateState = step % 128;
				return listener;
			}

			@Override
			public void onApplicationInBackground() {
				int next = predicateSeed + 63;
				predicateState = next % 128;
				// The event name is produced by decodeLiteral and interned before it is passed to
				// invokeFunction.
				owner.invokeFunction(this, session, decodeLiteral("")
						.intern());
				// A null delegate is allowed; only the bridge report happens then.
				if (delegate != null) {
					int step = predicateState + 59;
					predicateSeed = step % 128;
					delegate.onApplicationInBackground();
				}
			}

			@Override
			public void onInternalBrowserDismissed() {
				// Same order as above: report to the bridge, then forward to the delegate.
				int next = predicateSeed + 43;
				predicateState = next % 128;
				owner.invokeFunction(this, session, decodeLiteral("")
						.intern());
				if (delegate != null) {
					delegate.onInternalBrowserDismissed();
				}
				int step = predicateSeed + 75;
				predicateState = step % 128;
			}


			/**
			 * The four key chars are handed to PairCipher.process in the order keyD, keyC, keyB,
			 * keyA for each character pair.
			 */
			private static char keyA = '\u6b02';
			private static char keyB = '\ued22';
			private static char keyC = '\u786d';
			private static char keyD = '\u809d';


			/**
			 * Decodes two characters at a time through PairCipher with the four static keys. The
			 * first decoded char holds the length, and the result is the next length chars. The
			 * input length must be even, because each step reads b[i] and b[i + 1]. A null s
			 * leaves b null, so b.length throws a NullPointerException.
			 */
			private static String decodeLiteral(final String s) {
				char[] b = null;
				if (s != null) {
					int next = predicateSeed + 13;
					predicateState = next % 128;
					b = s.toCharArray();
				}
				final char[] v = new char[b.length];
				final char[] f = new char[2];

				for (int i = 0; i < b.length; i += 2) {
					int next = predicateSeed + 85;
					predicateState = next % 128;
					f[0] = b[i];
					f[1] = b[i + 1];
					PairCipher.process(f, keyD, keyC, keyB, keyA);
					v[i] = f[0];
					v[i + 1] = f[1];
				}

				// Worked example: if the first decoded char is 5, the result is built from decoded
				// chars 1 to 5; a length larger than v.length - 1 makes the String constructor
				// throw.
				final int length = v[0];
				final String result = new String(v, 1, length);
				int step = predicateState + 83;
				predicateSeed = step % 128;
				return result;
			}

			// Counters whose parity selects the branches taken in the methods above.
			private static int predicateSeed = 1;
			/**
			 * These counters belong to BrowserEventsListener alone and are separate from
			 * AdEventBase's rollingSeed and rollingValue.
			 */
			private static int predicateState;
		}

		/**
		 * Fullscreen ad listener wrapper: each of its six callbacks passes a literal event name
		 * and the callback's own arguments to invokeFunction, then forwards them to the delegate.
		 */
		class FullscreenEventsListener implements InneractiveFullscreenAdEventsListener, ListenerHolder {
			private AdEventBase owner;
			private InneractiveFullscreenAdEventsListener delegate;
			private CallContext session;

			FullscreenEventsListener(InneractiveFullscreenAdEventsListener delegate, CallContext session) {
				this.owner = AdEventBase.this;
				this.delegate = delegate;
				this.session = session;
			}

			@Override
			public final Object getListener() {
				// Returns the delegate as given, without unwrapping; it may be null.
				return delegate;
			}

			@Override
			public void onAdImpression(InneractiveAdSpot adSpot) {
				// The arguments are reported in the same order as the callback receives them.
				owner.invokeFunction(this, session, "onAdImpression", adSpot);
				if (delegate != null) {
					delegate.onAdImpression(adSpot);
				}
			}

			@Override
			public void onAdClicked(InneractiveAdSpot adSpot) {
				owner.invokeFunction(this, session, "onAdClicked", adSpot);
				if (delegate != null) {
					delegate.onAdClicked(adSpot);
				}
			}

			@Override
			public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
				owner.invokeFunction(this, session, "onAdWillCloseInternalBrowser", adSpot);
				if (delegate != null) {
					delegate.onAdWillCloseInternalBrowser(adSpot);
				}
			}

			@Override
			public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
				owner.invokeFunction(this, session, "onAdWillOpenExternalApp", adSpot);
				if (delegate != null) {
					delegate.onAdWillOpenExternalApp(adSpot);
				}
			}

			@Override
			public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
				// Both the spot and the display error are reported, in that order, before the
				// delegate is called.
				owner.invokeFunction(this, session, "onAdEnteredErrorState", adSpot, error);
				if (delegate != null) {
					delegate.onAdEnteredErrorState(adSpot, error);
				}
			}

			@Override
			public void onAdDismissed(InneractiveAdSpot adSpot) {
				// Dismissal is reported like the other events; this wrapper keeps no state of its
				// own after it.
				owner.invokeFunction(this, session, "onAdDismissed", adSpot);
				if (delegate != null) {
					delegate.onAdDismissed(adSpot);
				}
			}
		}

		/**
		 * Video content listener wrapper; it reports progress, completion and player errors, then
		 * forwards each to the delegate.
		 */
		class VideoContentListener2 implements VideoContentListener, ListenerHolder {
			private AdEventBase owner;
			private VideoContentListener delegate;
			private CallContext session;

			VideoContentListener2(VideoContentListener delegate, CallContext session) {
				this.owner = AdEventBase.this;
				this.delegate = delegate;
				this.session = session;
			}

			@Override
			public final Object getListener() {
				return delegate;
			}

			@Override
			public void onProgress(int totalDurationInSeconds, int positionInSeconds) {
				// The two ints are autoboxed into invokeFunction's varargs in the order total
				// duration, then position.
				owner.invokeFunction(this, session, "onProgress",
						totalDurationInSeconds, positionInSeconds);
				if (delegate != null) {
					delegate.onProgress(totalDurationInSeconds, positionInSeconds);
				}
			}

			@Override
			public void onCompleted() {
				// No arguments follow the event name, so the bridge receives only the name and the
				// context.
				owner.invokeFunction(this, session, "onCompleted");
				if (delegate != null) {
					delegate.onCompleted();
				}
			}

			@Override
			public void onPlayerError() {
				owner.invokeFunction(this, session, "onPlayerError");
				if (delegate != null) {
					delegate.onPlayerError();
				}
			}
		}
    }

	/**
	 * Adds the IArichMediaVideoViewCore types and a wrapper for its BaseVideoViewListener on top
	 * of everything AdEventBase registers.
	 */
	public static final class InterstitialAdapter2 extends AdEventBase
	{
		/**
		 * stateOne and stateTwo play the same role for this class as rollingSeed and rollingValue
		 * do for AdEventBase; VideoListenerWrapper declares its own fields with the same names.
		 */
		private static int stateOne = 1;

		private static int stateTwo;

		private static short[] shortTable;

		private static byte[] byteTable = {};

		/**
		 * count is added to charBase to form the first character of each decoded string.
		 */
		private static int count = -1269151701;

		/**
		 * pos is added to lengthBase. Every call here passes -41, so -41 + 40 gives -1, which
		 * tells decodeString to read the length from the table.
		 */
		private static int pos = 40;

		/**
		 * index is added to each call's offset to find a position in the table. For example, the
		 * first key's offset 595790812 plus -595790788 gives table position 24.
		 */
		private static int index = -595790788;

		public InterstitialAdapter2(String name, IAgent agent)
		{
			super(name, agent);
		}

		@Override
		final Class loadClassByName(String name)
		{
			int match = -1;
			int hashCode = name.hashCode();
			if (hashCode != -2099265035) {
				if (hashCode != -855650033) {
					if (hashCode == 2082429859
							&& name.equals(decodeString(-41, (short)0, 1269151767, 595790812, (byte)41).intern())) {
						int next = stateOne + 101;
						stateTwo = next % 128;
						next = stateOne + 85;
						stateTwo = next % 128;
						match = 1;
					}
				} else if (name.equals(decodeString(-41, (short)0, 1269151774, 595790788, (byte)100).intern())) {
					int next = stateOne + 77;
					stateTwo = next % 128;
					match = 0;
				}
			} else if (name.equals(decodeString(-41, (short)0, 1269151785, 595790833, (byte)83).intern())) {
				int next = stateTwo + 19;
				stateOne = next % 128;
				match = 2;
			}
			// Any name that matched none of the three keys, including one whose hash matched but
			// whose text did not, falls through to AdEventBase's lookup.
			if (match != 0) {
				if (match != 1) {
					if (match != 2) {
						// The parent lookup returns null for unknown keys, so a miss here still
						// yields null.
						Class clas = super.loadClassByName(name);
						int next = stateTwo + 77;
						stateOne = next % 128;
						return clas;
					}
					return VideoListenerWrapper.class;
				}
				return IArichMediaVideoViewCore.BaseVideoViewListener.class;
			}
			return IArichMediaVideoViewCore.class;
		}

		@Override
		final Map<String, NativeFunction> createFunctionMap()
		{
			// adapter is captured so the handler can create a VideoListenerWrapper whose enclosing
			// instance is this adapter.
			final InterstitialAdapter2 adapter = this;

			// The parent's map is extended rather than replaced; HashMap.put would overwrite a
			// parent entry only if the decoded key were identical.
			Map<String, NativeFunction> map = super.createFunctionMap();

			map.put(decodeString(-41, (short)0, 1269151800, 595790856, (byte)-107).intern(), new NativeFunction()
			{
				@Override
				public final Object call(List<Object> args, CallContext context)
				{
					// params.get(0) must be an IArichMediaVideoViewCore.BaseVideoViewListener or
					// null.
					IArichMediaVideoViewCore.BaseVideoViewListener listener = (IArichMediaVideoViewCore.BaseVideoViewListener)args.get(0);

					return createVideoListenerWrapper(adapter, listener, context);
				}
			});
			int next = stateTwo + 35;
			stateOne = next % 128;
			if (next % 2 != 0) {
				return map;
			}
			((InterstitialAdapter2)null).superHashCode();
			return map;
		}

		/**
		 * adapter.new binds the wrapper to the given adapter, whose invokeFunction receives every
		 * reported video event.
		 */
		static VideoListenerWrapper createVideoListenerWrapper(InterstitialAdapter2 adapter, IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext context)
		{
			VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, context);
			int next = stateOne + 113;
			stateTwo = next % 128;
			return wrapper;
		}

		// Decodes an obfuscated string from the byte or short lookup table.
		private static String decodeString(int lengthBase, short delta, int charBase, int offset, byte mask)
		{
			StringBuilder builder = new StringBuilder();
			int length = lengthBase + pos;
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				int step = stateOne + 11;
				stateTwo = step % 128;
				if (step % 2 == 0) {
					if (byteTable == null) {
						length = (short)(shortTable[index + offset] + pos);
					} else {
						length = (byte)(byteTable[index + offset] + pos);
					}
				} else {
					byte[] table = byteTable;
					int unused = ((Object[])null).length;
					if (table == null) {
						length = (short)(shortTable[index + offset] + pos);
					} else {
						length = (byte)(byteTable[index + offset] + pos);
					}
				}
			}
			// A length of zero or less skips the loop entirely, and the result is the empty
			// string.
			if (length > 0) {
				int position = offset + length - 2 + index;
				int adjust;
				if (lengthFromTable) {
					int step = stateOne + 13;
					stateTwo = step % 128;
					adjust = 1;
				} else {
					adjust = 0;
				}
				position += adjust;
				// Only the first character comes straight from arithmetic; every later one depends
				// on the character before it, so the order of reads matters.
				char current = (char)(charBase + count);
				builder.append(current);
				int afterFirst = stateTwo + 37;
				stateOne = afterFirst % 128;
				for (int i = 1; i < length; i++) {
					int step = stateTwo + 125;
					stateOne = step % 128;
					short value;
					if (step % 2 == 0) {
						byte[] table = byteTable;
						int unused = ((Object[])null).length;
						if (table == null) {
							value = (short)(shortTable[position] + delta);
						} else {
							value = (byte)(byteTable[position] + delta);
						}
					} else if (byteTable == null) {
						value = (short)(shortTable[position] + delta);
					} else {
						value = (byte)(byteTable[position] + delta);
					}
					position--;
					// The compound += converts back to char, so the sum wraps modulo 65536 rather
					// than overflowing into an int.
					current += value ^ mask;
					builder.append(current);
				}
			}
			String result = builder.toString();
			int last = stateTwo + 5;
			stateOne = last % 128;
			if (last % 2 == 0) {
				int unused = 87 / 0;
			}
			return result;
		}

		/**
		 * Wraps a BaseVideoViewListener: error and completion events go to the bridge through
		 * outer.invokeFunction and then to the wrapped listener.
		 */
		class VideoListenerWrapper implements IArichMediaVideoViewCore.BaseVideoViewListener, ListenerHolder
		{
			VideoListenerWrapper(IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext context)
			{
				this.listener = listener;
				this.context = context;
			}

			@Override
			public void onVideoError(boolean error)
			{
				int next = stateOne + 17;
				stateTwo = next % 128;
				// The boolean is boxed with Boolean.valueOf, and the event name is decoded from
				// this class's charTable at offset 0 with length 34.
				outer.invokeFunction(this, context, decodeXorString('\0', 34, 0).intern(), Boolean.valueOf(error));
				// A null wrapped listener is allowed; only the bridge report happens then.
				if (listener != null) {
					next = stateOne + 13;
					stateTwo = next % 128;
					if (next % 2 != 0) {
						listener.onVideoError(error);
						int unused = ((Object[])null).length;
					} else {
						listener.onVideoError(error);
					}
				}
				next = stateOne + 15;
				stateTwo = next % 128;
				if (next % 2 != 0) {
					int unused = ((Object[])null).length;
				}
			}

			@Override
			public void onVideoCompleted(boolean complete)
			{
				int next = stateOne + 105;
				stateTwo = next % 128;
				if (next % 2 != 0) {
					String function = decodeXorString('\0', 23, 11).intern();
					Object[] args = new Object[1];
					args[1] = complete;
					outer.invokeFunction(this, context, function, args);
					if (listener != null)
						listener.onVideoCompleted(complete);
				} else {
					// This path decodes its name from offset 34 with length 38; the key is
					// interned before it is passed on.
					outer.invokeFunction(this, context, decodeXorString('\0', 38, 34).intern(), Boolean.valueOf(complete));
					if (listener != null)
						listener.onVideoCompleted(complete);
				}
				next = stateOne + 55;
				stateTwo = next % 128;
				if (next % 2 != 0) {
					((VideoListenerWrapper)null).superHashCode();
				}
			}

			@Override
			public final Object getListener() {
				// Returns the wrapped listener as given; the counter steps do not change it.
				int next = stateTwo + 31;
				stateOne = next % 128;
				IArichMediaVideoViewCore.BaseVideoViewListener final$listener = listener;
				next = stateOne + 73;
				stateTwo = next % 128;
				return final$listener;
			}

			/**
			 * Field initializers run before the constructor body, so outer already refers to the
			 * enclosing InterstitialAdapter2 when the constructor assigns listener and context.
			 */
			private InterstitialAdapter2 outer = InterstitialAdapter2.this;

			private IArichMediaVideoViewCore.BaseVideoViewListener listener;

			private CallContext context;

			/**
			 * Inside this class, stateOne and stateTwo name these fields, which hide
			 * InterstitialAdapter2's fields of the same name; the wrapper's methods advance only
			 * these.
			 */
			private static int stateOne = 1;

			private static int stateTwo = 0;

			private static char[] charTable = {};

			/**
			 * xorKey is multiplied by the character index and XORed into each character in
			 * decodeXorString.
			 */
			private static long xorKey = 8691362909281039632L;

			// Decodes an obfuscated string by XOR-ing the char table with the key.
			private static String decodeXorString(char c, int str, int length)
			{
				int next = stateTwo + 23;
				stateOne = next % 128;

				char[] charArray = new char[str];

				for (int str4 = 0; str4 < str; str4++)
				{
					charArray[str4] = (char) (charTable[(length + str4)] ^ str4 * xorKey ^ c);
				}

				String result = new String(charArray);
				next = stateOne + 79;
				stateTwo = next % 128;
				return result;
			}

			/**
			 * Returns Object's hashCode for this wrapper through super.
			 */
			private int superHashCode() {
				return super.hashCode();
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

    /**
     * Same role as InterstitialAdapter2, but for IArichMediaVideoView and its
     * BaseVideoViewListener, with its own decode tables and counters.
     */
    public static final class BannerAdapter2 extends AdEventBase {
        private static int flowCounter;
        private static short[] permute;
        /**
         * index_shift is added to each decode call's length argument; every call here passes -17,
         * so -17 + 16 gives -1, which means "read the length from the table".
         */
        private static int index_shift = 16;
        /**
         * mask is added to each offset to find a table position; the first key's offset -181631754
         * gives position 20.
         */
        private static int mask = 181631774;
        private static byte[] literal = {};
        /**
         * xor_key is added to the seed argument to form the first character of each decoded
         * string.
         */
        private static int xor_key = -2078078321;
        private static int flowState = 1;

        // Forwards the video view callbacks to the bridge, then to the wrapped listener.
        class VideoListenerProxy implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            /**
             * key1 to key4 are handed to PairCipher.process in the order key1, key2, key3, key4,
             * which differs from BrowserEventsListener's order.
             */
            private static char key4 = '\uee89';
            private static char key3 = '\u7e45';
            private static char key2 = '\u15ec';
            /**
             * These counters hide BannerAdapter2's flowCounter and flowState inside this proxy.
             */
            private static int flowCounter;
            private static char key1 = '\u4f69';
            private static int flowState = 1;
            /**
             * Set by the field initializer before the constructor body runs, so the proxy always
             * holds the adapter that created it.
             */
            private BannerAdapter2 adapter = BannerAdapter2.this;
            private CallContext callContext;
            private IArichMediaVideoView.BaseVideoViewListener listener;

            VideoListenerProxy(IArichMediaVideoView.BaseVideoViewListener listener, CallContext call) {
                this.listener = listener;
                callContext = call;
            }

            @Override
            public final Object getListener() {
                // The counter steps leave the returned listener unchanged; the proxy gives back
                // exactly what it wraps.
                int step = flowCounter + 17;
                flowState = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener wrapped = this.listener;
                int next = flowCounter + 99;
                flowState = next % 128;
                int nextParity = next % 2;
                return wrapped;
            }

            // Decodes the text two chars at a time; the first decoded char holds the length.
            private static String decode(String text) {
                Object source = text;
                int step = flowCounter + 107;
                flowState = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text != null) {
                        source = text.toCharArray();
                    }
                } else if (text != null) {
                    source = text.toCharArray();
                }
                // A null text leaves source null, so data.length below throws a
                // NullPointerException. An odd-length text makes the last data[nextIndex] read
                // throw ArrayIndexOutOfBoundsException.
                char[] data = (char[]) source;
                char[] result = new char[data.length];
                char[] block = new char[2];
                for (int i = 0; (i < data.length ? 0 : 1) == 0; i += 2) {
                    int loopStep = flowCounter + 11;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    block[0] = data[i];
                    int nextIndex = i + 1;
                    block[1] = data[nextIndex];
                    PairCipher.process(block, key1, key2, key3, key4);
                    result[i] = block[0];
                    result[nextIndex] = block[1];
                }
                // Worked example: if the first decoded char is 3, the result is decoded chars 1 to
                // 3.
                char length = result[0];
                return new String(result, 1, length);
            }

            @Override
            public void onVideoCompleted(boolean rewarded) {
                int step = flowState + 57;
                flowCounter = step % 128;
                int parity = step % 2;
                // The completion flag is reported to the bridge before the wrapped listener hears
                // of it.
                this.adapter.invokeFunction(this, this.callContext, decode("").intern(), Boolean.valueOf(rewarded));
                if ((this.listener != null ? 1 : 0) == 1) {
                    int next = flowCounter + 87;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    this.listener.onVideoCompleted(rewarded);
                }
            }

            @Override
            public void onVideoError(boolean rewarded) {
                int step = flowCounter + 15;
                flowState = step % 128;
                if ((step % 2 == 0 ? 18 : 72) != 72) {
                    BannerAdapter2 owner = this.adapter;
                    CallContext call = this.callContext;
                    String name = decode("").intern();
                    Object[] args = new Object[0];
                    args[0] = rewarded;
                    owner.invokeFunction(this, call, name, args);
                    if ((this.listener != null ? 91 : 48) == 91) {
                        this.listener.onVideoError(rewarded);
                    }
                } else {
                    // Reports the error flag boxed with Boolean.valueOf, then forwards to the
                    // listener if one is set.
                    this.adapter.invokeFunction(this, this.callContext, decode("").intern(), Boolean.valueOf(rewarded));
                    if ((this.listener != null ? 98 : 54) == 98) {
                        this.listener.onVideoError(rewarded);
                    }
                }
                int next = flowState + 115;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        public BannerAdapter2(String theTypeName, IAgent theAgent) {
            super(theTypeName, theAgent);
        }

        // Maps the bridged type names to the classes they stand for.
        @Override
        final Class loadClassByName(String className) {
            // index -1 means "not one of this class's three keys" and leads to the parent lookup.
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != -2099265035) {
                if (hashCode != 334157136) {
                    if (hashCode == 2082429859
                            && (className.equals(decode(-17, (short) 119, 2078078387, -181631754, (byte) 0).intern()) ? 0 : 1) != 1) {
                        int step = flowCounter + 21;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        int next = flowCounter + 91;
                        flowState = next % 128;
                        int parity = next % 2;
                    }
                } else if (className.equals(decode(-17, (short) 115, 2078078394, -181631774, (byte) 0).intern())) {
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    if (step % 2 == 0) {}
                    index = 0;
                }
            } else if (className.equals(decode(-17, (short) 42, 2078078405, -181631733, (byte) 0).intern())) {
                index = 2;
            }
            // index 0 resolves to IArichMediaVideoView, 1 to its BaseVideoViewListener and 2 to
            // VideoListenerProxy; any other value defers to AdEventBase.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return super.loadClassByName(className);
                    }
                    int step = flowCounter + 81;
                    flowState = step % 128;
                    int parity = step % 2;
                    return VideoListenerProxy.class;
                }
                return IArichMediaVideoView.BaseVideoViewListener.class;
            }
            Class<IArichMediaVideoView> viewClass = IArichMediaVideoView.class;
            int step = flowCounter + 19;
            flowState = step % 128;
            int parity = step % 2;
            return viewClass;
        }

        @Override
        final Map<String, NativeBridge.NativeFunction> createFunctionMap() {
            // Starts from every handler AdEventBase registers and adds one more for wrapping video
            // view listeners.
            Map<String, NativeBridge.NativeFunction> functionMap = super.createFunctionMap();
            BannerAdapter2 adapter = this;
            functionMap.put(decode(-17, (short) 90, 2078078420, -181631710, (byte) 0).intern(), new NativeBridge.NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext callCtx) {
                    // params.get(0) is cast to the listener interface; a null listener is accepted
                    // and only bridge reports happen.
                    return BannerAdapter2.createVideoListenerProxy(adapter, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callCtx);
                }
            });
            int step = flowState + 31;
            flowCounter = step % 128;
            int parity = step % 2;
            return functionMap;
        }

        static VideoListenerProxy createVideoListenerProxy(BannerAdapter2 adapter, IArichMediaVideoView.BaseVideoViewListener listener, CallContext call) {
            // adapter.new makes the proxy an inner instance of the given adapter, whose
            // invokeFunction receives the proxy's events.
            VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, call);
            int step = flowState + 61;
            flowCounter = step % 128;
            int parity = step % 2;
            return proxy;
        }

        // Builds a string from the static tables, starting at the given offset.
        private static String decode(int length, short shift, int seed, int offset, byte xorByte) {
            StringBuilder result = new StringBuilder();
            int count = length + index_shift;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) != 1) {
                byte[] bytes = literal;
                if (bytes != null) {
                    count = (byte) (bytes[mask + offset] + index_shift);
                } else {
                    count = (short) (permute[mask + offset] + index_shift);
                }
            }
            // A length of zero or less skips building and returns the empty string.
            if ((count > 0 ? 71 : 88) == 71) {
                int step = flowState + 51;
                flowCounter = step % 128;
                int start;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    start = offset >>> count << 3 << mask;
                    if (fromTable != 0) {
                        extra = 1;
                    }
                } else {
                    // The read position starts at the last entry of the key, offset + count - 2 +
                    // mask, plus the extra 1 added when the length came from the table; the loop
                    // then walks backwards.
                    start = offset + count - 2 + mask;
                    if (fromTable != 0) {
                        extra = 1;
                    }
                }
                int cursor = start + extra;
                // The seed plus xor_key is cut to a char and becomes the first character; each
                // later character depends on the one before.
                char current = (char) (seed + xor_key);
                result.append(current);
                int next = flowState + 9;
                flowCounter = next % 128;
                int parity = next % 2;
                for (; position < count; position++) {
                    int loopStep = flowState + 61;
                    flowCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int nextCursor;
                    int value;
                    if (literal != null) {
                        int branch = flowState + 89;
                        flowCounter = branch % 128;
                        if ((branch % 2 != 0 ? 84 : 54) != 54) {
                            byte[] bytes = literal;
                            nextCursor = cursor + 107;
                            value = current / ((byte) (bytes[cursor] * shift) & xorByte);
                        } else {
                            byte[] bytes = literal;
                            nextCursor = cursor - 1;
                            // In this branch, each step adds (table byte + shift) XOR xorByte to
                            // the previous character and moves the cursor back by one.
                            value = current + ((byte) (bytes[cursor] + shift) ^ xorByte);
                        }
                    } else {
                        short[] shorts = permute;
                        nextCursor = cursor - 1;
                        value = current + ((short) (shorts[cursor] + shift) ^ xorByte);
                    }
                    current = (char) value;
                    cursor = nextCursor;
                    result.append(current);
                }
            }
            return result.toString();
        }
    }

    /**
     * Adapter for the com.inneractive.api.ads.sdk package. It extends AdapterBase directly, so its
     * function map starts empty and its class lookup has no parent fallback: unknown keys return
     * null.
     */
    public static final class VideoAdapter extends AdapterBase {
        /**
         * counter and index are this adapter's shared counters; the nested forwarders declare
         * their own fields with the same names.
         */
        private static int counter = 1;
        private static int index;

        @Override
        final Map<String, NativeFunction> createFunctionMap() {
            // Eleven handlers are registered. Each key is decoded from charTable, and the keys sit
            // back to back: offsets 0, 17, 36, 44, 64, 81, 102, 127, 152, 171 and 212 each equal
            // the previous offset plus the previous length.
            Map<String, NativeFunction> map = new HashMap<String, NativeFunction>();
            final VideoAdapter self = this;
            map.put(decode('\0', 17, 0).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // Takes a String and returns an InneractiveBannerType constant, or null if the
                    // name is not recognised.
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
                    // Takes the interstitial view and returns the String that DralatecBridge.ﻛ
                    // gives for it.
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
                    // The fully qualified name picks this package's InneractiveAdRequest, not the
                    // com.fyber one imported at the top.
                    return VideoAdapter.getRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });

            map.put(decode('\0', 21, 81).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // Takes no params and returns the Class object from DralatecBridge.ﾇ().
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
                    // Two positional params: the view at 0 and the listener to install at 1; the
                    // handler returns null.
                    VideoAdapter.setInterstitialAdListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });

            map.put(decode('\u7200', 19, 152).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // A static lookup with no params; its value comes from
                    // InneractiveInterstitialAdActivity.
                    return VideoAdapter.getActiveAdListener();
                }
            });

            map.put(decode('\u1983', 41, 171).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // The wrapper keeps ctx, so later interstitial callbacks are reported under
                    // this call's context.
                    return VideoAdapter.createInterstitialForwarder(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), ctx);
                }
            });

            map.put(decode('\0', 40, 212).intern(), new NativeFunction() {
                @Override
                public final Object call(List<Object> args, CallContext ctx) {
                    // Same pattern for video progress: the forwarder reports each tick, then
                    // passes it to the given listener.
                    return VideoAdapter.createVideoProgressForwarder(self,
                            (InneractiveVideoProgressListener) args.get(0), ctx);
                }
            });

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

        @Override
        final Class loadClassByName(String name) {
            int choice = -1;
            int hashCode = name.hashCode();
            // zero always holds 0 and stands in for the literal in the ternaries below.
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(decode('\uf61b', 45, 503).intern())) {
                        choice = 7;
                    }
                    break;
                case -1713105746:
                    // Reduces to "if the name does not equal the decoded key, leave the switch";
                    // otherwise choice becomes 9.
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
                    // Worked example: for a matching name, !equals is false, the ternary gives
                    // zero, 0 != 1 is true, and choice becomes 1, so InneractiveCreativeType.class
                    // is returned.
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
            // Indices 2 and 3, 4 and 5, and 6 and 7 share a class, so two keys can reach the same
            // type; -1 returns null.
            switch (choice) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    // The fully qualified name picks this package's internal browser activity, not
                    // the com.fyber one imported at the top.
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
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
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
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
                    // Index 13 returns this adapter's own InterstitialForwarder, so the bridge can
                    // name the wrapper type by key.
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
         * Maps up to four decoded names to InneractiveBannerType constants through the same
         * hash-then-equals pattern; a name matching none returns null, and a null name throws at
         * hashCode().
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
                        // 68 stands for "equal" and 74 for "not equal"; the switch is left unless
                        // the name equals the key.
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
            // The nested tests read as a switch: 0 gives XHTML_TEXT_AD, 1 XHTML_BANNER_AD, 2
            // JAVASCRIPT_AD, 3 IFRAME, and anything else null.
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
            int step = counter + 115;
            index = step % 128;
            int parity = step % 2;
            return type;
        }

        /**
         * Maps decoded names to the sixteen InneractiveCreativeType constants, indices 0 to 15;
         * unmatched names return null.
         */
        static Enum toCreativeType(String name) {
            int choice = -1;
            int hashCode = name.hashCode();
            // other holds 14 and is used in the 1429611168 case as the value for "equal".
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
                    // 76 stands for "equal" and 18 for "not equal", so the choice is set only on a
                    // match.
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
                    // Worked example: when the name matches, !equals is false and the ternary
                    // yields other (14); 14 != 80 holds, so choice becomes 5 and
                    // IN_BANNER_VIDEO_AUTOPLAY is returned.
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
            // Each index from 0 to 15 maps to one InneractiveCreativeType constant.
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
         * Returns config.getAppId(); a null config throws a NullPointerException.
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
         * Reads the app id from a request of this package's InneractiveAdRequest type; the counter
         * steps do not change it.
         */
        static String getRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int step = index + 79;
            counter = step % 128;
            int parity = step % 2;
            String appId = request.getAppId();
            int nextStep = counter + 17;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
            return appId;
        }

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
         * Both branches read view.getInterstitialAdListener(); only the handling of the counters
         * differs.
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
         * Overwrites the view's listener; to keep the earlier one informed, wrap it first through
         * the forwarder factory and install the forwarder.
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
         * No instance is needed; the value comes from the static
         * InneractiveInterstitialAdActivity.getActiveAdListener().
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

        static Object createInterstitialForwarder(VideoAdapter adapter,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext ctx) {
            // adapter.new ties the forwarder to the given VideoAdapter, whose invokeFunction
            // receives each interstitial event.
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

        static Object createVideoProgressForwarder(VideoAdapter adapter, InneractiveVideoProgressListener listener,
                CallContext ctx) {
            // Same construction for progress listeners; the forwarder stores the listener and the
            // context.
            VideoAdapter.VideoProgressForwarder videoProgressForwarder = adapter.new VideoProgressForwarder(listener, ctx);
            int step = index + 57;
            counter = step % 128;
            int parity = step % 2;
            return videoProgressForwarder;
        }

        /**
         * charTable and charKey are written once by the static initializer below and read by
         * decode.
         */
        private static char[] charTable;
        private static long charKey;

        // Loads the encoded character table and its key.
        static {
            try {
                // ISO-8859-1 maps each char of the literal to one byte, and asCharBuffer pairs
                // bytes big-endian (ByteBuffer's default order), so filling 1233 chars needs 2466
                // bytes. Fewer bytes make get throw BufferUnderflowException.
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = -8338369670435552582L;
            } catch (Throwable undeclared$) {
                // rethrow$ lets any Throwable leave the initializer undeclared; the JVM then
                // reports the failed class initialization, and VideoAdapter cannot be used.
                throw rethrow$(undeclared$);
            }
        }

        /* Constructor */
        public VideoAdapter(String providerKey, IAgent agent) {
            // Passes the key and agent to AdapterBase; all of VideoAdapter's state is static.
            super(providerKey, agent);
        }

        /* Public Methods */

        @Override
        public final String computeName() {
            int next = index + 13;
            counter = next % 128;
            // Reports the version of the com.inneractive.api package, not the com.fyber one that
            // AdEventBase.computeName returns.
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            if (next % 2 == 0) {
                // Deliberately fails with a NullPointerException on even counter values.
                int length = ((Object[]) null).length;
            }
            return version;
        }


        // Decodes an obfuscated string from the shared character table.
        private static String decode(char xorInput, int length, int stride) {
            // In the branch that advances one character at a time, character i is charTable[stride
            // + i] XOR (i * charKey) XOR xorInput, cut to a char; there stride serves as the start
            // offset. Worked example: decode('\0', 17, 0) reads charTable[0] to charTable[16].
            char[] output = new char[length];
            int zero = 0;
            int i = 0;
            while (true) {
                // 25 stands for "more characters to build"; once i reaches length, the filled
                // array becomes the result.
                if ((i < length ? 25 : 61) != 25) {
                    String result = new String(output);
                    int next = counter + 5;
                    index = next % 128;
                    if ((next % 2 != 0 ? 1 : zero) != 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                int next = counter + 3;
                index = next % 128;
                if ((next % 2 != 0 ? 88 : 28) != 28) {
                    output[i] = (char) (charTable[stride * i] - i % charKey - xorInput);
                    i += 100;
                    continue;
                }
                // The XOR with i * charKey uses a long product and keeps only the low 16 bits
                // after the cast.
                output[i] = (char) (charTable[stride + i] ^ i * charKey ^ xorInput);
                i++;
            }
        }

        /**
         * Same generic rethrow as AdEventBase.rethrow, used by the static initializer above.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Reports each progress callback to the owning adapter, then forwards it to the wrapped listener.
         */
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, ListenerHolder {
            /**
             * counter and index here hide VideoAdapter's fields of the same name, so progress
             * callbacks advance only the forwarder's own counters.
             */
            private static int counter = 1;
            private static int index;
            /**
             * cipherKey is cloned for every decode, so any change BlockCipher.apply makes to its
             * key array stays local and the shared copy is reused unchanged.
             */
            private static int[] cipherKey = {};
            /**
             * Set by the field initializer before the constructor body runs, so owner is the
             * VideoAdapter that created this forwarder.
             */
            private VideoAdapter owner = VideoAdapter.this;
            private InneractiveVideoProgressListener delegate;
            private CallContext session;

            VideoProgressForwarder(InneractiveVideoProgressListener delegate, CallContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int first, int second) {
                int next = counter + 125;
                index = next % 128;
                int parity = next % 2;
                // Both ints are boxed with Integer.valueOf and reported in the order received,
                // before the delegate is called.
                owner.invokeFunction(this, session,
                        decodeString(new int[]{}, 57).intern(),
                        Integer.valueOf(first), Integer.valueOf(second));
                // The ternary is a plain null check: the delegate is called only when it is set.
                if ((delegate == null ? 1 : 0) == 0) {
                    delegate.onProgressVideoInSeconds(first, second);
                    int inner = index + 69;
                    counter = inner % 128;
                    if (inner % 2 == 0) {}
                }
                int last = counter + 45;
                index = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public final Object getListener() {
                // Both branches return the same delegate, which may be null.
                int next = index + 49;
                counter = next % 128;
                InneractiveVideoProgressListener listener;
                if ((next % 2 == 0 ? 52 : 55) != 52) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        ((VideoProgressForwarder) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes pairs of packed ints into characters, four at a time.
            private static String decodeString(int[] data, int length) {
                char[] block = new char[4];
                char[] output = new char[data.length << 1];
                int[] keyCopy = cipherKey.clone();
                int next = counter + 109;
                index = next % 128;
                int parity = next % 2;
                int i = 0;
                while ((i < data.length ? 0 : 1) == 0) {
                    int step = index + 77;
                    counter = step % 128;
                    int stepParity = step % 2;
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    int nextIndex = i + 1;
                    block[2] = (char) (data[nextIndex] >> 16);
                    block[3] = (char) data[nextIndex];
                    BlockCipher.apply(block, keyCopy, false);
                    // Worked example: for i = 2 the block goes to output[4] through output[7],
                    // right after the four chars from i = 0.
                    int out = i << 1;
                    output[out] = block[0];
                    output[out + 1] = block[1];
                    output[out + 2] = block[2];
                    output[out + 3] = block[3];
                    i += 2;
                    int after = index + 97;
                    counter = after % 128;
                    int afterParity = after % 2;
                }
                return new String(output, 0, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        /**
         * Reports each interstitial callback to the owning adapter, then forwards it to the wrapped listener.
         */
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {

            private static int counter = 1;
            private static int index;
            private static short[] shortTable;
            private static byte[] byteTable;
            private static int mask;
            private static int offset;
            private static int multiplier;
            private VideoAdapter owner = VideoAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private CallContext session;

            static {
                // System.arraycopy needs at least 524 bytes from the ISO-8859-1 encoding of the
                // literal; fewer throw ArrayIndexOutOfBoundsException, and the class then fails to
                // initialize.
                byte[] temp = new byte[524];
                try {
                    System.arraycopy(""
                            .getBytes("ISO-8859-1"), 0, temp, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                byteTable = temp;
                mask = 424104763;
                // offset is added to each call's encodedLength: -92 + 91 gives -1, which tells
                // decodeString to read the length from the table.
                offset = 91;
                // multiplier is added to each position argument to index byteTable.
                multiplier = 1944212190;
            }

            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, CallContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                int next = counter + 103;
                index = next % 128;
                int parity = next % 2;
                VideoAdapter adapter = owner;
                CallContext context = session;
                // Worked example: position -1944212190 plus multiplier 1944212190 gives table
                // entry 0, which holds this name's length. The later callbacks use entries 63,
                // 126, 188, 252, 318, 384 and 453, so the names are stored one after another.
                String name = decodeString(-92, (short) -35, -424104690, -1944212190, (byte) 126).intern();
                int one = 1;
                // The view is reported to the bridge before the delegate hears of it.
                adapter.invokeFunction(this, context, name, view);
                // The 1 : 0 ternary is a null check on the delegate.
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.inneractiveInterstitialLoaded(view);
                }
                int last = counter + 97;
                index = last % 128;
                if ((last % 2 == 0 ? 0 : one) != 0) {
                    try {
                        int trap = 40 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code) {
                int next = counter + 45;
                index = next % 128;
                int parity = next % 2;
                // The view and the error code are both reported, in that order, then forwarded if
                // a delegate is set.
                owner.invokeFunction(this, session, decodeString(-92, (short) -12, -424104690, -1944212127, (byte) 126).intern(), view, code);
                if ((delegate != null ? 18 : 70) == 18) {
                    int inner = index + 77;
                    counter = inner % 128;
                    int innerParity = inner % 2;
                    delegate.inneractiveInterstitialFailed(view, code);
                }
                int last = index + 71;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                int next = index + 77;
                counter = next % 128;
                int parity = next % 2;
                int zero = 0;
                // The parity of the counter sum selects which call path reports the event; both
                // paths forward to the delegate when it is set.
                if ((parity == 0 ? 1 : 0) != 1) {
                    owner.invokeFunction(this, session, decodeString(-92, (short) 65, -424104690, -1944212064, (byte) 85).intern(), view);
                    if ((delegate != null ? 1 : zero) != 0) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                } else {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(112, (short) 35, -424104690, -1944212064, (byte) 70).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                }
                int last = index + 23;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                int next = counter + 49;
                index = next % 128;
                int parity = next % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 0) {
                    owner.invokeFunction(this, session, decodeString(121, (short) 59, -424104690, -1944212002, (byte) 64).intern(), view);
                    if ((delegate == null ? 0 : one) != 0) {
                        delegate.inneractiveInterstitialClicked(view);
                    }
                } else {
                    owner.invokeFunction(this, session, decodeString(-92, (short) -31, -424104690, -1944212002, (byte) -86).intern(), view);
                    if ((delegate != null ? 6 : 87) != 87) {
                        delegate.inneractiveInterstitialClicked(view);
                    }
                }
                int last = index + 89;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
                int next = index + 97;
                counter = next % 128;
                int parity = next % 2;
                // Only the view is reported; 22 against 25 is a null check on the delegate.
                owner.invokeFunction(this, session, decodeString(-92, (short) 55, -424104690, -1944211938, (byte) 127).intern(), view);
                if ((delegate != null ? 22 : 25) != 25) {
                    delegate.inneractiveInterstitialDismissed(view);
                    int inner = index + 3;
                    counter = inner % 128;
                    if (inner % 2 == 0) {}
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
                int next = counter + 7;
                index = next % 128;
                if ((next % 2 != 0 ? 92 : 97) != 92) {
                    // Returns early without forwarding when there is no delegate; otherwise
                    // control reaches the shared forward call after the if-else.
                    owner.invokeFunction(this, session, decodeString(-92, (short) -95, -424104690, -1944211872, (byte) -73).intern(), view);
                    if ((delegate != null ? 98 : 20) != 98) {
                        int skip = index + 113;
                        counter = skip % 128;
                        int skipParity = skip % 2;
                        return;
                    }
                } else {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(93, (short) 40, -424104690, -1944211872, (byte) 25).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if (delegate == null) {
                        int skip = index + 113;
                        counter = skip % 128;
                        int skipParity = skip % 2;
                        return;
                    }
                }
                // Both paths reach this line only with a non-null delegate.
                delegate.inneractiveAdWillOpenExternalApp(view);
                int after = counter + 119;
                index = after % 128;
                int afterParity = after % 2;
                int last = index + 113;
                counter = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int next = counter + 31;
                index = next % 128;
                int parity = next % 2;
                int zero = 0;
                if (parity != 0) {
                    VideoAdapter adapter = owner;
                    CallContext context = session;
                    String name = decodeString(39, (short) 110, -424104690, -1944211806, (byte) 104).intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    adapter.invokeFunction(this, context, name, args);
                    if ((delegate == null ? 1 : zero) != 0) {
                        return;
                    }
                } else {
                    // 12 stands for "delegate set"; any other value returns before the forward
                    // call below.
                    owner.invokeFunction(this, session, decodeString(-92, (short) 37, -424104690, -1944211806, (byte) 36).intern(), view);
                    if ((delegate != null ? 12 : 23) != 12) {
                        return;
                    }
                }
                int last = counter + 67;
                index = last % 128;
                int lastParity = last % 2;
                // Reached only when the delegate is set, because both branches return early
                // otherwise.
                delegate.inneractiveInternalBrowserDismissed(view);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                // This callback reports first with no counter step beforehand; the view is its
                // only argument.
                owner.invokeFunction(this, session, decodeString(-92, (short) 61, -424104690, -1944211737, (byte) -92).intern(), view);
                if ((delegate != null ? 0 : 1) == 0) {
                    int inner = index + 101;
                    counter = inner % 128;
                    int innerParity = inner % 2;
                    delegate.inneractiveInterstitialVideoCompleted(view);
                }
                int last = counter + 125;
                index = last % 128;
                if ((last % 2 != 0 ? 80 : 79) != 79) {
                    try {
                        int trap = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener; the counter steps around it do not change it.
                int next = counter + 91;
                index = next % 128;
                int parity = next % 2;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = delegate;
                int last = index + 81;
                counter = last % 128;
                int lastParity = last % 2;
                return listener;
            }

            // Decodes an obfuscated string by walking the byte (or short) table backwards.
            private static String decodeString(int encodedLength, short delta, int base, int position, byte key) {
                StringBuilder builder = new StringBuilder();
                int length = encodedLength + offset;
                int zero = 0;
                int i = 1;
                int lookedUp;
                // A computed length of -1 means the true length is stored in the table at
                // multiplier + position.
                if (length == -1) {
                    int next = counter + 101;
                    index = next % 128;
                    int parity = next % 2;
                    lookedUp = 1;
                } else {
                    lookedUp = 0;
                }
                if (lookedUp != 0) {
                    int next = counter + 115;
                    index = next % 128;
                    int parity = next % 2;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[multiplier + position] + offset);
                    } else {
                        length = (short) (shortTable[multiplier + position] + offset);
                    }
                }
                // 67 stands for a positive length; a length of zero or less skips building and
                // returns the empty string.
                if ((length > 0 ? 67 : 54) != 54) {
                    // The read starts at the key's last entry; ((lookedUp == 0 ? 1 : 0) ^ 1) adds
                    // 1 exactly when the length came from the table, stepping past that length
                    // entry.
                    int pos = position + length - 2 + multiplier + ((lookedUp == 0 ? 1 : zero) ^ 1);
                    char c = (char) (base + mask);
                    builder.append(c);
                    for (; (i < length ? 37 : 78) == 37; i++) {
                        byte[] bytes = byteTable;
                        int nextPos;
                        short value;
                        if (bytes != null) {
                            nextPos = pos - 1;
                            value = (byte) (bytes[pos] + delta);
                        } else {
                            short[] shorts = shortTable;
                            nextPos = pos - 1;
                            value = (short) (shorts[pos] + delta);
                        }
                        // The compound += converts back to char, so the running sum wraps modulo
                        // 65536.
                        c += value ^ key;
                        pos = nextPos;
                        builder.append(c);
                    }
                }
                String result = builder.toString();
                int last = index + 71;
                counter = last % 128;
                int lastParity = last % 2;
                return result;
            }
        }
    }
}
