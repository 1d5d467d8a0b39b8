package com.dralatec.traceback.ads;

/**
 * Cipher step of the string decoders. Its data is not part of the project, so every member
 * throws {@link UnsupportedOperationException}.
 */
final class CharMath {

    static int rowOf(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int colOf(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int row(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int col(char c, char w) {
        throw new UnsupportedOperationException();
    }

    static int shift(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int nextPosition(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int mirror(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int flip(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int inverse(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int rowFrom(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int baseOf(int i, char w) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int cellAt(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int indexAt(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int indexOf(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int at(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int mapIndex(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }

    static int combine(int row, int col, char w) {
        throw new UnsupportedOperationException();
    }
}
