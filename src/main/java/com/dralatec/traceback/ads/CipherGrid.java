package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class CipherGrid {

    static int rowOf(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int next(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int cellAt(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }
}
