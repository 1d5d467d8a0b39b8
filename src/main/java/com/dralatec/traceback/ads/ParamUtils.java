/*
 * Helpers for reading arguments out of a positional parameter list. getTypedElement checks and
 * casts one entry, getNestedList pulls out a sub-list, and findMethod and findMethodFromList
 * resolve a handler name through WebViewAdConnector.lookupHandler. A type mismatch raises
 * ClassCastException and an unknown handler name raises NoSuchMethodException, and their messages
 * are built from strings produced by the private decode routine. The only static state is the
 * constant key that decode uses.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides logic for working with parameters and data types inside {@link WebViewAdConnector}
 * logic.
 */

public class ParamUtils {
    public ParamUtils() {
        super();
    }

    /**
     * A null entry returns null rather than failing. A non-null entry whose runtime class is not
     * assignable to expectedClass throws ClassCastException naming both classes. The index is not
     * range-checked here, so an out-of-range idx fails in the list's own get.
     */
    public static <T> T getTypedElement(List<Object> params, int idx, Class<T> expectedClass) {
        T element = null;
        Object value;
        if (!((value = params.get(idx)) == null)) {
            if (!expectedClass.isAssignableFrom(value.getClass())) {
                throw new ClassCastException(decode("")
                        .intern() + value.getClass().getName() + decode("")
                        .intern() + expectedClass.getName());
            }
            element = expectedClass.cast(value);
        }
        return element;
    }

    protected static Variant findMethodFromList(WebViewAdConnector connector, List<Object> params, int idx)
            throws NoSuchMethodException {
        // The entry at idx must be a String or null, and a null is passed on unchanged to
        // lookupHandler.
        return findMethod(connector, getTypedElement(params, idx, String.class));
    }

    protected static Variant findMethod(WebViewAdConnector connector, String fnName)
            throws NoSuchMethodException {
        Variant m = connector.lookupHandler(fnName);
        // A handler that cannot be found becomes a checked exception, so callers get
        // NoSuchMethodException instead of a null Variant.
        if (m == null) {
            throw new NoSuchMethodException(decode("")
                    .intern() + fnName + decode("")
                    .intern());
        }
        return m;
    }

    protected static List<Object> getNestedList(List<Object> params, int idx) {
        List<Object> result = new ArrayList<Object>();

        // An index past the end of the list returns the empty list instead of throwing.
        if (params.size() > idx) {
            Object value;
            // A null element is passed through as null; any other non-list element yields an empty list
            if ((value = params.get(idx)) == null ||
                    List.class.isAssignableFrom(value.getClass())) {
                result = getTypedElement(params, idx, List.class);
            }
        }
        return result;
    }

    // Decodes an obfuscated string: the first four chars of the shuffled buffer act as the key
    private static String decode(String encoded) {
        char[] c = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = CharShuffler.shuffle(xorKey, c);
        // Besides the key character at i % 4, each position is also XORed with (i - 4) * xorKey
        // narrowed to a char, so the same input character decodes differently at different
        // positions.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static long xorKey = 6518927326923865552L;
}
