/*
 * Supplies a third network's NetworkAdapter entry: the SDK class, plus a name, credentials, an
 * event bridge and a network key decoded by decodeText. decodeText passes the characters and
 * seedKey to CharShuffler.shuffle. It then XORs every char after the first four against those four
 * and a position-based multiple of seedKey. The static counters are rewritten modulo 128 on each
 * call.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubProvider implements NetworkAdapter {
    private static long seedKey = -1854629134161719348L;
    private static int stateIndex;
    private static int stateSlot = 1;

    @Override
    public final String getName() {
        stateSlot = (stateIndex + 99) % 128;
        String name = decodeText("").intern();
        int newSlot = stateIndex + 111;
        stateSlot = newSlot % 128;
        if (newSlot % 2 == 0) {
            ((MoPubProvider) null).superHashCode();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int newIndex = stateIndex + 93;
        stateSlot = newIndex % 128;
        if (newIndex % 2 == 0) {
            int fault = 42 / 0;
        }
        Class<?> cls = MoPub.class;
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        // The two decoded strings become the first and second Credentials values, in this order.
        String appId = decodeText("").intern();
        String key = decodeText("").intern();
        TrackingKey.Credentials credentials = new TrackingKey.Credentials(appId, key);
        int newSlot = stateSlot + 51;
        stateIndex = newSlot % 128;
        if (newSlot % 2 != 0) {
            ((MoPubProvider) null).superHashCode();
        }
        return credentials;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        MoPubEventBridge moPubEventBridge = new MoPubEventBridge(decodeText("").intern(), agent);
        int newSlot = stateSlot + 77;
        stateIndex = newSlot % 128;
        if (newSlot % 2 != 0) {
            int fault = 56 / 0;
        }
        return moPubEventBridge;
    }

    @Override
    public final String getNetworkKey() {
        stateIndex = (stateSlot + 109) % 128;
        String version = decodeText("").intern();
        int next = stateSlot + 25;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 79 / 0;
        }
        return version;
    }

    // Decodes an obfuscated string literal with a keyed XOR stream.
    private static String decodeText(String text) {
        char[] chars = null;
        stateIndex = (stateSlot + 53) % 128;
        if (text != null) {
            int step = stateSlot + 59;
            stateIndex = step % 128;
            chars = text.toCharArray();
            if (step % 2 != 0) {
                int fault = 51 / 0;
            }
        }
        char[] shuffled = CharShuffler.shuffle(seedKey, chars);
        // Indexes 0 to 3 are never written in this loop, so they act as a fixed four-char key
        // repeated over the rest.
        for (int i = 4; i < shuffled.length; i++) {
            int xor = shuffled[i] ^ shuffled[i % 4];
            // The long product of the offset and seedKey is XORed in, and only its low 16 bits
            // survive the char cast; at i 5 the char is mixed with shuffled[1] and with seedKey
            // itself.
            long xor2 = (i - 4) * seedKey;
            shuffled[i] = (char) (xor ^ xor2);
        }
        // The four key chars are dropped, so the result is four shorter than the shuffled array.
        return new String(shuffled, 4, shuffled.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
