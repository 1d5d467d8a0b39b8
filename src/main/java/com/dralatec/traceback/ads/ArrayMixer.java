package com.dralatec.traceback.ads;

// Key mixing step of a string decoder; its data was stripped with the hidden strings.
final class ArrayMixer {
    private ArrayMixer() {
    }

    static void mix(char[] state, char[] keys, int index) {
        throw new UnsupportedOperationException();
    }
}
