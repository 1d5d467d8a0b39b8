/*
 * Exposes an ad network to the NetworkAdapter interface with AdManager as the SDK class, a 21-char
 * name decoded from the static encoded table, and null for credentials, bridge and network key.
 * Every interface method moves the static counters primaryState and secondaryState, each kept in
 * 0..127 by % 128. getSdkClass, getCredentials and getNetworkKey also branch on the parity of the
 * sum before reduction.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter for RFM
 */
public final class RfmNetworkAdapter implements NetworkAdapter {
    // state toggled by the control-flow checks
    private static int primaryState = 1;
    private static int secondaryState;
    private static char[] encoded = {};
    private static long key = 7401850726095194534L;

    @Override
    public final String getName() {
        // Reads 21 chars from offset 0 with mask '\0', so only the position-dependent key term
        // alters each char.
        primaryState = (secondaryState + 103) % 128;
        String a = decode('\0', 21, 0).intern();
        primaryState = (secondaryState + 95) % 128;

        return a;
    }

    @Override
    public final Class getSdkClass() {
        int i = primaryState + 83;
        secondaryState = i % 128;
        if (i % 2 != 0) {
            ((RfmNetworkAdapter) null).superHashCode();
        }

        return AdManager.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        int i = primaryState + 27;
        secondaryState = i % 128;

        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        int i1 = primaryState + 7;
        secondaryState = i1 % 128;

        if (i1 % 2 != 0) {
            ((RfmNetworkAdapter) null).superHashCode();
        }

        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        primaryState = (secondaryState + 97) % 128;

        secondaryState = (primaryState + 17) % 128;

        return null;
    }

    @Override
    public final String getNetworkKey() {
        secondaryState = (primaryState + 85) % 128;

        int i = primaryState + 13;
        secondaryState = i % 128;

        if (i % 2 == 0) {
            return null;
        }

        int i3 = 96 / 0;

        return null;
    }

    /** Decodes {@code length} chars from the encoded table starting at {@code offset}. */
    private static String decode(char mask, int length, int offset) {
        primaryState = (secondaryState + 55) % 128;
        char[] cArr = new char[length];
        primaryState = (secondaryState + 27) % 128;

        int i2 = 0;
        while (i2 < length) {
            // Each char mixes the table entry with i2 * key and the mask in long arithmetic and
            // keeps the low 16 bits; at i2 = 0 the key term is 0, so with mask '\0' the first char
            // is copied unchanged.
            cArr[i2] = (char) (encoded[offset + i2] ^ i2 * key ^ mask);
            i2++;
        }
        String str = new String(cArr);

        int i = secondaryState + 61;
        primaryState = i % 128;

        if (i % 2 == 0) {
            int i8 = 43 / 0;
            return str;
        }

        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
