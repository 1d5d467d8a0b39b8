package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

/**
 * Bridge between the ad listeners and invokeFunction. Each nested wrapper reports an event through
 * invokeFunction first and then passes it on to the listener it wraps.
 */
public final class AdListenerBridge extends NativeBridge 
{
	private static int counter;
	private static char[] charTable;
	private static long seed;
	
	/**
	 * Wraps a BannerAdListener. Every callback reports the event with this wrapper and its
	 * placement, then forwards the same arguments to the wrapped listener if there is one.
	 */
	class BannerAdapter2 implements BannerAdListener, ListenerHolder 
	{
		// control-flow state shared by the methods of this class
		private static int flowCounter = 1;
		/**
		 * flowCounter and flowIndex are static, so every BannerAdapter2 instance moves the same
		 * two values. Each update takes a sum modulo 128, so they stay in 0..127 as long as they
		 * start non-negative.
		 */
		private static int flowIndex;
		private static int[] cipherKey = new int[18]; // key placeholder
		/**
		 * Every report goes through the enclosing bridge instance, not through an instance chosen
		 * per call.
		 */
		private AdListenerBridge owner = AdListenerBridge.this;
		private BannerAdListener listener;
		private CallContext placement;
		
		/**
		 * listener may be null. In that case the callbacks still report the event but forward
		 * nothing.
		 */
		BannerAdapter2(BannerAdListener listener, CallContext placement) {
			this.listener = listener;
			this.placement = placement;
		}
		
		@Override
		public void onLoadFailed(String message) {
			// Example: with flowIndex at 0, step is 119 and flowCounter becomes 119. The later sum
			// 119 + 83 = 202 then leaves 74 in flowIndex.
			int step = flowIndex + 119;
			flowCounter = step % 128;
			// The report always happens before the null check, so invokeFunction sees the event
			// even when no listener is wrapped.
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, 1892671988, -862542378, 995550259, -770698325,
					1077849775, 2097327232}, 29).intern(), message);
			if( listener != null ) {
				int next = flowCounter + 83;
				flowIndex = next % 128;
				if (next % 2 == 0) {
					listener.onLoadFailed(message);
				} else {
					listener.onLoadFailed(message);
					((BannerAdapter2) null).baseHashCode();
				}
			}
			int last = flowCounter + 77;
			flowIndex = last % 128;
		}
		
		@Override
		public void onLoadSuccessed() {
			int step = flowIndex + 93;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				// Both branches pass the same int data, and only the length argument differs. That
				// argument decides how many deciphered chars are kept.
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -1703484655, 987074219, -1213509855, -551365117, 1886411573,
						-1883095035, 145966371, 1247606522}, 94).intern());
				// With no wrapped listener, the method returns straight after reporting, and the
				// counter update below is skipped.
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -1703484655, 987074219, -1213509855, -551365117, 1886411573,
						-1883095035, 145966371, 1247606522}, 32).intern());
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 47;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onLoadSuccessed();
				int trap = 67 / 0;
			} else {
				listener.onLoadSuccessed();
			}
		}
		
		@Override
		public void onLogImpression() {
			int step = flowIndex + 49;
			flowCounter = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, 440224603, -1768687932, -37239968, -1194835140,
					-973576725, 1972062498}, 32).intern());
			if( listener != null ) {
				int next = flowIndex + 89;
				flowCounter = next % 128;
				if (next % 2 != 0) {
					listener.onLogImpression();
				} else {
					listener.onLogImpression();
					int trap = 69 / 0;
				}
			}
		}
		
		@Override
		public void onClick() {
			int step = flowIndex + 7;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -632179187, 1047052831, 281736136, 2099327377}, 24).intern());
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -632179187, 1047052831, 281736136, 2099327377}, 87).intern(),
						new Object[1]);
				if( listener == null ) {
					return;
				}
			}
			int next = flowIndex + 9;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				listener.onClick();
			} else {
				listener.onClick();
				((BannerAdapter2) null).baseHashCode();
			}
			int last = flowCounter + 65;
			flowIndex = last % 128;
		}
		
		@Override
		public void onLeaveApp() {
			// This method is the only one that reports before touching the flow counters. It then
			// moves them only when a listener is present.
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -1703484655, 987074219, -352447572, -1822226922, 89674145,
					-1921418521}, 27).intern());
			if( listener != null ) {
				int step = flowIndex + 87;
				flowCounter = step % 128;
				listener.onLeaveApp();
				int next = flowIndex + 77;
				flowCounter = next % 128;
			}
		}
		
		@Override
		public void showFullScreen() {
			int step = flowIndex + 91;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -907088494, -429284922, -152180153, 539417257, -1954052300,
						1686697313, -965609023, 685240754}, 117).intern(), new Object[1]);
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
						-1497283676, -1246299928, -907088494, -429284922, -152180153, 539417257, -1954052300,
						1686697313, -965609023, 685240754}, 31).intern());
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 97;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.showFullScreen();
				int trap = ((Object[]) null).length;
			} else {
				listener.showFullScreen();
			}
		}
		
		@Override
		public void closeFullScreen() {
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, 338714021, 943588457, -1197218789, 880679203, 969197775, -370444229,
					-974577267, -1654920562}, 32).intern());
			// The counters move inside the null check and again after it, so the number of updates
			// depends on whether a listener is wrapped.
			if( listener != null ) {
				int step = flowCounter + 83;
				flowIndex = step % 128;
				listener.closeFullScreen();
				int next = flowIndex + 117;
				flowCounter = next % 128;
			}
			int last = flowCounter + 111;
			flowIndex = last % 128;
		}
		
		@Override
		public void onCloseBanner() {
			int step = flowCounter + 1;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{718255406, -323898165, -2127766922, -606863801, -1319705816, 433719894,
					-1497283676, -1246299928, -632179187, 1047052831, -468218589, -1226089220, 718255406, -323898165,
					861889614, -1951718216}, 30).intern());
			if( listener != null ) {
				int next = flowCounter + 9;
				flowIndex = next % 128;
				if (next % 2 != 0) {
					listener.onCloseBanner();
					int trap = 46 / 0;
				} else {
					listener.onCloseBanner();
				}
			}
		}
		
		/**
		 * Returns the listener given to the constructor, which may be null.
		 */
		@Override
		public final Object getListener() {
			int step = flowIndex + 117;
			flowCounter = step % 128;
			BannerAdListener result;
			if (step % 2 != 0) {
				result = listener;
			} else {
				result = listener;
				((BannerAdapter2) null).baseHashCode();
			}
			return result;
		}
		
		// Unpacks two chars per int, deciphers them in blocks of four and keeps the first length chars.
		private static String decode(int[] data, int length) {
			char[] block = new char[4];
			char[] out = new char[data.length << 1];
			// The clone gives every call its own copy of the key. Whatever transform does to the
			// key therefore never reaches the shared cipherKey.
			int[] key = cipherKey.clone();
			int step = flowCounter + 87;
			flowIndex = step % 128;
			// The loop reads data[i + 1], so data must hold an even number of ints. An odd count
			// throws ArrayIndexOutOfBoundsException on the last pair.
			for (int i = 0; i < data.length; i += 2) {
				int next = flowCounter + 51;
				flowIndex = next % 128;
				// The high half of each int comes before its low half. The char cast keeps only 16
				// bits, so the sign fill from >> on negative ints is dropped.
				block[0] = (char) (data[i] >> 16);
				block[1] = (char) data[i];
				block[2] = (char) (data[i + 1] >> 16);
				block[3] = (char) data[i + 1];
				BlockCipher.transform(block, key, false);
				// Example: with i = 2, pos = 4, so the ints at 2 and 3 fill chars 4 to 7. out has
				// exactly 2 * data.length slots, and the last pair ends at the final slot.
				int pos = i << 1;
				out[pos] = block[0];
				out[pos + 1] = block[1];
				out[pos + 2] = block[2];
				out[pos + 3] = block[3];
			}
			// length must be between 0 and 2 * data.length, or the String constructor throws. For
			// example, 16 ints give 32 chars, and a length of 29 keeps the first 29.
			return new String(out, 0, length);
		}
		
		private int baseHashCode() {
			return super.hashCode();
		}
	}
	
	/**
	 * Wraps an OnMTGMediaViewListener in the same way. Each callback reports through
	 * invokeFunction with its arguments, then forwards to the wrapped listener when it is not
	 * null.
	 */
	class MediaListenerWrapper implements OnMTGMediaViewListener, ListenerHolder
	{
		// control-flow state shared by the methods of this class
		private static int flowCounter = 1;
		/**
		 * These are separate from BannerAdapter2's counters and are shared by all
		 * MediaListenerWrapper instances.
		 */
		private static int flowIndex;
		private static int[] cipherKey = new int[18]; // key placeholder
		private AdListenerBridge owner = AdListenerBridge.this;
		private OnMTGMediaViewListener listener;
		private CallContext placement;
		
		MediaListenerWrapper(OnMTGMediaViewListener listener, CallContext placement) {
			this.listener = listener;
			this.placement = placement;
		}
		
		@Override
		public void onEnterFullscreen() {
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 1996259008, 1394852476, -408932900,
					-487360925, -1708775197, 90010355, 608598568, 1705831971}, 40).intern());
			if( listener != null ) {
				int step = flowCounter + 55;
				flowIndex = step % 128;
				if (step % 2 != 0) {
					listener.onEnterFullscreen();
					((MediaListenerWrapper) null).baseHashCode();
				} else {
					listener.onEnterFullscreen();
				}
			}
			int next = flowIndex + 115;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				return;
			}
			((MediaListenerWrapper) null).baseHashCode();
		}
		
		@Override
		public void onExitFullscreen() {
			int step = flowCounter + 15;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, -27064689, -522413977, -716579934,
					1919667954, -1927255175, 1843195564, 586966116, 1163052169}, 39).intern());
			if( listener != null ) {
				listener.onExitFullscreen();
				int next = flowIndex + 17;
				flowCounter = next % 128;
			}
		}
		
		@Override
		public void onStartRedirection(Campaign p0, String p1) {
			int step = flowCounter + 49;
			flowIndex = step % 128;
			// The Campaign and String arguments are passed on unchanged after the event name,
			// whether they are null or not.
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, -1819460821, -327130446, 468212130,
					-760837903, 1800870339, 317011708, 1428238605, 666701534, -1034164017, 634145649}, 41).intern(),
					p0, p1);
			// Forwarding happens after the report, and the counters below move whether or not a
			// listener is wrapped.
			if( listener != null ) {
				listener.onStartRedirection(p0, p1);
			}
			int next = flowIndex + 7;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 49 / 0;
			}
		}
		
		@Override
		public void onFinishRedirection(Campaign p0, String p1) {
			int step = flowIndex + 41;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 476482861, 1632178873,
						1248523853, 1791452883, -281979636, -346606208, -1260105592, -1270365669, -148226820,
						658160883}, 42).intern(), p0, p1);
				if( listener == null ) {
					return;
				}
			} else {
				String eventName = decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890,
						-908974353, -986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 476482861,
						1632178873, 1248523853, 1791452883, -281979636, -346606208, -1260105592, -1270365669,
						-148226820, 658160883}, 89).intern();
				Object[] args = new Object[4];
				args[1] = p0;
				args[0] = p1;
				owner.invokeFunction(this, placement, eventName, args);
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 123;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onFinishRedirection(p0, p1);
				int trap = 60 / 0;
			} else {
				listener.onFinishRedirection(p0, p1);
			}
		}
		
		@Override
		public void onRedirectionFailed(Campaign p0, String p1) {
			int step = flowCounter + 23;
			flowIndex = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 838985014, -816945875, 987867976,
					-1708965773, 1641951265, -1158115896, 650489180, -576722723, 1931801808, -765194950}, 42).intern(),
					p0, p1);
			if( listener != null ) {
				int next = flowIndex + 81;
				flowCounter = next % 128;
				listener.onRedirectionFailed(p0, p1);
			}
		}
		
		@Override
		public void onVideoAdClicked(Campaign p0) {
			int step = flowIndex + 41;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016,
						534556998, -1194744464, 981219391, -1697644823, 1879376379, 1971202755}, 116).intern(), p0);
				if( listener == null ) {
					return;
				}
			} else {
				owner.invokeFunction(this, placement,
						decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353,
						-986793907, 779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016,
						534556998, -1194744464, 981219391, -1697644823, 1879376379, 1971202755}, 39).intern(), p0);
				if( listener == null ) {
					return;
				}
			}
			int next = flowCounter + 119;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				listener.onVideoAdClicked(p0);
				int trap = 58 / 0;
			} else {
				listener.onVideoAdClicked(p0);
			}
		}
		
		@Override
		public void onVideoStart() {
			int step = flowIndex + 77;
			flowCounter = step % 128;
			owner.invokeFunction(this, placement,
					decode(new int[]{1029962484, 397117074, 12179480, -1270463302, 580106890, -908974353, -986793907,
					779369605, -2011687053, 2142623068, 688291375, -475380184, 1677164251, 1583326016, -1429154461,
					1199335110, -1261026921, -997327514}, 35).intern());
			if( listener != null ) {
				int next = flowCounter + 23;
				flowIndex = next % 128;
				if (next % 2 == 0) {
					listener.onVideoStart();
				} else {
					listener.onVideoStart();
					int trap = 36 / 0;
				}
			}
		}
		
		@Override
		public final Object getListener() {
			int step = flowCounter + 1;
			flowIndex = step % 128;
			OnMTGMediaViewListener result;
			if (step % 2 == 0) {
				result = listener;
			} else {
				result = listener;
				((MediaListenerWrapper) null).baseHashCode();
			}
			int next = flowIndex + 95;
			flowCounter = next % 128;
			return result;
		}
		
		// Unpacks two chars per int, deciphers them in blocks of four and keeps the first length chars.
		private static String decode(int[] data, int length) {
			int step = flowCounter + 79;
			flowIndex = step % 128;
			char[] block;
			char[] out;
			int[] key;
			int start;
			if (step % 2 != 0) {
				block = new char[5];
				out = new char[data.length];
				key = cipherKey.clone();
				start = 1;
			} else {
				// In this branch decoding is identical to BannerAdapter2.decode: four chars per
				// pair of ints and an output twice the input length.
				block = new char[4];
				out = new char[data.length << 1];
				key = cipherKey.clone();
				start = 0;
			}
			// As in BannerAdapter2.decode, data must hold an even number of ints here, since each
			// pass reads data[i] and data[i + 1].
			for (int i = start; i < data.length; i += 2) {
				int next = flowCounter + 37;
				flowIndex = next % 128;
				block[0] = (char) (data[i] >> 16);
				block[1] = (char) data[i];
				block[2] = (char) (data[i + 1] >> 16);
				block[3] = (char) data[i + 1];
				BlockCipher.transform(block, key, false);
				int pos = i << 1;
				out[pos] = block[0];
				out[pos + 1] = block[1];
				out[pos + 2] = block[2];
				out[pos + 3] = block[3];
			}
			// Only the first length chars are kept, so length may not exceed the size of out.
			return new String(out, 0, length);
		}
		
		private int baseHashCode() {
			return super.hashCode();
		}
	}
}
