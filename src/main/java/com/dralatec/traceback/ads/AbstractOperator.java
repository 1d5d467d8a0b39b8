/*
 * Holds four per-instance values (count, limit, flag, index), which configure sets together and
 * reset clears, and exposes them through final getters and through invoke. invoke maps a
 * method-name string to one of those values and returns it boxed, or null for an unknown name.
 * Static counters shared by every instance are advanced on most calls, and their parity picks
 * which branch a method takes. The nested BaseHolder adds no members of its own.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AbstractOperator extends ParamUtils implements Invocable {
    /**
     * cursor and nextCursor belong to the class, so all instances and all calls update the same
     * pair. Each update adds a constant and takes the result mod 128, keeping both in 0..127; for
     * example, nextCursor 0 in reset gives 95, so cursor becomes 95.
     */
    private static int cursor = 1;
    private static int nextCursor = 0;
    /**
     * Subtracted from every character decode produces on its odd-parity path.
     */
    private static int xorKey4 = 106;
    protected int count;
    protected boolean flag ;
    protected int index;
    protected int limit;

    /**
     * Puts all four values back to the Java field defaults (0 and false), the same state a new
     * instance starts with.
     */
    protected void reset() {
        int i = nextCursor + 95;
        cursor = i % 128;
        int i2 = i % 2;
        this.count = 0;
        this.limit = 0;
        this.flag = false;
        this.index = 0;
        int i3 = cursor + 109;
        nextCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Each getter also advances the shared counters, so even read-only calls change the parity
     * that later calls see in any instance.
     */
    public final int getCount() {
        int i = nextCursor + 115;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = this.count;
        int i4 = cursor + 67;
        nextCursor = i4 % 128;
        if (i4 % 2 == 0) {
            return i3;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return i3;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getLimit() {
        int i = cursor + 69;
        nextCursor = i % 128;
        int i2;
        if (i % 2 != 0) {
            i2 = this.limit;
            try {
                ((AbstractOperator) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            i2 = this.limit;
        }
        int i3 = cursor + 25;
        nextCursor = i3 % 128;
        if (i3 % 2 == 0) {
            return i2;
        }
        try {
            int i4 = 60 / 0;
            return i2;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public final boolean isFlag() {
        int i = cursor + 55;
        nextCursor = i % 128;
        boolean z;
        if (i % 2 == 0) {
            z = this.flag;
        } else {
            z = this.flag;
            try {
                ((AbstractOperator) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    public final int getIndex() {
        int i = nextCursor + 21;
        cursor = i % 128;
        int i2;
        if (i % 2 == 0) {
            i2 = this.index;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            i2 = this.index;
        }
        return i2;
    }

    /**
     * Both branches store the same four values, so the counter parity changes only which path
     * runs, not the resulting state.
     */
    protected final void configure(int count, int limit, boolean flag, int index) {
        int i = nextCursor + 9;
        cursor = i % 128;
        if (i % 2 == 0) {
            this.count = count;
            this.limit = limit;
            this.flag = flag;
            this.index = index;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.count = count;
            this.limit = limit;
            this.flag = flag;
            this.index = index;
        }
        int i3 = cursor + 111;
        nextCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public Object invoke(String method, List<Object> args, CallContext context, Environment env) {
        int i = cursor + 17;
        nextCursor = i % 128;
        int i2 = -1;
        // The switch on hashCode only narrows the candidates, and equals then confirms the match,
        // because different strings can share a hash. The args, context and env parameters are not
        // read.
        int hashCode = method.hashCode();
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        switch (hashCode) {
            case -1364618692:
                if (method.equals(decode(209, 18, false, "", 8).intern())) {
                    i2 = 3;
                }
                break;
            case 40343229:
                if (method.equals(decode(210, 24, false, "", 22).intern())) {
                    i2 = 2;
                }
                break;
            case 624599687:
                if (method.equals(decode(208, 21, false, "", 15).intern())) {
                    // Here the selector depends on parity. An odd sum gives 1 (limit) and an even
                    // sum gives 0 (count); for example, cursor 10 gives 71, which is odd, so limit
                    // is returned.
                    int i3 = cursor + 61;
                    nextCursor = i3 % 128;
                    i2 = i3 % 2 != 0 ? 1 : 0;
                }
                break;
            case 1655843769:
                if (method.equals(decode(208, 21, false, "", 10).intern())) {
                    // The mapping is the reverse of the case above: an even sum selects count and
                    // an odd sum selects limit.
                    int i3 = nextCursor + 13;
                    cursor = i3 % 128;
                    i2 = i3 % 2 == 0 ? 0 : 1;
                }
                break;
            default:
                break;
        }
        // i2 keeps its initial -1 when no case matched, and that falls through to the null return
        // below.
        if (i2 == 0) {
            return Integer.valueOf(count);
        }
        if (i2 == 1) {
            return Integer.valueOf(limit);
        }
        if (i2 == 2) {
            return Boolean.valueOf(flag);
        }
        if (i2 != 3) {
            return null;
        }
        return Integer.valueOf(index);
    }

    // Decodes an embedded string: shifts each char, rotates by the given amount and optionally reverses it.
    private static String decode(int offset, int length, boolean reverse, String data, int shift) {
        int i = nextCursor + 35;
        cursor = i % 128;
        int i2 = i % 2;
        char[] source = data != null ? data.toCharArray() : null;
        char[] result = new char[length];
        int pos = 0;
        while (pos < length) {
            int i3 = nextCursor + 65;
            cursor = i3 % 128;
            if (i3 % 2 == 0) {
                result[pos] = (char) (offset >> source[pos]);
                result[pos] <<= xorKey4;
                pos += 110;
                continue;
            }
            result[pos] = (char) (source[pos] + offset);
            result[pos] -= xorKey4;
            pos++;
        }
        // Rotates left by shift. With length 5 and shift 2, copy[0..1] moves to positions 3..4 and
        // copy[2..4] moves to 0..2, so "abcde" becomes "cdeab". If shift is greater than length,
        // split is negative and arraycopy throws.
        if (shift > 0) {
            int i3 = cursor + 81;
            nextCursor = i3 % 128;
            int i4 = i3 % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - shift;
            System.arraycopy(copy, 0, result, split, shift);
            System.arraycopy(copy, shift, result, 0, split);
        }
        char[] output;
        // Fills output from the end of result, so result's last character comes first.
        if (reverse) {
            int i3 = cursor + 111;
            nextCursor = i3 % 128;
            int start;
            if (i3 % 2 == 0) {
                output = new char[length];
                start = 0;
            } else {
                output = new char[length];
                start = 1;
            }
            for (; start < length; start++) {
                output[start] = result[length - start - 1];
            }
        } else {
            output = result;
        }
        return new String(output);
    }

    /**
     * An empty public base that subclasses ParamUtils without adding any state.
     */
    public static abstract class BaseHolder extends ParamUtils {
        public BaseHolder() {}
    }

    /**
     * Calls the hashCode that ParamUtils provides, skipping any override declared in subclasses of
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
