/*
 * Implements an equality operator that matches by reference identity: compare is true only when
 * both arguments are the same object. test maps a result of zero to true. getOperator builds its
 * tag with decode, which takes a start char and then adds deltas read backwards from byteTable.
 * The static index and counter fields are shared by every call, and their parity picks which
 * argument set getOperator passes to decode.
 */
package com.dralatec.traceback.ads;

public final class ByteStringDecoder extends EqualityOperator {
    private static int index = 1;
    private static int counter = 0;

    public ByteStringDecoder(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    final boolean test(int result) {
        index = (counter + 83) % 128;
        if (result == 0) {
            return true;
        }
        counter = (index + 1) % 128;

        return false;
    }

    @Override
    final boolean compare(Object o1, Object o2) {
        index = (counter + 15) % 128;
        if (index % 2 == 0) {
            ((ByteStringDecoder) null).superHashCode();
            if (o1 == o2) {
                return true;
            }
        } else if (o1 == o2) {
            return true;
        }
        index = (counter + 111) % 128;
        if (index % 2 == 0) {
            ((ByteStringDecoder) null).superHashCode();
        }
        return false;
    }

    @Override
    public final String getOperator() {
        index = (counter + 13) % 128;
        // The parity of index picks one of two argument sets. Interning means repeated calls
        // return one shared instance for equal contents.
        String tag = (index % 2 == 0 ?
                decode(59, (short) 0, 659697065, 573885422, (byte) 1) :
                decode(-47, (short) 0, 659697065, 573885422, (byte) 0)).intern();
        counter = (index + 45) % 128;

        if (counter % 2 != 0) {
            ((ByteStringDecoder) null).superHashCode();
        }
        return tag;
    }

    private static int offset = 46;
    private static byte[] byteTable = {-44, 0};
    private static short[] shortTable;
    private static int keyA = -659697004;
    private static int keyB = -573885422;

    // Builds the string from a start char plus deltas read backwards from the table
    private static String decode(int len, short xor, int first, int idx, byte add) {
        StringBuilder builder = new StringBuilder();
        int length = len + offset;
        int off;
        if (length != -1) {
            off = 0;
        } else {
            index = (counter + 109) % 128;
            index = (counter + 33) % 128;
            off = 1;
        }
        // In the sentinel case, off becomes 1. It serves both as a flag and as a one-step shift of
        // the starting read position.
        if (off != 0) {
            // the length itself is stored in the table
            if (byteTable != null) {
                length = (byte) (byteTable[keyB + idx] + offset);
            } else {
                length = (short) (shortTable[keyB + idx] + offset);
            }
        }
        // A count of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            int pos = idx + length - 2 + keyB;
            if (off != 0) {
                index = (counter + 51) % 128;
            }
            pos += off;
            // The first char is first + keyA, narrowed to 16 bits. Every later char is derived
            // from the one before it.
            char ch = (char) (first + keyA);
            builder.append(ch);
            for (int i = 1; i < length; i++) {
                short v;
                if (byteTable != null) {
                    // Each step reads one table entry, adds xor and narrows to a byte, so entries
                    // stay in -128..127 before the XOR with add.
                    v = (byte) (byteTable[pos] + xor);
                } else {
                    v = (short) (shortTable[pos] + xor);
                }
                pos--;
                // Compound addition on a char wraps modulo 65536, so a negative delta steps the
                // char down.
                ch += v ^ add;
                builder.append(ch);
            }
        }
        String result = builder.toString();
        index = (counter + 19) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
