/*
 * Exposes an ad network to the NetworkAdapter interface: Tapjoy as the SDK class, plus a name, a
 * UrlKey credential, a network key and a TapjoyBridge built from strings produced by the private
 * decode helper. decode unpacks ints into chars and runs them through BlockCipher with a clone of
 * the static keys array, returning a prefix of the requested length. Every interface method also
 * moves the static counters primaryState and secondaryState, kept in 0..127 by % 128, and branches
 * on the parity of a sum.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/**
 * Network adapter for Tapjoy
 */
public final class TapjoyNetworkAdapter implements NetworkAdapter {
    // state toggled by the control-flow checks
    private static int primaryState = 1;
    private static int secondaryState;
    private static int[] keys = {};

    @Override
    public final String getName() {
        int i = secondaryState + 23;
        primaryState = i % 128;

        // With secondaryState 0 the sum is 23, which is odd, so the name is the first 17 decoded
        // chars; an even sum yields 36.
        if (i % 2 != 0) {
            return decode(new int[0], 17).intern();
        }

        return decode(new int[0], 36).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = secondaryState + 117;
        primaryState = i % 128;

        if (i % 2 == 0) {
            ((TapjoyNetworkAdapter) null).superHashCode();
        }

        int i3 = primaryState + 57;
        secondaryState = i3 % 128;

        if (i3 % 2 != 0) {
            ((TapjoyNetworkAdapter) null).superHashCode();
        }
        return Tapjoy.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.UrlKey urlKey = new TrackingKey.UrlKey(decode(new int[0], 17).intern(), decode(new int[0], 3).intern());

        int i = secondaryState + 75;
        primaryState = i % 128;

        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return urlKey;
        }

        return urlKey;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        TapjoyBridge bridge = new TapjoyBridge(decode(new int[0], 6).intern(), agent);

        int i = primaryState + 7;
        secondaryState = i % 128;

        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return bridge;
        }
        return bridge;
    }

    @Override
    public final String getNetworkKey() {
        secondaryState = (primaryState + 7) % 128;

        // Decoded with the same arguments that createAdapter passes to TapjoyBridge.
        String intern = decode(new int[0], 6).intern();

        int i = secondaryState + 25;
        primaryState = i % 128;

        if (i % 2 == 0) {
            ((TapjoyNetworkAdapter) null).superHashCode();
            return intern;
        }

        return intern;
    }

    /** Decodes pairs of ints (two chars each) block by block and returns the first {@code count} chars. */
    private static String decode(int[] v, int count) {
        int i1 = primaryState + 93;
        secondaryState = i1 % 128;

        int i3;
        char[] cArr;
        int[] keyCopy;
        char[] cArr2;
        if (i1 % 2 != 0) {
            cArr = new char[2];
            cArr2 = new char[v.length >>> 0];
            keyCopy = (int[]) keys.clone();
            i3 = 1;
        } else {
            cArr = new char[4];
            cArr2 = new char[v.length << 1];
            // Cloning means changes made through keyCopy never reach the shared keys array.
            keyCopy = (int[]) keys.clone();
            i3 = 0;
        }
        while (i3 < v.length) {
            // Each int carries two chars, high 16 bits first, and a pair of ints forms one
            // four-char block. The block at index i3 is written to output positions 2 * i3 through
            // 2 * i3 + 3, so i3 = 2 fills positions 4..7.
            cArr[0] = (char) (v[i3] >> 16);
            cArr[1] = (char) v[i3];
            cArr[2] = (char) (v[i3 + 1] >> 16);
            cArr[3] = (char) v[i3 + 1];
            BlockCipher.apply(cArr, keyCopy, false);

            cArr2[(i3 << 1)] = cArr[0];
            cArr2[(i3 << 1) + 1] = cArr[1];
            cArr2[(i3 << 1) + 2] = cArr[2];
            cArr2[(i3 << 1) + 3] = cArr[3];
            i3 += 2;

            primaryState = (secondaryState + 51) % 128;
        }
        return new String(cArr2, 0, count);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
