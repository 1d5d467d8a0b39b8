package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdEventBridge extends NativeBridge {

	private static char[] stringTable;
	private static long stringKey;

	static {
		try {
			char[] table = new char[1479];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(table, 0, 1479);
			stringTable = table;
			stringKey = 5324276003556534991L;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public AdEventBridge(String id, IAgent agent) {
		super(id, agent);
	}

	@Override
	public final String computeName() {
		return getAgent().getFirstString(SlotController.class, decodeString0('\u0000', 16, 0).intern());
	}

	@Override
	final Class loadClassByName(String name) {

		switch (name.hashCode()) {
			case -2091081886:
				if (name.equals(decodeString0('\0', 61, 578).intern())) {
					return MRAIDInterstitialActivity.class;
				}
				break;
			case -1988973374:
				if (name.equals(decodeString0('\0', 19, 941).intern())) {
					return MraidListenerBridge.class;
				}
				break;
			case -1815178558:
				if (name.equals(decodeString0('\u6b77', 12, 708).intern())) {
					return MRAIDWebView.class;
				}
				break;
			case -1597683118:
				if (name.equals(decodeString0('\ub164', 25, 553).intern())) {
					return MRAIDInterstitialActivity.class;
				}
				break;
			case -1571318934:
				if (name.equals(decodeString0('\u716c', 16, 423).intern())) {
					return InterstitialSlot.class;
				}
				break;
			case -1246480821:
				if (name.equals(decodeString0('\0', 19, 86).intern())) {
					return VideoPlayerActivity.class;
				}
				break;
			case -1244359940:
				if (name.equals(decodeString0('\u6e0f', 38, 330).intern())) {
					return SlotView.class;
				}
				break;
			case -1106933518:
				if (name.equals(decodeString0('\0', 12, 439).intern())) {
					return SlotListener.class;
				}
				break;
			case -1021894024:
				if (name.equals(decodeString0('\0', 8, 368).intern())) {
					return SlotType.class;
				}
				break;
			case -1021850141:
				if (name.equals(decodeString0('\u9632', 8, 322).intern())) {
					return SlotView.class;
				}
				break;
			case -963432161:
				if (name.equals(decodeString0('\0', 43, 823).intern())) {
					return AdWebView.class;
				}
				break;
			case -844922724:
				if (name.equals(decodeString0('\0', 9, 654).intern())) {
					return MRAIDView.class;
				}
				break;
			case -839731829:
				if (name.equals(decodeString0('\u9fb1', 52, 34).intern())) {
					return AbstractAdActivity.class;
				}
				break;
			case -834087372:
				if (name.equals(decodeString0('\u7753', 18, 16).intern())) {
					return AbstractAdActivity.class;
				}
				break;
			case -809080567:
				if (name.equals(decodeString0('\0', 29, 960).intern())) {
					return InterstitialListenerBridge.class;
				}
				break;
			case -626900046:
				if (name.equals(decodeString0('\ufe6d', 48, 720).intern())) {
					return MRAIDWebView.class;
				}
				break;
			case -524969048:
				if (name.equals(decodeString0('\u4f4b', 18, 866).intern())) {
					return MRAIDController.MRAIDPlacementType.class;
				}
				break;
			case -523611553:
				if (name.equals(decodeString0('\0', 29, 501).intern())) {
					return InterstitialAdapterController.class;
				}
				break;
			case -444924330:
				if (name.equals(decodeString0('\u31fd', 9, 814).intern())) {
					return AdWebView.class;
				}
				break;
			case -371084400:
				if (name.equals(decodeString0('\0', 23, 232).intern())) {
					return VASTVideoViewController.class;
				}
				break;
			case 82059409:
				if (name.equals(decodeString0('\u14b3', 5, 306).intern())) {
					return Utils.class;
				}
				break;
			case 148294400:
				if (name.equals(decodeString0('\0', 11, 311).intern())) {
					return StringUtils.class;
				}
				break;
			case 219434084:
				if (name.equals(decodeString0('\u413b', 31, 275).intern())) {
					return VASTVideoViewController.VASTVideoViewControllerListener.class;
				}
				break;
			case 649032291:
				if (name.equals(decodeString0('\ue3bd', 19, 404).intern())) {
					return InterstitialAdapter.class;
				}
				break;
			case 732661815:
				if (name.equals(decodeString0('\0', 27, 474).intern())) {
					return InterstitialAdapterListener.class;
				}
				break;
			case 794130622:
				if (name.equals(decodeString0('\0', 22, 154).intern())) {
					return InterstitialAdActivity.class;
				}
				break;
			case 806364942:
				if (name.equals(decodeString0('\u3b7a', 15, 389).intern())) {
					return IntegrationType.class;
				}
				break;
			case 934279740:
				if (name.equals(decodeString0('\0', 20, 255).intern())) {
					return VASTAdRepresentation.class;
				}
				break;
			case 970310243:
				if (name.equals(decodeString0('\0', 13, 376).intern())) {
					return BannerAdapter.class;
				}
				break;
			case 1151799386:
				if (name.equals(decodeString0('\0', 14, 884).intern())) {
					return SlotController.class;
				}
				break;
			case 1165508119:
				if (name.equals(decodeString0('\u8a9b', 10, 898).intern())) {
					return AdListener.class;
				}
				break;
			case 1250301011:
				if (name.equals(decodeString0('\0', 15, 639).intern())) {
					return MRAIDController.class;
				}
				break;
			case 1288040881:
				if (name.equals(decodeString0('\0', 11, 463).intern())) {
					return SlotContext.class;
				}
				break;
			case 1363789663:
				if (name.equals(decodeString0('\0', 40, 774).intern())) {
					return AdView.class;
				}
				break;
			case 1486052960:
				if (name.equals(decodeString0('\uf7b6', 14, 989).intern())) {
					return SlotListenerBridge.class;
				}
				break;
			case 1501550719:
				if (name.equals(decodeString0('\u7fb6', 12, 451).intern())) {
					return SlotResponse.class;
				}
				break;
			case 1609452912:
				if (name.equals(decodeString0('\u68b6', 17, 536).intern())) {
					return MRAIDViewListener.class;
				}
				break;
			case 1764160940:
				if (name.equals(decodeString0('\0', 45, 663).intern())) {
					return MRAIDView.class;
				}
				break;
			case 1779660690:
				if (name.equals(decodeString0('\u69fa', 49, 105).intern())) {
					return VideoPlayerActivity.class;
				}
				break;
			case 1951298614:
				if (name.equals(decodeString0('\u043c', 33, 908).intern())) {
					return VastListenerBridge.class;
				}
				break;
			case 1955869213:
				if (name.equals(decodeString0('\0', 6, 530).intern())) {
					return AdType.class;
				}
				break;
			case 1955913096:
				if (name.equals(decodeString0('\0', 6, 768).intern())) {
					return AdView.class;
				}
				break;
			case 2109854869:
				if (name.equals(decodeString0('\ued70', 56, 176).intern())) {
					return InterstitialAdActivity.class;
				}
				break;
			default:
				break;
		}
		return null;

	}

	@Override
	final Map<String, NativeFunction> createFunctionMap() {

		Map<String, NativeFunction> ret = new HashMap<String, NativeFunction>();


		// VASTAdRepresentation
		ret.put(decodeString0('\u0000', 15, 1003).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				VASTAdRepresentation vastAdRep = (VASTAdRepresentation) args.get(0);
				String clickThrough = vastAdRep.getClickThrough();
				return clickThrough;
			}
		});

		// Utils
		ret.put(decodeString0('\u7c63', 19, 1018).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				final byte[] bytes = (byte[]) args.get(0);
				String text =  Utils.decompress(bytes);
				return text;
			}
		});
	
		ret.put(decodeString0('\u0000', 18, 1037).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				String clickThrough = (String) args.get(0);
				String subStr = (String) args.get(1);
				boolean parent_ret = StringUtils.containsIgnoreCase(clickThrough, subStr);
				return parent_ret;
			}
		});
		
		ret.put(decodeString0('\u0000', 15, 1055).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				String type_str = (String) args.get(0);
				switch (type_str.hashCode()) {
					case -1986416409:
						if (type_str.equals(decodeString0('\0', 6, 1428).intern())) {
							return SlotType.NORMAL;
						}
						break;
					case -1372958932:
						if (type_str.equals(decodeString0('\0', 12, 1434).intern())) {
							return SlotType.INTERSTITIAL;
						}
						break;
					default:
						break;
				}
				return null;
			}
		});

		ret.put(decodeString0('\u0000', 22, 1070).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				String type = (String) args.get(0);
				switch (type.hashCode()) {
					case 62131165:
						if (type.equals(decodeString0('\0', 5, 1446).intern())) {
							return IntegrationType.ADMOB;
						}
						break;
					case 2016710633:
						if (type.equals(decodeString0('\u905e', 6, 1451).intern())) {
							return IntegrationType.DIRECT;
						}
						break;
					default:
						break;
				}
				return null;
			}
		});

		// InterstitialSlot
		ret.put(decodeString0('\u1EBE', 22, 1092).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				InterstitialSlot slot = (InterstitialSlot) args.get(0);
				return slot.getSlotTag();
			}
		});

		// AdType
		ret.put(decodeString0('\u0000', 13, 1114).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				String type = (String) args.get(0);
				switch (type.hashCode()) {
					case -1372958932:
						if (type.equals(decodeString0('\0', 12, 1434).intern())) {
							return AdType.INTERSTITIAL;
						}
						break;
					case 62628790:
						if (type.equals(decodeString0('\u98c4', 5, 1468).intern())) {
							return AdType.AUDIO;
						}
						break;
					case 81665115:
						if (type.equals(decodeString0('\u287b', 5, 1463).intern())) {
							return AdType.VIDEO;
						}
						break;
					case 1951953708:
						if (type.equals(decodeString0('\u3e4a', 6, 1457).intern())) {
							return AdType.BANNER;
						}
						break;
					default:
						break;
				}
				return null;
			}
		});

		// MRAIDController
		ret.put(decodeString0('\u368a', 19, 1127).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				MRAIDController controller = (MRAIDController) args.get(0);
				return controller.isInterstitial();
			}
		});

		ret.put(decodeString0('\udd6d', 31, 1146).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				MRAIDController controller = (MRAIDController) args.get(0);
				return controller.getPlacementType();
			}
		});

		ret.put(decodeString0('\u0000', 21, 1177).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				String type = (String) args.get(0);

				switch (type.hashCode()) {
					case -2130667879:
						if (type.equals(decodeString0('\0', 6, 1473).intern())) {
							return MRAIDController.MRAIDPlacementType.INLINE;
						}
						break;
					case -1372958932:
						if (type.equals(decodeString0('\0', 12, 1434).intern())) {
							return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
						}
						break;
					case -524969048:
						if (type.equals(decodeString0('\u4f4b', 18, 866).intern())) {
							return MRAIDController.MRAIDPlacementType.class;
						}
						break;
					default:
						break;
				}
				return null;
			}
		});

		// AdView listener
		ret.put(decodeString0('\u0000', 17, 1198).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {

				AdView view = (AdView) args.get(0);
				return view.getListener();
			}
		});

		ret.put(decodeString0('\u0000', 17, 1215).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				AdView view = (AdView) args.get(0);
				AdListener listener = (AdListener) args.get(1);
				view.setListener(listener);
				return null;
			}
		});

		// SlotContext
		ret.put(decodeString0('\u0000', 18, 1232).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				SlotContext c = (SlotContext) args.get(0);
				return ((SlotContext) c).getSlotType();
			}
		});

		ret.put(decodeString0('\uA90A', 17, 1250).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				SlotContext c = (SlotContext) args.get(0);
				return ((SlotContext) c).getSlotUrl();
			}
		});

		ret.put(decodeString0('\u317A', 17, 1267).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				SlotContext c = (SlotContext) args.get(0);
				return ((SlotContext) c).getSlotTag();
			}
		});

		ret.put(decodeString0('\u7144', 25, 1284).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				SlotContext c = (SlotContext) args.get(0);
				return ((SlotContext) c).getSlotQueryParams();
			}
		});

		// VASTVideoViewControllerListener Bridge
		ret.put(decodeString0('\u0B1B', 39, 1309).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
				VastListenerBridge bridge = new VastListenerBridge(listener, context);
				return bridge;
			}
		});

		// MRAIDViewListener Bridge
		ret.put(decodeString0('\u336C', 25, 1348).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
				MraidListenerBridge bridge = new MraidListenerBridge(listener, context);
				return bridge;
			}
		});

		// InterstitialAdapterListener
		ret.put(decodeString0('\u878B', 35, 1373).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				InterstitialAdapterListener listener = (InterstitialAdapterListener) args.get(0);
				InterstitialListenerBridge bridge = new InterstitialListenerBridge(listener, context);
				return bridge;
			}
		});

		// Slot Listener Bridge
		ret.put(decodeString0('\u0000', 20, 1408).intern(), new NativeFunction() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				SlotListener listener = (SlotListener) args.get(0);
				SlotListenerBridge bridge = new SlotListenerBridge(listener, context);
				return bridge;
			}
		});

		return ret;
	}

	// Decodes an entry of the string table: each char is XORed with its index times the key and with the given char
	private static String decodeString0(char key, int length, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
		}
		return new String(chars);
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}



	class MraidListenerBridge implements MRAIDViewListener, ListenerHolder {

		private MRAIDViewListener _this;
		private CallContext callContext;
		private AdEventBridge outer;

		MraidListenerBridge(MRAIDViewListener listener, CallContext context) {
			outer = AdEventBridge.this;
			this._this = listener;
			this.callContext = context;
		}

		@Override
		public void onReceiveAd(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(285, 29, true, "", 9).intern(), arg0);
			if (_this == null) return;
			_this.onReceiveAd(arg0);
		}

		@Override
		public void onFailedToReceiveAd(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(286, 37, true, "", 13).intern(), arg0);
			if (_this != null) {
				_this.onFailedToReceiveAd(arg0);
			}
		}

		@Override
		public void onLeaveApplication(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(288, 36, true, "", 14).intern(), arg0);
			if (_this != null) {
				_this.onLeaveApplication(arg0);
			}
		}

		@Override
		public void onClick(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(285, 25, false, "", 14).intern(), arg0);
			if (_this != null) {
				_this.onClick(arg0);
			}
		}

		@Override
		public void onExpand(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(286, 26, false, "", 26).intern(), arg0);
			if (_this != null) {
				_this.onExpand(arg0);
			}
		}

		@Override
		public void onClose(MRAIDView arg0) {
			outer.invokeFunction(this, callContext, decodeString(286, 25, false, "", 6).intern(), arg0);
			if (_this != null) {
				_this.onClose(arg0);
			}
		}

		@Override
		public final Object getListener() {
			return _this;
		}


		private static int keyA = 191;

		// Shifts each char, rotates the result left by the given count and optionally reverses it
		private static String decodeString(int shift, int length, boolean reverse, String source, int rotation) {
			char[] sourceChars = source != null ? source.toCharArray() : null;
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (sourceChars[i] + shift);
				chars[i] -= keyA;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - rotation, rotation);
				System.arraycopy(copy, rotation, chars, 0, length - rotation);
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




	class InterstitialListenerBridge implements InterstitialAdapterListener, ListenerHolder {

		private InterstitialAdapterListener _this;
		private CallContext callContext;
		private AdEventBridge outer;

		InterstitialListenerBridge(InterstitialAdapterListener listener, CallContext context) {
			outer = AdEventBridge.this;
			this._this = listener;
			this.callContext = context;
		}

		@Override
		public void onReceiveInterstitialAd(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onReceiveInterstitialAd(arg0);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onFailedToReceiveInterstitialAd(arg0);
			}
		}

		@Override
		public void onPresentInterstitialScreen(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onPresentInterstitialScreen(arg0);
			}
		}

		@Override
		public void onDismissInterstitialScreen(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onDismissInterstitialScreen(arg0);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onLeaveApplicationInterstitial(arg0);
			}
		}

		@Override
		public void onClickInterstitialAd(Object arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onClickInterstitialAd(arg0);
			}
		}

		@Override
		public void onReceiveCustomMethod(String arg0, String arg1) throws AdapterException {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0, arg1);
			if (_this != null) {
				_this.onReceiveCustomMethod(arg0, arg1);
			}
		}

		@Override
		public void onDestroyCustomEventAdapter(String arg0) {
			outer.invokeFunction(this, callContext, decodeString("").intern(), arg0);
			if (_this != null) {
				_this.onDestroyCustomEventAdapter(arg0);
			}
		}

		@Override
		public final Object getListener() {
			return _this;
		}

		private static char keyA = '\u35DE';
		private static char keyB = '\u7861';
		private static char keyC = '\u141D';
		private static char keyD = '\uF197';

		// Decodes the chars pairwise; the first decoded char holds the length of the result
		private static String decodeString(
				String str
		) {
			char[] source = str != null ? str.toCharArray() : null;
			char[] decoded = new char[source.length];
			char[] pair = new char[2];
			for (int i = 0; i < source.length; i += 2) {
				pair[0] = source[i];
				pair[1] = source[i + 1];
				PairCipher.process(pair, keyC, keyD, keyA, keyB);
				decoded[i] = pair[0];
				decoded[i + 1] = pair[1];
			}
			char len = decoded[0];
			return new String(decoded, 1, len);
		}


	}
	








	class SlotListenerBridge implements SlotListener, ListenerHolder {

		private SlotListener _this;
		private CallContext callContext;
		private AdEventBridge outer;

		SlotListenerBridge(SlotListener listener, CallContext context) {
			outer = AdEventBridge.this;
			this._this = listener;
			this.callContext = context;
		}

		@Override
		public void onFailedToLoadSlotView(SlotView arg0) {
			outer.invokeFunction(this, this.callContext, decodeString('\uD5CD', 35, 0).intern(), arg0);
			if (_this != null) {
				_this.onFailedToLoadSlotView(arg0);
			}
		}

		@Override
		public void onReceiveAd(BannerAdapter<?> arg0, View arg1) {
			outer.invokeFunction(this, this.callContext, decodeString('\u0000', 24, 35).intern(), arg0, arg1);
			if (_this != null) {
				_this.onReceiveAd(arg0, arg1);
			}
		}

		@Override
		public void onFailedToReceiveAd(BannerAdapter<?> adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\uD833', 32, 59).intern(), adapter, arg1);
			if (_this != null) {
				_this.onFailedToReceiveAd(adapter, arg1);
			}
		}

		@Override
		public void onPresentScreen(BannerAdapter<?> Adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\uE283', 28, 91).intern(), Adapter, arg1);
			if (_this != null) {
				_this.onPresentScreen(Adapter, arg1);
			}
		}

		@Override
		public void onDismissScreen(BannerAdapter<?> Adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 28, 119).intern(), Adapter, arg1);
			if (_this != null) {
				_this.onDismissScreen(Adapter, arg1);
			}
		}


		@Override
		public void onLeaveApplication(BannerAdapter<?> adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\uE319', 31, 147).intern(), adapter, arg1);
			if (_this != null) {
				_this.onLeaveApplication(adapter, arg1);
			}
		}

		@Override
		public void onClick(BannerAdapter<?> adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\uF120', 20, 178).intern(), adapter, arg1);
			if (_this != null) {
				_this.onClick(adapter, arg1);
			}
		}

		@Override
		public void onClose(BannerAdapter<?> adapter, View arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 20, 198).intern(), adapter, arg1);
			if (_this != null) {
				_this.onClose(adapter, arg1);
			}
		}

		@Override
		public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> arg0, String arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 46, 218).intern(), arg0, arg1);
			if (_this != null) {
				_this.onDestroyCustomEventBannerAdapter(arg0, arg1);
			}
		}

		@Override
		public void onReceiveInterstitialAd(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 36, 264).intern(), arg0, arg1);
			if (_this != null) {
				_this.onReceiveInterstitialAd(arg0, arg1);
			}
		}

		@Override
		public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 44, 300).intern(), arg0, arg1);
			if (_this != null) {
				_this.onFailedToReceiveInterstitialAd(arg0, arg1);
			}
		}

		@Override
		public void onPresentInterstitialScreen(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\u194A', 40, 344).intern(), arg0, arg1);
			if (_this != null) {
				_this.onPresentInterstitialScreen(arg0, arg1);
			}
		}

		@Override
		public void onDismissInterstitialScreen(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\0', 40, 384).intern(), arg0, arg1);
			if (_this != null) {
				_this.onDismissInterstitialScreen(arg0, arg1);
			}
		}

		@Override
		public void onLeaveApplicationInterstitial(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\uBA95', 43, 424).intern(), arg0, arg1);
			if (_this != null) {
				_this.onLeaveApplicationInterstitial(arg0, arg1);
			}
		}

		@Override
		public void onClickInterstitialAd(InterstitialAdapter<?> arg0, Object arg1) {
			outer.invokeFunction(this, callContext, decodeString('\u3C9B', 34, 467).intern(), arg0, arg1);
			if (_this != null) {
				_this.onClickInterstitialAd(arg0, arg1);
			}
		}

		@Override
		public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> arg0, String arg1) {
			outer.invokeFunction(this, callContext, decodeString('\u5FF7', 52, 501).intern(), arg0, arg1);
			if (_this != null) {
				_this.onDestroyCustomEventInterstitialAdapter(arg0, arg1);
			}
		}

		@Override
		public final Object getListener() {
			return _this;
		}

		private static char[] keyBCD;
		private static long keyE;

		static {
			try {
				char[] table = new char[553];
				ByteBuffer.wrap(""
						.getBytes("")).asCharBuffer().get(table, 0, 553);
				keyBCD = table;
				keyE = 9031429934259332006L;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		// Decodes an entry of this class's string table: each char is XORed with its index times the key and with the given char
		private static String decodeString(
				char var, int length, int offset
		) {
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (keyBCD[offset + i] ^ i * keyE ^ var);
			}
			return new String(chars);
		}


	}





	class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerHolder {

		private VASTVideoViewController.VASTVideoViewControllerListener _this;
		private CallContext callContext;
		private AdEventBridge outer;

		VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext callContext) {
			outer = AdEventBridge.this;
			this._this = listener;
			this.callContext = callContext;
		}

		@Override
		public void onSetContentView(View arg0) {
			outer.invokeFunction(this, callContext, decodeString(153, 48, false, "", 27).intern(), arg0);
			if (_this != null) _this.onSetContentView(arg0);
		}

		@Override
		public void onStartActivity() {
			outer.invokeFunction(this, callContext, decodeString(154, 47, true, "", 23).intern());
			if (_this != null) {
				_this.onStartActivity();
			}
		}


		@Override
		public void onFinish() {
			outer.invokeFunction(this, callContext, decodeString(153, 40, false, "", 23).intern());
			if (_this != null) {_this.onFinish();}
		}

		@Override
		public void onFail() {
			outer.invokeFunction(this, callContext, decodeString(152, 38, false, "", 17).intern());
			if (_this == null) return;
			_this.onFail();
		}

		@Override
		public void onClick() {
			outer.invokeFunction(this, callContext, decodeString(152, 39, true, "", 13).intern());
			if (_this != null) {_this.onClick();}
		}

		@Override
		public void onSetRequestedOrientation(int arg0) {
			outer.invokeFunction(this, callContext, decodeString(154, 57, false, "", 8).intern(), Integer.valueOf(arg0));
			if (_this != null) {_this.onSetRequestedOrientation(arg0);}
		}

		@Override
		public final Object getListener() {
			return _this;
		}



		private static int keyA = 53;

		// Shifts each char, rotates the result left by the given count and optionally reverses it
		private static String decodeString(int shift, int length, boolean reverse, String source, int rotation) {
			char[] sourceChars = source != null ? source.toCharArray() : null;
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (sourceChars[i] + shift);
				chars[i] -= keyA;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - rotation, rotation);
				System.arraycopy(copy, rotation, chars, 0, length - rotation);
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
}
