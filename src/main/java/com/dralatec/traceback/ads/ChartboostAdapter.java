/*
 * Adapts the Chartboost network to NetworkAdapter. getSdkClass reports the Chartboost class, while
 * the name, credentials, network key and ChartboostSession label are rebuilt at run time by
 * decode. decode works from seed strings, a first key character and an integer. It combines a key
 * array with a second array through ArrayMixer.mix and XORs each data character with a key slot
 * and the three static masks. counter and shadowCounter are stepped mod 128 around each call, and
 * their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements NetworkAdapter {
    /**
     * The three masks are XORed into every decoded character; only the low 16 bits of the combined
     * long value survive the char cast.
     */
    private static int intMask;
    private static long longMask = 6523011746586901950L;
    private static int counter = 1;
    private static char charMask;
    private static int shadowCounter;

    @Override
    public final String getName() {
        int i = counter + 53;
        shadowCounter = i % 128;
        String intern = decode("", '\ud7bf', "", "", 391687428).intern();
        int i3 = counter + 125;
        shadowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return intern;
        }
        int i4 = 58 / 0;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 99;
        shadowCounter = i % 128;
        Class<Chartboost> cls = Chartboost.class;
        int i3 = shadowCounter + 67;
        counter = i3 % 128;
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode("", '\0', "", "", 1804314909).intern(), decode("", '\u61d1', "", "", 1265381903).intern());
        int i = shadowCounter + 81;
        counter = i % 128;
        return credentials;
    }

    // Decodes an obfuscated string by XOR with a key stream derived from the seed strings.
    private static String decode(String str, char firstKey, String str2, String str3, int i) {
        char[] cArr = null;
        if (str3 != null) {
            cArr = str3.toCharArray();
            int i1 = shadowCounter + 23;
            counter = i1 % 128;
        }
        char[] cArr2 = str2 != null ? str2.toCharArray() : null;
        // str seeds the working key and str2 the array it is mixed with; both are cloned, so the
        // seed arrays themselves are never passed to mix.
        char[] cArr3 = (str != null ? str.toCharArray() : null).clone();
        char[] cArr4 = cArr2.clone();
        // firstKey is folded into the first key slot and i is added to the third slot of the
        // second array, so str needs at least one character and str2 at least three.
        cArr3[0] = (char) (firstKey ^ cArr3[0]);
        cArr4[2] += (char) i;
        int length = cArr.length;
        char[] cArr5 = new char[length];
        int i2 = 0;
        while (i2 < length) {
            int i3 = shadowCounter + 61;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                ArrayMixer.mix(cArr3, cArr4, i2);
                cArr5[i2] = (char) (int) (((cArr[i2] | cArr3[i2 >>> 4 >>> 2]) - longMask | intMask) - charMask);
                i2 += 61;
                continue;
            }
            ArrayMixer.mix(cArr3, cArr4, i2);
            // Key slots are taken as (i2+3)%4, so positions 0, 1, 2 and 3 use slots 3, 0, 1 and 2,
            // and the pattern repeats every four characters; mix is called with each position
            // before its character is read.
            cArr5[i2] = (char) (int) (cArr[i2] ^ cArr3[(i2 + 3) % 4] ^ longMask ^ intMask ^ charMask);
            i2++;
        }
        String result = new String(cArr5);
        int i4 = shadowCounter + 87;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        ChartboostSession chartboostSession = new ChartboostSession(decode("", '\0', "", "", 0).intern(), iAgent);
        int i = shadowCounter + 49;
        counter = i % 128;
        return chartboostSession;
    }

    @Override
    public final String getNetworkKey() {
        int i = shadowCounter + 121;
        counter = i % 128;
        int i2 = i % 2;
        // When shadowCounter plus 121 is odd, for example starting from 0, decode gets seed 0; an
        // even sum gives seed 1.
        String intern = decode("", '\0', "", "", i2 == 0 ? 1 : 0).intern();
        int i3 = counter + 13;
        shadowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return intern;
        }
        int length = ((Object[]) null).length;
        return intern;
    }
}
