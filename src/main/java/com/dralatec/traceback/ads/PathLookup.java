/*
 * Resolves a path against the environment when evaluated. The path is decoded once in the
 * constructor through TextCodec. The decoded path drives evaluation, equality, hashing and the
 * text form. A failing lookup is logged and gives a ScriptValue holding null, so evaluation goes
 * on.
 */
package com.dralatec.traceback.ads;

public final class PathLookup extends Expression {
    private static int[] cipherKey = {};
    private String path;

    public PathLookup(String path, EvalOptions options) {
        super(options);
        this.path = TextCodec.decode(path);
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final ScriptValue evaluateNode(Environment env, WebViewAdConnector connector) {
        try {
            // Any exception from env.get2 is caught, so a bad path never stops the enclosing
            // expression.
            return new ScriptValue(env.get2(this.path));
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decodeString(new int[0], 28).intern() + toString() + describeSource(), e);
            return new ScriptValue(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                PathLookup other = (PathLookup) o;
                return this.path.equals(other.path);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.path;
    }

    private static String decodeString(int[] key, int length) {
        // Each int yields two chars, so the buffer holds twice the key length and length must not
        // exceed that.
        char[] chars = new char[key.length << 1];
        // A clone of cipherKey is handed to BlockCipher.apply, not the shared static array.
        int[] keyCopy = (int[]) cipherKey.clone();
        // each pair of ints holds one block of four chars
        for (int index = 0; index < key.length; index += 2) {
            char[] block = new char[4];
            // Each int is split into its high and low 16 bits; for example 0x00010002 gives 1 and
            // 2.
            block[0] = (char) (key[index] >> 16);
            block[1] = (char) key[index];
            block[2] = (char) (key[index + 1] >> 16);
            block[3] = (char) key[index + 1];
            BlockCipher.apply(block, keyCopy, false);
            // index moves in steps of two ints, so index*2 is the char position where this block
            // of four begins.
            chars[index * 2] = block[0];
            chars[(index * 2) + 1] = block[1];
            chars[(index * 2) + 2] = block[2];
            chars[(index * 2) + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
