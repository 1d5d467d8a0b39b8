/*
 * Supplies one ad network's details through the NetworkAdapter contract: a display name, a network
 * key, a pair of URL credentials, the SDK entry class, and an AdEventBridge built around the
 * caller's agent. Every returned string comes from decrypt, which runs a key-seeded CharShuffler
 * pass and then an XOR pass. The static counter and lastIndex fields are rewritten on each call
 * and are shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter for the LifeStreet SDK. Implements the NetworkAdapter interface.
 */
public final class LifestreetProvider implements NetworkAdapter {
    private static int counter = 1;

    private static int lastIndex;

    /**
     * This key seeds CharShuffler.shuffle and is also mixed into every XOR step in decrypt, so
     * changing it changes every decoded string.
     */
    private static long key = 7488422802675219247L;

    @Override
    public final String getName() {
        String intern;
        int i = lastIndex + 67;
        counter = i % 128;
        if (i % 2 == 0) {
            intern = decrypt("").intern();
            Object obj = null;
            obj.hashCode();
        } else {
            intern = decrypt("").intern();
        }
        int i2 = counter + 77;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
            return intern;
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        Class cls;
        int i = counter + 59;
        lastIndex = i % 128;
        if ((i % 2 != 0 ? '-' : 'A') != 'A') {
            cls = SlotController.class;
            Object obj = null;
            obj.hashCode();
        } else {
            cls = SlotController.class;
        }
        int i2 = counter + 125;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return cls;
    }

    @Override
    public final TrackingKey getCredentials() {
        // Both UrlKey arguments are decoded before the counter update, so the credentials are the
        // same on either branch.
        TrackingKey.UrlKey urlKey = new TrackingKey.UrlKey(decrypt("").intern(), decrypt("").intern());
        int i = lastIndex + 101;
        counter = i % 128;
        if ((i % 2 == 0 ? (char) 11 : '=') == 11) {
            Object obj = null;
            obj.hashCode();
        }
        return urlKey;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // A new AdEventBridge is built on each call, holding the decoded name and the agent passed
        // in.
        AdEventBridge adEventBridge = new AdEventBridge(decrypt("").intern(), agent);
        int i = counter + 1;
        lastIndex = i % 128;
        int i2 = i % 2;
        return adEventBridge;
    }

    @Override
    public final String getNetworkKey() {
        String intern;
        int i = counter + 21;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            intern = decrypt("").intern();
        } else {
            intern = decrypt("").intern();
            Object obj = null;
            obj.hashCode();
        }
        int i3 = counter + 67;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    /**
     * Decodes an obfuscated string with the class key.
     */
    private static String decrypt(String str) {
        char[] charArray;
        if (str != null) {
            int i = lastIndex + 37;
            counter = i % 128;
            int i1 = i % 2;
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        char[] shuffle = CharShuffler.shuffle(key, charArray);
        // The first four shuffled chars act as a mask and are never changed by this loop: each
        // later char at index i is XORed with shuffle[i % 4] and with (i - 4) * key, and only the
        // low 16 bits are kept. For example, at i = 5 the mask is shuffle[1] ^ (1 * key).
        for (int i2 = 4; i2 < shuffle.length; i2++) {
            shuffle[i2] = (char) (shuffle[i2] ^ (shuffle[i2 % 4] ^ ((i2 - 4) * key)));
            int i3 = counter + 97;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        // The four mask chars are dropped, so the result is four chars shorter than the shuffled
        // array, and an array shorter than four gives a negative count here, which throws.
        return new String(shuffle, 4, shuffle.length - 4);
    }
}
