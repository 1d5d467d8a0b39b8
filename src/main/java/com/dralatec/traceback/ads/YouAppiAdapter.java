/*
 * Provides the NetworkAdapter for the YouAPPi SDK: getName returns a string rebuilt by
 * decodeString, and getSdkClass returns YouAPPi.class. The credential, bridge and key methods
 * return null on their normal path. Each method advances the static counters stateA and stateB by
 * adding a constant to the other counter and taking the result modulo 128. Their parity chooses
 * between branches, so the path one call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter
    implements NetworkAdapter
{

    @Override
    public final String getName()
    {
        int i = stateB + 23;
        stateA = i % 128;
        int j = i % 2;
        // lengthOffset is -64 and offsetB is 87, so charCount is 23 and no length is read from a
        // table. The cursor starts at index + 21 + seed, which is slot 21, and the loop reads
        // slots 21 down to 0 for the 22 chars after the first.
        String s = decodeString(-64, (short) 0, 1813845859, -1627538761, (byte) 54).intern();
        int k = stateB + 15;
        stateA = k % 128;
        // Returns s directly when stateB + 15 is even.
        if ((k % 2 != 0 ? 58 : 80) != 58)
            return s;
        try
        {
            int length = ((Object[]) null).length;
            return s;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass()
    {
        int i = stateA + 31;
        stateB = i % 128;
        Class<YouAPPi> c;
        if ((i % 2 == 0 ? 0 : 1) != 1)
        {
            c = YouAPPi.class;
            try
            {
                int j = 79 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        } else
        {
            // The class literal does not initialize YouAPPi, so holding the returned Class runs
            // none of its static setup.
            c = YouAPPi.class;
        }
        int j = stateA + 63;
        stateB = j % 128;
        int k = j % 2;
        return c;
    }

    @Override
    public final TrackingKey getCredentials()
    {
        int i = stateB + 13;
        stateA = i % 128;
        int j = i % 2;
        int one = 1;
        if ((j != 0 ? 1 : 0) == 1)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int k = stateA + 91;
        stateB = k % 128;
        if ((k % 2 == 0 ? 0 : one) != 0)
            return null;
        try
        {
            int m = 11 / 0;
            return null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent)
    {
        int i = stateB + 123;
        stateA = i % 128;
        if ((i % 2 != 0 ? 59 : 75) != 75)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int j = stateB + 11;
        stateA = j % 128;
        // Returns null for any agent when stateB + 11 is even.
        if ((j % 2 != 0 ? 0 : 1) != 0)
            return null;
        try
        {
            int length = ((Object[]) null).length;
            return null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public final String getNetworkKey()
    {
        int i = stateA + 43;
        stateB = i % 128;
        int j = i % 2;
        int k = stateB + 35;
        stateA = k % 128;
        if ((k % 2 != 0 ? 0 : 1) != 1)
        {
            try
            {
                int m = 57 / 0;
                return null;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        // Returns null; the counter updates above are the method's only lasting effect.
        return null;
    }
    private static int stateA;
    /**
     * The counters start at 0 and 1 and stay within 0 to 127, because every update is a
     * non-negative sum modulo 128.
     */
    private static int stateB = 1;
    private static short[] shortTable;
    /**
     * byteTable begins as a non-null array, so decodeString takes the byte path whenever it reads
     * a table.
     */
    private static byte[] byteTable = new byte[0];
    private static int offsetA = -1813845760;
    private static int offsetB = 87;
    private static int seed = 1627538761;

    // Rebuilds a string from the byte or short table, walking backwards from the given index.
    private static String decodeString(int lengthOffset, short shift, int base, int index, byte mask)
    {
        StringBuilder builder = new StringBuilder();
        // charCount equal to -1 is the only case in which the length is read from a table, at slot
        // seed + index; otherwise this sum is itself the length.
        int charCount = lengthOffset + offsetB;
        int zero = 0;
        int n = 1;
        int fromTable;
        if ((charCount == -1 ? 67 : 56) != 67)
        {
            fromTable = 0;
        } else
        {
            fromTable = 1;
        }
        lookup:
        {
            if ((fromTable != 0 ? 1 : 0) != 0)
            {
                int i = stateB + 25;
                stateA = i % 128;
                if ((i % 2 != 0 ? 90 : 72) != 90)
                {
                    if (byteTable != null)
                    {
                        charCount = (byte) (byteTable[seed + index] + offsetB);
                        break lookup;
                    }
                } else
                {
                    byte[] bytes = byteTable;
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                    if (bytes != null)
                    {
                        charCount = (byte) (byteTable[seed + index] + offsetB);
                        break lookup;
                    }
                }
                charCount = (short) (shortTable[seed + index] + offsetB);
                int j = stateA + 65;
                stateB = j % 128;
                int k = j % 2;
            }
        }
        if (charCount > 0)
        {
            // Adding one when the length came from a table places the first data slot at slot +
            // charCount - 1, so the backward walk stops one slot above the one that held the
            // length.
            int cursor = index + charCount - 2 + seed + (fromTable != 0 ? 1 : zero);
            char c = (char) (base + offsetA);
            builder.append(c);
            for (; n < charCount; n++)
            {
                // The table is chosen again on each step: byteTable when it is non-null, otherwise
                // shortTable.
                byte[] bytes = byteTable;
                int nextCursor;
                short value;
                if (bytes != null)
                {
                    nextCursor = cursor - 1;
                    value = (byte) (bytes[cursor] + shift);
                } else
                {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + shift);
                }
                // Each char is the previous one plus (table value + shift) XOR mask, narrowed to a
                // char, so values wrap modulo 65536.
                c += value ^ mask;
                cursor = nextCursor;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
