package com.dralatec.traceback.ads;

// Key-stream helper of the string decoders; its data was stripped with the hidden strings.
final class KeyShuffler {
    private KeyShuffler() {
    }

    static void shuffle(char[] state, char[] key, int index) {
        throw new UnsupportedOperationException();
    }
}
