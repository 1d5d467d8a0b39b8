/*
 * Implements a comparison operator whose test is true only for negative results. compare is
 * inherited and always throws. getOperator decodes its tag by passing the input two chars at a
 * time through PairCipher with four fixed char keys. The first decrypted char then gives the
 * length of the tag.
 */
package com.dralatec.traceback.ads;

public final class PairStringDecoder extends AbstractComparison {
    private static int index = 1;
    private static int counter = 0;
    public PairStringDecoder(Expression left, Expression right, EvalOptions options) {
        super(left, right, options);
    }

    @Override
    final boolean test(int result) {
        index = (counter + 43) % 128;
        if (index % 2 == 0) {
            int trap = 26 / 0;
            if (result >= 0) {
                return false  ;
            }
        } else if (result >= 0) {
            return false  ;
        }
        counter = (index + 59) % 128;

        return true  ;
    }

    @Override
    public final String getOperator() {
        counter = (index + 59) % 128;
        String tag = decodePairs("" ).intern();

        counter = (index + 111) % 128;

        return tag;
    }

    private static char keyA = (char) 0x64be;
    private static char keyB = (char) 0x5ba8;
    private static char keyC = (char) 0xc56c;
    private static char keyD = (char) 0x9149;

    // Decrypts char pairs; the first decrypted char holds the length
    private static String decodePairs(String input) {
        counter = (index + 79) % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = null;
        if (input != null) {
            chars = input.toCharArray();
            counter = (index + 29) % 128;
        }
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        index = (counter + 29) % 128;
        // The input must have an even length, because each step reads chars[i + 1]. One
        // two-element buffer is reused, and PairCipher.process rewrites it in place for every
        // pair.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            PairCipher.process(pair, keyC, keyA, keyD, keyB);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decrypted char is the length, and the text starts right after it. If result[0]
        // is 3, chars 1..3 are returned, so that value must not exceed chars.length - 1.
        int trim = result[0];
        return new String(result, 1, trim);
    }

}
