/*
 * Adapts the Google Mobile Ads network to the NetworkAdapter interface. It reports MobileAds as
 * the SDK class and builds its name, network key, credentials and an AdMobBridge for the given
 * IAgent from strings that decode rebuilds at run time. Each public method also steps the shared
 * counters counter and shadowCounter, and in getName the parity of that step chooses whether
 * decode reverses its result. decode copies a slice of table, optionally chains it with a bit
 * string, then rotates, reverses and shifts the characters in that order. sneakyThrow lets
 * decode's checked exceptions escape unwrapped.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobAdapter implements NetworkAdapter {
    /**
     * Source characters for decode, which copies its slice starting at iArr[0]; the static block
     * sets it to an empty array.
     */
    private static char[] table;
    /**
     * counter and shadowCounter are only ever assigned a non-negative sum taken mod 128, so both
     * stay in 0..127; the parity of each sum selects branches.
     */
    private static int counter = 1;
    private static int shadowCounter;

    @Override
    public final String getName() {
        // With counter at 1 the sum is 100, which is even, so decode is asked to reverse its
        // output and shadowCounter becomes 100.
        int i = counter + 99;
        shadowCounter = i % 128;
        if (i % 2 == 0) {
            return decode("", new int[0], true).intern();
        }
        return decode("", new int[0], false).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 21;
        shadowCounter = i % 128;
        int i2 = counter + 101;
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return MobileAds.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        // Both parts of the key come from decode with different reverse flags: false for the first
        // part, true for the second.
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(decode("", new int[0], false).intern(), decode((String) null, new int[0], true).intern());
        int i = shadowCounter + 111;
        counter = i % 128;
        if ((i % 2 == 0 ? 'Q' : 'N') != 'Q') {
            return credentials;
        }
        int length = ((Object[]) null).length;
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        // The bridge receives an interned decoded label and the caller's agent; this adapter keeps
        // no reference to either.
        AdMobBridge adMobBridge = new AdMobBridge(decode("", new int[0], true).intern(), iAgent);
        int i = shadowCounter + 11;
        counter = i % 128;
        if ((i % 2 == 0 ? '+' : 'X') != 'X') {
            int i2 = 92 / 0;
        }
        return adMobBridge;
    }

    @Override
    public final String getNetworkKey() {
        int i = shadowCounter + 47;
        counter = i % 128;
        String intern = decode("", new int[0], true).intern();
        int i2 = counter + 53;
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return intern;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decode(String str, int[] iArr, boolean z) {
        try {
            byte[] bytes = null;
            int i = shadowCounter + 17;
            counter = i % 128;
            if (i % 2 == 0) {
                int i2 = 27 / 0;
            }
            if (str != null) {
                bytes = str.getBytes("");
            }
            // iArr is read as the start offset in table, the character count, an amount to
            // subtract and a rotation distance, so it needs at least four entries.
            int i3 = iArr[0];
            int i4 = iArr[1];
            int i5 = iArr[2];
            int i6 = iArr[3];
            char[] copyOfRange = new char[i4];
            System.arraycopy(table, i3, copyOfRange, 0, i4);
            if (bytes != null) {
                char[] cArr = new char[i4];
                int i7 = counter + 49;
                shadowCounter = i7 % 128;
                char c2 = 0;
                // Each output character is the input doubled, plus one where the byte is 1, minus
                // the previous output; inputs 40 then 50 with bits 1,0 give 81 then 19. The bytes
                // must be at least as long as the slice.
                for (int i8 = 0; i8 < i4; i8++) {
                    if (bytes[i8] == 1) {
                        cArr[i8] = (char) (((copyOfRange[i8] << 1) + 1) - c2);
                    } else {
                        cArr[i8] = (char) ((copyOfRange[i8] << 1) - c2);
                    }
                    c2 = cArr[i8];
                    int i9 = counter + 111;
                    shadowCounter = i9 % 128;
                }
                copyOfRange = cArr;
            }
            if (i6 > 0) {
                int i10 = shadowCounter + 21;
                counter = i10 % 128;
                char[] cArr2;
                int i11;
                if (i10 % 2 == 0) {
                    cArr2 = new char[i4];
                    System.arraycopy(copyOfRange, 1, cArr2, 1, i4);
                    System.arraycopy(cArr2, 1, copyOfRange, i4 >>> i6, i6);
                    i11 = i4 * i6;
                } else {
                    // Rotates left by i6: for abcde with i6 at 2, cde moves to the front and ab to
                    // the end, giving cdeab.
                    cArr2 = new char[i4];
                    System.arraycopy(copyOfRange, 0, cArr2, 0, i4);
                    i11 = i4 - i6;
                    System.arraycopy(cArr2, 0, copyOfRange, i11, i6);
                }
                System.arraycopy(cArr2, i6, copyOfRange, 0, i11);
            }
            // Reversal runs after the rotation, so abcde rotated by 2 and then reversed ends as
            // baedc.
            if (z) {
                int i12 = counter + 67;
                shadowCounter = i12 % 128;
                char[] cArr4 = new char[i4];
                for (int i14 = 0; i14 < i4; i14++) {
                    cArr4[i14] = copyOfRange[i4 - i14 - 1];
                }
                copyOfRange = cArr4;
            }
            // The shift subtracts iArr[2] from every character and is skipped when that amount is
            // zero or negative.
            if (i5 > 0) {
                for (int i15 = 0; i15 < i4; i15++) {
                    copyOfRange[i15] = (char) (copyOfRange[i15] - iArr[2]);
                }
            }
            return new String(copyOfRange);
        } catch (Throwable thrown) {
            // Checked exceptions, such as the UnsupportedEncodingException that getBytes can
            // raise, leave through sneakyThrow unwrapped, so decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        table = new char[0];
    }
}
