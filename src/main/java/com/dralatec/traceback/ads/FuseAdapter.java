/*
 * Registers the FuseSDK class as a NetworkAdapter, but its credentials, bridge and network key are
 * null in every branch, so only getName and getSdkClass yield values. getName builds its name with
 * decode, which reads input codes from the end back to the start and maps each one to a table
 * character shifted by offset. useBytes and useChars choose the input form. As set here useBytes
 * is true, so decode takes the path that reads the ISO-8859-1 bytes of str2. counter and
 * shadowCounter are stepped mod 128 by each method, and their parity selects the index bias that
 * decode receives.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

import java.io.UnsupportedEncodingException;

public final class FuseAdapter implements NetworkAdapter {
    private static int offset;
    private static int counter = 1;
    private static char[] table;
    private static int shadowCounter;
    /**
     * Input selectors for decode: useBytes is checked first, then useChars, and the int array is
     * used only when both are false; both start true and nothing here changes them.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    @Override
    public final String getName() {
        int i = counter + 5;
        shadowCounter = i % 128;
        try {
            // Parity sets the index bias: counter at 1 gives the sum 6, which is even, so the bias
            // is 127; an odd sum would give 22.
            return decode(i % 2 != 0 ? 22 : 127, (int[]) null, (String) null, "").intern();
        } catch (UnsupportedEncodingException e) {
            // decode declares UnsupportedEncodingException, which getName rethrows unchecked;
            // ISO-8859-1 is a charset that every Java platform must support.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 43;
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = shadowCounter + 33;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return FuseSDK.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.Credentials credentials;
        int i = counter + 49;
        shadowCounter = i % 128;
        if (!(i % 2 == 0)) {
            credentials = null;
        } else {
            credentials = null;
        }
        int i2 = counter + 95;
        shadowCounter = i2 % 128;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        NativeBridge bridge;
        int i = shadowCounter + 21;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            bridge = null;
        } else {
            bridge = null;
        }
        int i2 = counter + 19;
        shadowCounter = i2 % 128;
        return bridge;
    }

    @Override
    public final String getNetworkKey() {
        String str;
        int i = shadowCounter + 97;
        counter = i % 128;
        if ((i % 2 == 0 ? 'X' : '(') == 'X') {
            int length = ((Object[]) null).length;
            str = null;
        } else {
            str = null;
        }
        return str;
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decode(int i, int[] iArr, String str, String str2) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each character to one byte, so the byte count equals the string length;
        // Java bytes are signed, so characters above 127 give negative codes.
        byte[] bArr = str2 != null ? str2.getBytes("ISO-8859-1") : null;
        char[] cArr = str != null ? str.toCharArray() : null;
        char[] cArr2 = table;
        int i2 = offset;
        int i3 = 0;
        if (useBytes) {
            int i4 = shadowCounter + 93;
            counter = i4 % 128;
            int length2 = bArr.length;
            char[] cArr5 = new char[length2];
            for (; i3 < length2; i3++) {
                // Output position 0 takes the last byte: for str2 "ab" and a bias of 127, the
                // first character is table[98 + 127] minus offset.
                cArr5[i3] = (char) (cArr2[bArr[(length2 - 1) - i3] + i] - i2);
            }
            return new String(cArr5);
        } else if (useChars) {
            int length = cArr.length;
            char[] cArr4 = new char[length];
            int i5 = counter + 125;
            shadowCounter = i5 % 128;
            for (; i3 < length; i3++) {
                // The char path reverses its input the same way but subtracts the bias from each
                // code instead of adding it.
                cArr4[i3] = (char) (cArr2[cArr[(length - 1) - i3] - i] - i2);
            }
            return new String(cArr4);
        } else {
            int length3 = iArr.length;
            char[] cArr3 = new char[length3];
            while (i3 < length3) {
                int i6 = shadowCounter + 87;
                counter = i6 % 128;
                if (i6 % 2 == 0) {
                    cArr3[i3] = (char) (cArr2[iArr[length3 << i3] / i] + i2);
                    i3 += 107;
                    continue;
                }
                cArr3[i3] = (char) (cArr2[iArr[(length3 - 1) - i3] - i] - i2);
                i3++;
            }
            return new String(cArr3);
        }
    }

    static {
        table = new char[0];
        // offset 124 is subtracted from every table character that the byte and char paths of
        // decode look up.
        offset = 124;
    }
}
