/*
 * Supplies the MobFox entry of the NetworkAdapter set. getName builds its label with decode from
 * the static tables, getSdkClass returns MobFoxReport.class, and the credential, adapter and key
 * methods return null when they return. Every public method advances the two static counters
 * primaryState and secondaryState, and decode does too whenever it emits characters. Each step
 * sets one counter to the other plus a constant, modulo 128, so each parity check depends on the
 * order of earlier calls across the class.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProvider implements NetworkAdapter {

    /**
     * Shared counters stepped by every method; they start at 0 and 1 and only positive constants
     * are added before the modulo, so they stay in 0..127.
     */
    private static int primaryState;
    private static int secondaryState = 1;
    /**
     * Read by decode only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * decode adds charBase, lengthOffset and indexOffset to its arguments. With getName's values,
     * startIndex and indexOffset cancel to index 0, and lengthSeed -65 plus 64 gives -1.
     */
    private static int charBase = -1300701103;
    private static int lengthOffset = 64;
    private static int indexOffset = 2063527166;

    @Override
    public String getName() {
        int i = primaryState + 119;
        secondaryState = i % 128;
        // The length comes out as -65 + 64 = -1, so decode takes the real length from the table
        // slot at 2063527166 + -2063527166 = 0. intern returns the pooled instance, so repeated
        // calls share one String.
        String name = decode(-65, (short) 0, 1300701202, -2063527166, (byte) 0).intern();
        int i2 = secondaryState + 47;
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            return name;
        }
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public Class getSdkClass() {
        int i = secondaryState + 103;
        primaryState = i % 128;
        Class<MobFoxReport> adapterClass = MobFoxReport.class;
        int i2 = primaryState + 33;
        secondaryState = i2 % 128;
        if (i2 % 2 != 0) {
            return adapterClass;
        }
        throw new NullPointerException();
    }

    @Override
    public TrackingKey getCredentials() {
        int i = primaryState + 119;
        secondaryState = i % 128;
        int i2 = secondaryState + 9;
        primaryState = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        int i = secondaryState + 3;
        primaryState = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public String getNetworkKey() {
        int i = secondaryState + 39;
        primaryState = i % 128;
        int i2 = primaryState + 123;
        secondaryState = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return null;
    }

    private static String decode(int lengthSeed, short shift, int firstChar, int startIndex, byte mask) {
        StringBuilder sb = new StringBuilder();
        // length is the number of chars produced. Any value that is zero or negative, other than
        // the -1 marker, yields an empty string.
        int length = lengthSeed + lengthOffset;
        // a length of -1 means the real length is read from the table
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                // The table entry plus lengthOffset is narrowed back to byte, or to short on the
                // other branch, so the sum wraps to that type's range.
                length = (byte) (bytes[indexOffset + startIndex] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + startIndex] + lengthOffset);
            }
        }
        if (length > 0) {
            int i = secondaryState + 17;
            primaryState = i % 128;
            // When the length came from the table, the base slot (indexOffset + startIndex) holds
            // that length and the deltas sit at base+1 through base+length-1, so the start moves
            // up by one. Otherwise the deltas occupy base through base+length-2. Either way,
            // length-1 deltas are read from the highest slot down.
            int index = startIndex + length - 2 + indexOffset;
            if (lengthFromTable) {
                int i2 = secondaryState + 35;
                primaryState = i2 % 128;
                index++;
            }
            // The first char is not read from the table; it is firstChar + charBase narrowed to
            // char.
            char c = (char) (firstChar + charBase);
            sb.append(c);
            // each further char is the previous one plus a masked table delta, read backwards
            for (int pos = 1; pos < length; pos++) {
                int i3 = primaryState + 63;
                secondaryState = i3 % 128;
                if (i3 % 2 == 0) {
                    throw new NullPointerException();
                }
                if (byteTable != null) {
                    // The table value plus shift is narrowed to byte before the XOR with mask. The
                    // compound += then narrows the sum back to char, so chars wrap modulo 65536.
                    c += (byte) (byteTable[index] + shift) ^ mask;
                    index--;
                } else {
                    // The short table follows the same rule, narrowing to short before the XOR.
                    c += (short) (shortTable[index] + shift) ^ mask;
                    index--;
                    int i4 = primaryState + 15;
                    secondaryState = i4 % 128;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
