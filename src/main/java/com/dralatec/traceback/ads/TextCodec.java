package com.dralatec.traceback.ads;

/**
 * Brings the names and texts of scripts and config into one shared form, so that equal texts are
 * the same object.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String decode(String text) {
        return text == null ? null : text.intern();
    }
}
