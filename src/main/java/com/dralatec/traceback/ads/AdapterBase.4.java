package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdapterBase extends NativeBridge {
	public static class AdEventBase extends AdapterBase {
		// Counters whose parity selects the branches taken in the methods below.
		private static int predicateState;
		private static int predicateSeed = 1;
		private static char[] encodedChars;
		private static long decodeKey;

		@Override
		Map<String, NativeFunction> createFunctionMap() {
			final Map<String, NativeFunction> funcs = new HashMap<String, NativeFunction>();
			final AdEventBase self = this;

			funcs.put(decodeString('\u2da1', 26, 1072).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getProcessedRequest(spot);
				}
			});

			funcs.put(decodeString('\u05f8', 9, 1098).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdRequest request = (InneractiveAdRequest)params.get(0);
					return AdEventBase.getSpotId(request);
				}
			});

			funcs.put(decodeString('\0', 12, 1107).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveAdSpot spot = (InneractiveAdSpot)params.get(0);
					return AdEventBase.getAdContent(spot);
				}
			});

			funcs.put(decodeString('\0', 14, 1119).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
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
					final InneractiveUnitController unitCtrl = (InneractiveUnitController)params.get(0);
					return AdEventBase.getSelectedContentController(unitCtrl);
				}
			});

			funcs.put(decodeString('\0', 17, 1222).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveFullscreenVideoContentController ctrl = (InneractiveFullscreenVideoContentController)params.get(0);
					return AdEventBase.getEventsListener(ctrl);
				}
			});

			funcs.put(decodeString('\0', 17, 1239).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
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
					final String type = (String)params.get(0);
					return AdEventBase.toUnitDisplayType(type);
				}
			});

			funcs.put(decodeString('\u0f44', 20, 1287).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					return AdEventBase.getMraidWebViewId();
				}
			});

			/*
			 * Listener Wrappers section
			 */
			funcs.put(decodeString('\u3e41', 45, 1307).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveFullscreenAdEventsListener delegate = (InneractiveFullscreenAdEventsListener)params.get(0);
					return AdEventBase.createFullscreenListener(self, delegate, context);
				}
			});

			funcs.put(decodeString('\0', 28, 1352).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final VideoContentListener delegate = (VideoContentListener)params.get(0);
					return AdEventBase.createVideoListener(self, delegate, context);
				}
			});

			funcs.put(decodeString('\0', 31, 1380).intern(), new NativeFunction() {
				@Override
				public final Object call(List<Object> params, CallContext context) {
					final InneractiveInternalBrowserActivity.InternalBrowserListener delegate =
							(InneractiveInternalBrowserActivity.InternalBrowserListener)params.get(0);
					return AdEventBase.createBrowserListener(self, delegate, context);
				}
			});

			int next = AdEventBase.predicateSeed + 85;
			predicateState = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return funcs;
		}

		static InneractiveAdRequest getProcessedRequest(InneractiveAdSpot spot) {
			int next = predicateState + 77;
			predicateSeed = next % 128;
			InneractiveAdRequest request = spot.getCurrentProcessedRequest();
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return request;
		}

		static String getSpotId(InneractiveAdRequest request) {
			int next = predicateSeed + 63;
			predicateState = next % 128;
			String spotId = request.getSpotId();
			int step = predicateSeed + 103;
			predicateState = step % 128;
			return spotId;
		}

		static Object getAdContent(InneractiveAdSpot spot) {
			int next = predicateSeed + 39;
			predicateState = next % 128;
			Object adContent = spot.getAdContent();
			int step = predicateSeed + 97;
			predicateState = step % 128;
			return adContent;
		}

		static boolean isFullscreenAd(InneractiveAdSpot spot) {
			int next = predicateState + 49;
			predicateSeed = next % 128;
			boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return fullscreenAd;
		}

		static boolean isVideoAd(InneractiveAdSpot spot) {
			int next = predicateState + 115;
			predicateSeed = next % 128;
			boolean videoAd = spot.getAdContent().isVideoAd();
			int step = predicateState + 3;
			predicateSeed = step % 128;
			if (step % 2 == 0) {
				int quotient = 38 / 0;
			}
			return videoAd;
		}

		static String getClickThroughUrl(InneractiveAdSpot spot) {
			int next = predicateState + 61;
			predicateSeed = next % 128;
			String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
			if (next % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return clickThroughUrl;
		}

		static Object getLayout(InneractiveFullscreenAdActivity activity) {
			int next = predicateSeed + 83;
			predicateState = next % 128;
			ViewGroup layout = activity.getLayout();
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			int step = predicateState + 51;
			predicateSeed = step % 128;
			return layout;
		}

		static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
			int next = predicateSeed + 13;
			predicateState = next % 128;
			InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
			int step = predicateSeed + 55;
			predicateState = step % 128;
			if (step % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return selectedUnitController;
		}

		static Object getSelectedContentController(InneractiveUnitController controller) {
			int next = predicateState + 17;
			predicateSeed = next % 128;
			InneractiveContentController selectedContentController = controller.getSelectedContentController();
			if (next % 2 == 0) {
				int quotient = 15 / 0;
			}
			int step = predicateState + 23;
			predicateSeed = step % 128;
			if (step % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return selectedContentController;
		}

		static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
			int next = predicateSeed + 87;
			predicateState = next % 128;
			InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
			int step = predicateSeed + 63;
			predicateState = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return eventsListener;
		}

		static void setEventsListener(InneractiveContentController controller,
				InneractiveContentController.EventsListener listener) {
			int next = predicateSeed + 35;
			predicateState = next % 128;
			controller.setEventsListener(listener);
			int step = predicateSeed + 7;
			predicateState = step % 128;
		}

		static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
			int next = predicateState + 29;
			predicateSeed = next % 128;
			InneractiveAdSpot adSpot = controller.getAdSpot();
			int step = predicateSeed + 43;
			predicateState = step % 128;
			return adSpot;
		}

		// Maps a display type name to its UnitDisplayType, or null when unknown.
		static Enum toUnitDisplayType(String name) {
			int index = -1;
			switch (name.hashCode()) {
			case -2032180703:
				if (name.equals(decodeString('\0', 7, 1465).intern())) {
					int next = predicateSeed + 81;
					predicateState = next % 128;
					index = next % 2 != 0 ? 101 : 7;
				}
				break;
			case -1841345251:
				if (name.equals(decodeString('\u6e82', 6, 1451).intern())) {
					int next = predicateState + 1;
					predicateSeed = next % 128;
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
					int next = predicateState + 105;
					predicateSeed = next % 128;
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
					int next = predicateState + 119;
					predicateSeed = next % 128;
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

		static int getMraidWebViewId() {
			int next = predicateState + 75;
			predicateSeed = next % 128;
			int webViewId = R.id.inneractive_webview_mraid;
			int step = predicateState + 103;
			predicateSeed = step % 128;
			return webViewId;
		}

		static FullscreenEventsListener createFullscreenListener(AdEventBase owner,
				InneractiveFullscreenAdEventsListener listener, CallContext context) {
			FullscreenEventsListener wrapper = owner.new FullscreenEventsListener(listener, context);
			int next = predicateSeed + 9;
			predicateState = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		static VideoContentListener2 createVideoListener(AdEventBase owner,
				VideoContentListener listener, CallContext context) {
			VideoContentListener2 wrapper = owner.new VideoContentListener2(listener, context);
			int next = predicateState + 99;
			predicateSeed = next % 128;
			if (next % 2 == 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		static Object createBrowserListener(AdEventBase owner,
				InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext context) {
			BrowserEventsListener wrapper = owner.new BrowserEventsListener(listener, context);
			int next = predicateSeed + 77;
			predicateState = next % 128;
			if (next % 2 != 0) {
				((AdEventBase) null).superHashCode();
			}
			return wrapper;
		}

		private static String decodeString(char key, int length, int offset) {
			int start = predicateSeed + 11;
			predicateState = start % 128;
			char[] chars = new char[length];
			int i = 0;
			while (i < length) {
				int next = predicateSeed + 119;
				predicateState = next % 128;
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

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		class BrowserEventsListener implements
		InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
			private AdEventBase owner;
			private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
			private CallContext session;

			BrowserEventsListener(InneractiveInternalBrowserActivity.InternalBrowserListener delegate, CallContext session) {
				this.owner = AdEventBase.this;
				this.delegate = delegate;
				this.session = session;
			}

			@Override
			public final Object getDelegate() {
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
				owner.invokeFunction(this, session, decodeLiteral("")
						.intern());
				if (delegate != null) {
					int step = predicateState + 59;
					predicateSeed = step % 128;
					delegate.onApplicationInBackground();
				}
			}

			@Override
			public void onInternalBrowserDismissed() {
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


			private static char keyA = '\u6b02';
			private static char keyB = '\ued22';
			private static char keyC = '\u786d';
			private static char keyD = '\u809d';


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

				final int length = v[0];
				final String result = new String(v, 1, length);
				int step = predicateState + 83;
				predicateSeed = step % 128;
				return result;
			}

			// Counters whose parity selects the branches taken in the methods above.
			private static int predicateSeed = 1;
			private static int predicateState;
		}
	}
}
