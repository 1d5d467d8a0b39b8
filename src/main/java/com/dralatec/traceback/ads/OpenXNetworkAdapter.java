/*
 * Exposes an ad network to the NetworkAdapter interface: a name built by the private decode
 * helper, OXSettings as the SDK class, and null for credentials, bridge and network key. Each
 * interface method first advances the static counters primaryState and secondaryState. The
 * counters are kept in 0..127 by % 128 and are shared across all instances and decode, so the
 * outcome of any parity check depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter for OpenX
 */
public final class OpenXNetworkAdapter implements NetworkAdapter {
    // state toggled by the control-flow checks
    private static int primaryState = 1;
    private static int secondaryState;
    private static long key = -2406130383803955093L;

    @Override
    public final String getName() {
        // With secondaryState 0 this sets primaryState to 1, and the modulo wrap keeps it below
        // 128.
        primaryState = (secondaryState + 1) % 128;
        String name = decode("").intern();

        int i = secondaryState + 25;
        primaryState = i % 128;

        if (i % 2 == 0) {
            int i3 = 6 / 0;
            return name;
        }

        return name;
    }

    @Override
    public final Class getSdkClass() {
        secondaryState = (primaryState + 73) % 128;

        int i = secondaryState + 89;
        primaryState = i % 128;

        if (i % 2 == 0) {
            ((OpenXNetworkAdapter) null).superHashCode();
        }

        // Hands back the class literal of the SDK settings type; no SDK object is created here.
        return OXSettings.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        primaryState = (secondaryState + 55) % 128;

        primaryState = (secondaryState + 89) % 128;

        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        secondaryState = (primaryState + 35) % 128;

        secondaryState = (primaryState + 53) % 128;

        return null;
    }

    @Override
    public final String getNetworkKey() {
        secondaryState = (primaryState + 47) % 128;

        primaryState = (secondaryState + 1) % 128;

        return null;
    }

    /** Decodes a string whose first char is the mask for the rest. */
    private static String decode(String s) {
        char[] cArr = null;
        if (s != null) {
            secondaryState = (primaryState + 31) % 128;
            cArr = s.toCharArray();
        }
        char c2 = cArr[0];
        char[] cArr2 = new char[cArr.length - 1];
        for (int i = 1; i < cArr.length; i++) {
            int i1 = secondaryState + 89;
            primaryState = i1 % 128;

            if (i1 % 2 == 0) {
                cArr2[i / 0] = (char) ((cArr[i] | i % c2) / key);
            } else {
                // Input char i lands at output i - 1, so an input of length n yields n - 1 chars;
                // the XOR with i * c2 and key is done in long arithmetic and the cast keeps only
                // the low 16 bits.
                cArr2[i - 1] = (char) (cArr[i] ^ i * c2 ^ key);
            }
        }
        return new String(cArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
