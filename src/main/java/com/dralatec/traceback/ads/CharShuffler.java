/*
 * Sorts chars into two regions of a new array. The chars whose bit in key is set take the first
 * four slots, and the others fill the slots from index 4 on.
 */
package com.dralatec.traceback.ads;

public final class CharShuffler {
    public static char[] shuffle(final long key, final char[] data) {
        char[] temp = new char[data.length];
        int firstHalf = 0;
        int secondHalf = 4;

        for(int i = 0; i < data.length; ++i) {
            // Once the tail is full, the chars left over go to the front. For key 0b101 and six
            // chars, the order of slots is 0, 4, 1, 5, 2, 3.
            if ((key >>> i & 1L) == 1L && firstHalf < 4 || secondHalf >= temp.length) {
                temp[firstHalf] = data[i];
                ++firstHalf;
            } else {
                temp[secondHalf] = data[i];
                ++secondHalf;
            }
        }

        return temp;
    }
}
