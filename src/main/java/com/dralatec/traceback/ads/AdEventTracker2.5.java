package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdEventTracker2 extends NativeBridge {


	static private int counter;
	private String name;
	/**
	 * Adapter class to handle VPAID video view listeners.
	 * Every callback is reported through {@code dispatch} before it is passed on to the wrapped listener.
	 */
	class VpaidListenerAdapter implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {

		// Counters that pick between the paths of each callback.
		private static int sequence;
		private static int step = 1;
		private static char[] charTable = {};
		private static long xorKey = -6119530596229527288L;
		private AdEventTracker2 tracker = AdEventTracker2.this;
		private final VPAIDWebView.VPAIDVideoViewListener listener;
		private final CallContext request;

		VpaidListenerAdapter(VPAIDWebView.VPAIDVideoViewListener listener, CallContext request) {
			this.listener = listener;
			this.request = request;
		}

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

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
			tracker.dispatch(this, request, decode('\0', 40, 0).intern(), incentiveEvent);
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

		@Override
		public void onLoaded() {
			int next = sequence + 57;
			step = next % 128;
			int parity = next % 2;
			tracker.dispatch(this, request, decode('\u8819', 31, 40).intern());
			if (listener != null) {
				int after = sequence + 17;
				step = after % 128;
				int afterParity = after % 2;
				listener.onLoaded();
			}
		}

		@Override
		public void onFailed() {
			int next = step + 95;
			sequence = next % 128;
			if (next % 2 == 0) {
				tracker.dispatch(this, request, decode('\0', 31, 71).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.dispatch(this, request, decode('\0', 93, 39).intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			}
			listener.onFailed();
			int after = sequence + 85;
			step = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onReady() {
			tracker.dispatch(this, request, decode('\u4114', 30, 102).intern());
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

		@Override
		public void onClicked() {
			int next = sequence + 97;
			step = next % 128;
			int parity = next % 2;
			tracker.dispatch(this, request, decode('\ua4df', 32, 132).intern());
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

		@Override
		public void onAdLeftApplication() {
			int next = step + 15;
			sequence = next % 128;
			int parity = next % 2;
			if (parity != 0) {
				tracker.dispatch(this, request, decode('\0', 33, 14748).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.dispatch(this, request, decode('\0', 42, 164).intern());
				if (listener == null) {
					return;
				}
			}
			listener.onAdLeftApplication();
			int after = step + 41;
			sequence = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onUnload() {
			tracker.dispatch(this, request, decode('\0', 31, 206).intern());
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

		@Override
		public boolean expand(SizableStateManager.ExpandParams expandParams) {
			tracker.dispatch(this, request, decode('\0', 29, 237).intern(), expandParams);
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

		@Override
		public boolean resize(SizableStateManager.ResizeParams resizeParams) {
			int next = step + 5;
			sequence = next % 128;
			int parity = next % 2;
			tracker.dispatch(this, request, decode('\0', 29, 266).intern(), resizeParams);
			if (listener != null) {
				listener.resize(resizeParams);
			}
			int after = sequence + 33;
			step = after % 128;
			int afterParity = after % 2;
			return false;
		}

		@Override
		public void close() {
			int next = sequence + 115;
			step = next % 128;
			if (next % 2 != 0) {
				tracker.dispatch(this, request, decode('\0', 28, 295).intern());
				if (listener == null) {
					return;
				}
			} else {
				tracker.dispatch(this, request, decode('\0', 46, 1909).intern(), new Object[1]);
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

		@Override
		public void setOrientation(int orientation) {
			int next = sequence + 77;
			step = next % 128;
			int parity = next % 2;
			if (parity == 0) {
				String eventName = decode('\uc9bb', 123, 28327).intern();
				Object[] arguments = new Object[1];
				arguments[1] = orientation;
				tracker.dispatch(this, request, eventName, arguments);
				if (listener == null) {
					return;
				}
			} else {
				tracker.dispatch(this, request, decode('\uc9bb', 37, 323).intern(), Integer.valueOf(orientation));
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
				chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}
}
