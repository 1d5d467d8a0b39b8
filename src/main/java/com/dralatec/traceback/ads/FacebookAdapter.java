/*
 * Adapts the Facebook Audience Network to NetworkAdapter, naming AdSettings as its SDK class. It
 * builds its name, credentials, network key and a FacebookAdBridge label from packed integer
 * arrays. decode splits each pair of ints into four 16-bit characters, runs them through
 * BlockCipher.apply with a copy of cipherKey, and trims the result to a requested length. counter
 * and shadowCounter are stepped mod 128 around each call, and in getName their parity picks that
 * length.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements NetworkAdapter {
    private static int counter = 1;
    /**
     * Key material for BlockCipher.apply; decode clones it before each use, so cipherKey itself is
     * never handed to the cipher.
     */
    private static int[] cipherKey;
    private static int shadowCounter;

    @Override
    public final String getName() {
        int i = shadowCounter + 23;
        counter = i % 128;
        // With shadowCounter at 0 the sum 23 is odd, so the name is cut to 27 characters; an even
        // sum gives 28.
        String str = decode(i % 2 != 0 ? new int[0] : new int[0], i % 2 != 0 ? 27 : 28).intern();
        int i2 = counter + 91;
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 81;
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return AdSettings.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode(new int[0], 19).intern(), decode(new int[0], 3).intern());
        int i = shadowCounter + 81;
        counter = i % 128;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        FacebookAdBridge facebookAdBridge = new FacebookAdBridge(decode(new int[0], 8).intern(), iAgent);
        int i = counter + 83;
        shadowCounter = i % 128;
        return facebookAdBridge;
    }

    @Override
    public final String getNetworkKey() {
        int i = shadowCounter + 89;
        counter = i % 128;
        String intern = decode(new int[0], 8).intern();
        int i2 = counter + 57;
        shadowCounter = i2 % 128;
        return intern;
    }

    // Decrypts packed character pairs block by block and keeps the first i characters.
    private static String decode(int[] iArr, int i) {
        char[] cArr = new char[4];
        // Each int holds two characters, so the output has room for twice as many characters as
        // there are ints.
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] iArr2 = (int[]) cipherKey.clone();
        for (int i2 = 0; (i2 < iArr.length ? ';' : 'J') == ';'; i2 += 2) {
            shadowCounter = (counter + 43) % 128;
            // A block is two ints, each giving its high 16 bits and then its low 16 bits, for four
            // characters; the loop steps by two, so the int count must be even.
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            int i3 = i2 + 1;
            cArr[2] = (char) (iArr[i3] >> 16);
            cArr[3] = (char) iArr[i3];
            BlockCipher.apply(cArr, iArr2, false);
            // The block's start in characters is twice the int index, so the ints at 2 and 3 fill
            // characters 4 to 7.
            int i4 = i2 << 1;
            cArr2[i4] = cArr[0];
            cArr2[i4 + 1] = cArr[1];
            cArr2[i4 + 2] = cArr[2];
            cArr2[i4 + 3] = cArr[3];
            int i5 = counter + 89;
            shadowCounter = i5 % 128;
        }
        // Only the first i characters are kept, which drops any tail left over from the fixed
        // four-character blocks.
        String str = new String(cArr2, 0, i);
        int i6 = counter + 83;
        shadowCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    static {
        cipherKey = new int[0];
    }
}
