package com.dralatec.traceback.ads;

/**
 * One token of a script: its kind, its text, the value of a number or string literal, and its
 * offset in the script text.
 */
public final class Token {
    public enum Kind { NAME, NUMBER, STRING, SYMBOL, END }

    private Kind kind;
    private String text;
    private Object value;
    private int offset;

    public Token(Kind kind, String text, Object value, int offset) {
        this.kind = kind;
        this.text = text;
        this.value = value;
        this.offset = offset;
    }

    public final Kind getKind() {
        return this.kind;
    }

    public final String getText() {
        return this.text;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int getOffset() {
        return this.offset;
    }

    final boolean is(Kind kind, String text) {
        return this.kind == kind && this.text.equals(text);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
