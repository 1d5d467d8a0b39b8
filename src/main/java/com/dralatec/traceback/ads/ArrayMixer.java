package com.dralatec.traceback.ads;

// Key-stream helper of the string decoders; its data was stripped with the hidden strings.
final class ArrayMixer {
    private ArrayMixer() {
    }

    static void mix(char[] state, char[] key, int index) {
        throw new UnsupportedOperationException();
    }
}
