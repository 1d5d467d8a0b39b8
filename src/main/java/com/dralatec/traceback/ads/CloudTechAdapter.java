/*
 * Adapter that reports the CTService class from the CloudTech SDK and a decoded name. When they
 * return normally, getCredentials, createAdapter and getNetworkKey give null, so callers must
 * handle a missing key, credentials or bridge for this network. As in the Vungle adapters, the
 * static counter and state are rewritten modulo 128 on each call, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements NetworkAdapter {
    private static int counter = 0;
    private static int state = 1;
    /**
     * Only the low 16 bits of this long affect decoded chars, since each mixed value is cast to
     * char.
     */
    private static long key = 1934804254753259141L;

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public String getName() {
        int step = state + 47;
        counter = step % 128;
        String str;
        if (step % 2 == 0) {
            str = decodeString("").intern();
        } else {
            str = decodeString("").intern();
            Object obj = null;
            obj.hashCode();
        }
        state = (counter + 83) % 128;
        return str;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public Class getSdkClass() {
        // state is assigned twice from the same counter, so only the second value, counter + 9
        // modulo 128, survives.
        state = (counter + 111) % 128;
        Class<CTService> sdkClass = CTService.class;
        state = (counter + 9) % 128;
        return sdkClass;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public TrackingKey getCredentials() {
        int step = counter + 93;
        state = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public NativeBridge createAdapter(IAgent iAgent) {
        int step = state + 51;
        counter = step % 128;
        if (step % 2 != 0) {
            int unused = 51 / 0;
        }
        int next = state + 39;
        counter = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    @Override // com.dralatec.traceback.ads.NetworkAdapter
    public String getNetworkKey() {
        int step = state + 1;
        counter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int next = counter + 33;
        state = next % 128;
        if (next % 2 == 0) {
            int unused = 58 / 0;
        }
        return null;
    }

    // Decodes an encoded literal; the first char seeds the XOR mask.
    private static String decodeString(String encodedValue) {
        Object value = encodedValue;
        if (encodedValue != null) {
            int step = state + 79;
            counter = step % 128;
            value = encodedValue.toCharArray();
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        char[] chars = (char[]) value;
        // An input of n chars yields n - 1 chars, where position i uses the mask i * chars[0] ^
        // key; an empty input makes this read throw.
        char first = chars[0];
        char[] decoded = new char[chars.length - 1];
        // This update sits outside the loop, so it runs once per decode.
        counter = (state + 51) % 128;
        for (int i = 1; i < chars.length; i++) {
            decoded[i - 1] = (char) (int) (chars[i] ^ i * first ^ key);
        }
        return new String(decoded);
    }
}
