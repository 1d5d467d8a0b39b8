/*
 * Implements NetworkAdapter by returning the UrlBuilder class, a credentials pair, an AdapterSpec
 * built around the caller's IAgent, a name and a network key. Every string comes from the private
 * decode routine and is interned. All methods and decode share the static counters stateIndex and
 * lastState, and each step stores a sum modulo 128 into one of them.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServAdapterInfo implements NetworkAdapter {


	@SuppressWarnings("unused")
	private static char[] alphabet = {};

	private static int stateIndex = 1;

	private static int lastState = 0;
	
	@Override
    public final Class getSdkClass() {
    	// Both arms of the conditional name UrlBuilder.class, so the counter never changes the
    	// result.
    	int j = lastState + 7;
      stateIndex = j % 128;
      return ((j % 2 == 0 ? 0 : 1) != 1 ? UrlBuilder.class : UrlBuilder.class);
    }
	
	@Override
    public final TrackingKey getCredentials() {
        // The first string is decoded from a null input with reversal on, which skips the
        // bit-expansion stage. The second is decoded with reversal off.
        TrackingKey.Credentials endpointPairParentImpl = new TrackingKey.Credentials(decode(null, new int[]{}, true).intern(), decode("", new int[]{}, false).intern());
        int i = lastState + 27;
        stateIndex = i % 128;
        return ((i % 2 != 0 ? 0 : 1) != 0 ? endpointPairParentImpl : endpointPairParentImpl);
    }

	@Override
    public final NativeBridge createAdapter(IAgent sessionAgent) {
    	int i = stateIndex + 65;
        lastState = i % 128;
        AdapterSpec adapterSpecImpl = new AdapterSpec(decode("", new int[]{}, false).intern(), sessionAgent);
        return adapterSpecImpl;
    }

	@Override
    public final String getName() {
    	int i1 = lastState + 73;
      stateIndex = i1 % 128;
      int i2 = i1 % 2;
      String adapter = decode("", new int[]{}, true).intern();
      i1 = stateIndex + 71;
      lastState = i1 % 128;
      int j3 = i1 % 2;
      return adapter;
    }

	@Override
	public final String getNetworkKey() {
		int i = stateIndex + 31;
        lastState = i % 128;
    	String version = decode("", new int[]{}, false).intern();
        return version;
	}

	// Decodes an obfuscated string constant: bit expansion, rotation, optional reversal and shift.
	private static String decode(String encodedString, int[] parts, boolean b) {
		try {
			int i = lastState + 73;
			stateIndex = i % 128;
			byte[] code = encodedString != null ? encodedString.getBytes("") : null;
			// parts must hold at least four ints: the start offset into alphabet, the slice
			// length, the amount subtracted from every char at the end, and the left-rotation
			// count.
			int offset = parts[0], length = parts[1], behaviour = parts[2], msg = parts[3];
			char[] data = new char[length];
			System.arraycopy(alphabet, offset, data, 0, length);
			char[] expanded;
			if(code != null){
				int i1 = lastState + 63;
				stateIndex = i1 % 128;
				expanded = new char[length];
				// Each output char is its source char doubled, minus the previous output char,
				// plus one where the matching byte is 1. For example, source 97 with previous 0
				// and byte 1 gives 195. Counter parity decides whether index 0 is skipped and left
				// as '\0'.
				char last = '\0';
				for(int j2 = i1 % 2 == 0 ? 1 : 0; j2 < length; j2++)
				{
					if(code[j2] != 1)
						expanded[j2] = (char) ((data[j2]<<1)-last);
					else
						expanded[j2] = (char) ((data[j2]<<1)+1-last);
					last = expanded[j2];
				}
			} else {
				expanded = data;
			}
			if(msg>0) {
				char[] m = new char[length];
				System.arraycopy(expanded, 0, m, 0, length);
				// Rotates left by msg, which must not exceed length. For abcde and msg 2, split is
				// 3 and the result is cdeab.
				int split = length - msg;
				System.arraycopy(m, 0, expanded, split, msg);
				System.arraycopy(m, msg, expanded, 0, split);
			}
			char[] result;
			if(!b) {
				result = expanded;
			} else {
				int j2 = stateIndex + 97;
				lastState = j2 % 128;
				result = new char[length];
				for(int k = j2 % 2 != 0 ? 1 : 0; k < length; k++)
				{
					result[k] = expanded[(length - k - 1)];
				}
			}
			if(behaviour>0) {
				for(int l = 0; l < length; l++) {
					result[l]-=parts[2];
				}
			}
			return new String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The cast to T is erased, so the given throwable, checked or not, propagates unchanged
	 * without a throws clause. The return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
