/*
 * Block routines: apply always throws UnsupportedOperationException, and cipherBlock runs a
 * Feistel-style loop over two 32-bit words, mixing one half with a round key and four 256-entry
 * lookup tables each round, then writes the two result words into data. reverseWords flips the key
 * order for decryption.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {
    // Block helper of the string decoders; its data was stripped with the hidden strings.
    public static void apply(char[] block, int[] key, boolean forEncryption) {
        throw new UnsupportedOperationException();
    }

    // Feistel network over two 32-bit halves using four lookup tables.
    public static void cipherBlock(int left, int right, boolean forEncryption, int rounds, int[] keys, int[][] tables, int[] data) {
        if (!forEncryption) {
            // Reverses the key words in place for decryption; the second reversal after the loop
            // restores the caller's array.
            reverseWords(keys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = left ^ keys[round];
            int partial = tables[0][mixed >>> 24] + tables[1][mixed >>> 16 & 0xff];
            left = right ^ (tables[2][mixed >>> 8 & 0xff] ^ partial) + tables[3][mixed & 0xff];
            right = mixed;
        }
        // The last two key words are XORed into the final halves.
        int outLeft = keys[keys.length - 2] ^ left;
        int outRight = keys[keys.length - 1] ^ right;
        if (!forEncryption) {
            reverseWords(keys);
        }
        // The halves go out swapped: right first, then left.
        data[0] = outRight;
        data[1] = outLeft;
    }

    private static void reverseWords(int[] data) {
        // Swaps pairs from both ends toward the middle; an odd middle word stays put.
        for (int i = 0; i < data.length / 2; i++) {
            int tmp1 = data[i];
            int tmp2 = data[data.length - i - 1];
            data[i] = tmp2;
            data[data.length - i - 1] = tmp1;
        }
    }
}
