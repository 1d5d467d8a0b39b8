package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class KeyShuffler {

    static void shuffle(char[] state, char[] key, int index) {
        throw new UnsupportedOperationException();
    }
}
