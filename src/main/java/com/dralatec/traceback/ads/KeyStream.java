package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class KeyStream {

    static void advance(char[] state, char[] key, int index) {
        throw new UnsupportedOperationException();
    }
}
