package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AdapterBase extends NativeBridge
{

	AdapterBase(String name, IAgent agent)
	{
		super(name, agent);
	}

	public static final class InterstitialAdapter2 extends AdEventBase
	{
		private static int stateOne = 1;

		private static int stateTwo;

		private static short[] shortTable;

		private static byte[] byteTable = {};

		private static int count = -1269151701;

		private static int pos = 40;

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
			if (match != 0) {
				if (match != 1) {
					if (match != 2) {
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
			final InterstitialAdapter2 adapter = this;

			Map<String, NativeFunction> map = super.createFunctionMap();

			map.put(decodeString(-41, (short)0, 1269151800, 595790856, (byte)-107).intern(), new NativeFunction()
			{
				@Override
				public final Object call(List<Object> args, CallContext context)
				{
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
				outer.invokeFunction(this, context, decodeXorString('\0', 34, 0).intern(), Boolean.valueOf(error));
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
				int next = stateTwo + 31;
				stateOne = next % 128;
				IArichMediaVideoViewCore.BaseVideoViewListener final$listener = listener;
				next = stateOne + 73;
				stateTwo = next % 128;
				return final$listener;
			}

			private InterstitialAdapter2 outer = InterstitialAdapter2.this;

			private IArichMediaVideoViewCore.BaseVideoViewListener listener;

			private CallContext context;

			private static int stateOne = 1;

			private static int stateTwo = 0;

			private static char[] charTable = {};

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

			private int superHashCode() {
				return super.hashCode();
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

}
