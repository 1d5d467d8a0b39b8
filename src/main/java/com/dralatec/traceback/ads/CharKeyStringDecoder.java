package com.dralatec.traceback.ads;

public final class CharKeyStringDecoder extends AbstractComparison {
    private static int index = 1;
    private static int counter = 0;

    public CharKeyStringDecoder(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    final boolean test(int result) {
        index = (counter + 69) % 128;
        if (index % 2 != 0) {
            if (result <= 0) {
                return true;
            }
        } else {
            ((CharKeyStringDecoder) null).superHashCode();
            if (result <= 0) {
                return true;
            }
        }
        index = (counter + 9) % 128;
        return false;
    }

    @Override
    public final String getOperator() {
        counter = (index + 61) % 128;
        String tag = (counter % 2 != 0 ? decodeChars('\u0000', 5, 1) : decodeChars('\u0000', 2, 0)).intern();

        index = (counter + 1) % 128;

        return tag;
    }

    private static long key = 7759915118232286096L;

    private static char[] charTable = {'<', '\u33ad'};

    // XORs the table chars with a position-dependent key
    private static String decodeChars(char xorPre, int len , int first) {
        counter = (index + 41) % 128;
        char[] dest = new char[len];
        int i = counter % 2 != 0 ? 1 : 0;
        counter = (index + 19) % 128;
        for (; i < len; i++) {
            dest[i] = (char) (charTable[first + i] ^ (key * i) ^ xorPre);
        }
        return new String(dest);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
