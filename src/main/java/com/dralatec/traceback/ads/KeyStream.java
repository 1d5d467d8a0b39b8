package com.dralatec.traceback.ads;

// Key-stream helper of the string decoders; its data was stripped with the hidden strings.
final class KeyStream {
    private KeyStream() {
    }

    static void advance(char[] state, char[] key, int index) {
        throw new UnsupportedOperationException();
    }
}
