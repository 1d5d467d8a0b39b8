package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Represents a value within an object being inspected. An instance wraps one of:
 * <ul>
 *     <li> a field of a target object, whose value can be read and written reflectively; </li>
 *     <li> a collection belonging to a target object; </li>
 *     <li> a map belonging to a target object. </li>
 * </ul>
 * The wrapped parts are also reachable by name through {@link #invoke}.
 */
public final class ReflectiveValue<T> extends ParamUtils implements Invocable, HookHandle<T> {

    private static byte[] byteData = { -16, 9, 11, 11, -30, 15, -2, -16, 9, 11, 11, -30, 15, -14, -8, 7, -4, 35, -45, 10, -8, 7, -4, 35, -46, 15, -2, -1, 6, -11, 17, -2, -7, 0, -3, 44, -48, 10, -1, 6, -11, 17, -2, -7, 0, -3, 44, -49, 15, -2, 15, 20, -38, 10, 15, 20, -39, 15, -2, 6, 9, -13, 17, 17, -36, 15, -2, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    private static int keyOffset = -666819276;
    /**
     * cursor and lastCursor are static, so every instance and every call updates the same two
     * counters. The modulo keeps each stored value below 128.
     */
    private static int cursor = 1;
    private static int lastCursor;
    private static int charOffset = -548764221;
    private static int indexOffset = 11;
    private static short[] shortData;
    private Field field;
    private Object target;
    private Collection collection;
    private Map map;
    private HookHandle delegate;

    /**
     * Constructs a {@code ReflectiveValue} which is used to control an instance field. The given {@code target} is used
     * to retrieve the value if necessary, and to set new values as required.
     */
    /* default */ ReflectiveValue(Field field, Object target, HookHandle parent) {
        // Each constructor sets exactly one of field, collection or map, and the null checks
        // elsewhere use that to tell the kind of wrapper.
        this.field = field;
        this.target = target;
        this.delegate = parent;
    }

    /**
     * Constructs a {@code ReflectiveValue} which is used to control elements of a collection.
     */
    /* default */ ReflectiveValue(Collection collection, Object target, HookHandle parent) {
        this.collection = collection;
        this.target = target;
        this.delegate = parent;
    }

    /**
     * Constructs a {@code ReflectiveValue} which is used to control entries of a map.
     */
    /* default */ ReflectiveValue(Map map, Object target, HookHandle parent) {
        this.map = map;
        this.target = target;
        this.delegate = parent;
    }

    /**
     * Returns the value represented by this wrapper.
     * <p>
     * For a {@code ReflectiveValue} which is used to control a field, calling this method
     * evaluates the value of the field on the target, or returns null if that fails.
     * <p>
     * For a {@code ReflectiveValue} which is used to control elements of a collection or
     * entries of a map, calling this method returns the target object given at construction.
     * <p>
     * If none of a field, a collection or a map is wrapped, this method returns null.
     */
    @Override
    public final T getValue() {
        int i = cursor + 97;
        lastCursor = i % 128;
        int i1 = i % 2;
        Field field = this.field;
        int hasMap = 0;
        int hasField;
        if (field != null) {
            int i4 = lastCursor + 69;
            cursor = i4 % 128;
            int i5 = i4 % 2;
            hasField = 1;
        } else {
            hasField = 0;
        }
        // A non-null field takes precedence, so the collection and map checks only run for
        // wrappers built without a field.
        if ((hasField != 0 ? 1 : 0) != 1) {
            int hasCollection;
            if (collection != null) {
                int i5 = lastCursor + 79;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                int i7 = cursor + 61;
                lastCursor = i7 % 128;
                int i8 = i7 % 2;
                hasCollection = 1;
            } else {
                hasCollection = 0;
            }
            if (hasCollection == 0) {
                int i5 = cursor + 77;
                lastCursor = i5 % 128;
                checkMap: {
                    if ((i5 % 2 != 0 ? 1 : 0) != 0) {
                        Map map = this.map;
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (map == null) {
                            break checkMap;
                        }
                    } else if (this.map == null) {
                        break checkMap;
                    }
                    int i6 = lastCursor + 25;
                    cursor = i6 % 128;
                    if (i6 % 2 != 0) {
                        hasMap = 1;
                    }
                }
                // When no field, collection or map is wrapped, the result is null.
                if ((hasMap != 0 ? 15 : 51) == 51) {
                    return null;
                }
            }
            // For a collection or map wrapper this returns the target object given at
            // construction, not the wrapped collection or map.
            return (T) target;
        }
        // Any exception from the reflective read yields null, including a null or wrong-typed
        // target for an instance field and an inaccessible field.
        try {
            return (T) this.field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For a {@code ReflectiveValue} which is used to control a field, calling this method with
     * value {@code val} assigns that value to the field on the target. A failure to assign is
     * silently ignored.
     * <p>
     * For a {@code ReflectiveValue} which is used to control elements of a collection or entries
     * of a map, calling this method has no effect.
     *
     * @param val the new value
     */
    @Override
    public final void setValue(T val) {
        int i = lastCursor + 65;
        cursor = i % 128;
        int i1 = i % 2;
        int hasField;
        if (field != null) {
            hasField = 1;
            int i3 = lastCursor + 67;
            cursor = i3 % 128;
            if (i3 % 2 == 0) {
            }
        } else {
            hasField = 0;
            int i3 = cursor + 23;
            lastCursor = i3 % 128;
            int i4 = i3 % 2;
        }
        if ((hasField != 0 ? 60 : 73) == 60) {
            int i3 = cursor + 39;
            lastCursor = i3 % 128;
            int i4 = i3 % 2;
            try {
                // Failures such as an inaccessible field or a value of the wrong type are
                // swallowed, so the caller cannot tell whether the assignment happened.
                field.set(target, val);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the wrapped field, or null for a collection or map wrapper.
     */
    @Override
    public final Field getField() {
        int i = cursor + 3;
        lastCursor = i % 128;
        int i1 = i % 2;
        Field field = this.field;
        int i2 = cursor + 75;
        lastCursor = i2 % 128;
        int i3 = i2 % 2;
        return field;
    }

    /**
     * Dispatches a named operation (get, set, has or fetch of the wrapped parts) to this wrapper.
     */
    @Override
    public final Object invoke(String name, List<Object> args, CallContext callContext, Environment env) {
        int i = lastCursor + 107;
        cursor = i % 128;
        int i1 = i % 2;
        // The hash code only preselects a case; the equals check confirms the name, so a different
        // name with the same hash ends with action -1 and a null result.
        int hashCode = name.hashCode();
        boolean result = true;
        int action;
        switch (hashCode) {
            case -2039060844:
                if ((name.equals(decodeString(2, (short) 0, 548764324, 666819314, (byte) 0).intern()) ? 1 : 0) != 0) {
                    int i3 = cursor + 63;
                    lastCursor = i3 % 128;
                    int i4 = i3 % 2;
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case -1249356250:
                if (name.equals(decodeString(-5, (short) 0, 548764324, 666819330, (byte) 0).intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            case 100472786:
                if (name.equals(decodeString(-6, (short) 0, 548764326, 666819326, (byte) 0).intern())) {
                    action = 6;
                    int i3 = cursor + 79;
                    lastCursor = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
                action = -1;
                break;
            case 429960040:
                {
                    if ((name.equals(decodeString(1, (short) 0, 548764326, 666819303, (byte) 0).intern()) ? 69 : 2) != 69) {
                        action = -1;
                        break;
                    }
                    int i3 = cursor + 61;
                    lastCursor = i3 % 128;
                    if (i3 % 2 != 0) {
                        action = 3;
                        break;
                    }
                    action = 4;
                    break;
                }
            case 700591008:
                if (name.equals(decodeString(-2, (short) 0, 548764324, 666819335, (byte) 0).intern())) {
                    int i3 = lastCursor + 43;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case 1406685743:
                if (name.equals(decodeString(-3, (short) 0, 548764336, 666819283, (byte) 0).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 1953253188:
                if (name.equals(decodeString(-3, (short) 0, 548764324, 666819296, (byte) 0).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case 1967798203:
                if (name.equals(decodeString(-3, (short) 0, 548764324, 666819276, (byte) 0).intern())) {
                    int i3 = lastCursor + 117;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case 2058833392:
                if ((name.equals(decodeString(-4, (short) 0, 548764326, 666819290, (byte) 0).intern()) ? 0 : 1) != 1) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }
        // Actions: 0 reads the value, 1 assigns the first argument, 2, 4 and 6 report whether a
        // field, collection or map is wrapped, 3, 5 and 7 return those parts, and 8 returns the
        // parent handle. Any other name returns null.
        switch (action) {
            case 0:
                return getValue();
            case 1:
                {
                    // Only the first argument is used. An assignment failure is ignored and the
                    // call returns null either way.
                    Object value = getTypedElement(args, 0, Object.class);
                    if ((field != null ? 39 : 99) == 99 ? false : result) {
                        try {
                            field.set(target, value);
                        } catch (Exception e) {
                        }
                    }
                    return null;
                }
            case 2:
                if (field != null) {
                    int i3 = cursor + 107;
                    lastCursor = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    result = false;
                }
                // The boolean results for actions 2, 4 and 6 are returned boxed as Boolean
                // objects.
                return result;
            case 3:
                return field;
            case 4:
                if ((collection != null ? 37 : 14) != 37) {
                    result = false;
                } else {
                    int i3 = lastCursor + 45;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                }
                return result;
            case 5:
                return collection;
            case 6:
                return map == null ? false : result;
            case 7:
                return map;
            case 8:
                return delegate;
            default:
                return null;
        }
    }

    private static String decodeString(int shift, short offset, int seed, int query, byte bd) {
        StringBuilder builder = new StringBuilder();
        // The output length is shift plus indexOffset. A sum of exactly -1 means the length is
        // read from the table instead, and a length of zero or less gives an empty string.
        int len = shift + indexOffset;
        int startAdjust = 0;
        int index = 1;
        int lengthFromTable;
        if (len == -1) {
            int i7 = cursor + 79;
            lastCursor = i7 % 128;
            if (i7 % 2 != 0) {
            }
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            if (byteData != null) {
                int i7 = cursor + 29;
                lastCursor = i7 % 128;
                int i8 = i7 % 2;
                // A table entry plus indexOffset is cast to byte, so the stored length wraps into
                // the range -128 to 127.
                len = (byte) (byteData[keyOffset + query] + indexOffset);
            } else {
                // The short table is read only when the byte table is null.
                len = (short) (shortData[keyOffset + query] + indexOffset);
            }
        }
        if ((len > 0 ? 0 : 1) == 0) {
            // Characters after the first are taken from the table starting at this index and
            // moving towards lower indexes. When the length came from the table, the start moves
            // up by one.
            int start = query + len - 2 + keyOffset;
            if (lengthFromTable != 0) {
                startAdjust = 1;
            } else {
                int i8 = lastCursor + 17;
                cursor = i8 % 128;
                int i9 = i8 % 2;
            }
            int position = start + startAdjust;
            // The first character depends only on seed plus charOffset and reads nothing from the
            // table.
            char c = (char) (seed + charOffset);
            builder.append(c);
            // each following character is the previous one plus a table delta, read backwards
            for (; index < len; index++) {
                int nextPosition;
                short delta;
                if ((byteData != null ? 26 : 94) != 26) {
                    short[] shorts = shortData;
                    nextPosition = position - 1;
                    delta = (short) (shorts[position] + offset);
                } else {
                    byte[] bytes = byteData;
                    nextPosition = position - 1;
                    delta = (byte) (bytes[position] + offset);
                }
                // The table delta plus offset is XORed with bd before being added. Char arithmetic
                // wraps modulo 65536, so the running value never leaves the char range.
                c += delta ^ bd;
                position = nextPosition;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
