/*
 * Wraps one command object parsed from JSON: the constructor reads a name, a nested parameter
 * object, a list of strings and a url, each under a key built by decodeString, and runs the two
 * plain strings through TextCodec.decode. The getters hand back those stored values unchanged.
 * Every method also rewrites the static counters phaseA and phaseB. These are shared by all
 * instances and kept in 0..127 by the modulo, so their values depend on the order of calls across
 * the whole program. decodeString builds its output pairwise through CipherGrid lookups into
 * alphabet.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdCommand {
    // Counters driving the obfuscated control flow
    private static int phaseA = 1, phaseB = 0;
    /**
     * Passed as the last argument to every CipherGrid call in decodeString, alongside the lookup
     * table below.
     */
    private static char pad = 4;
    /**
     * Lookup table indexed by the cell numbers CipherGrid.cellAt returns; decodeString reads it
     * through the local k.
     */
    private static char[] alphabet = "".toCharArray();
    private String name;
    private JSONObject params;
    private List<String> tags;
    private String url;

    public AdCommand(JSONObject json) {
        // optString gives an empty string rather than null for a missing key, so TextCodec.decode
        // always receives a non-null argument here and again for url below.
        name = TextCodec.decode(json.optString(decodeString(4, "", (byte) 36).intern()));
        // optJSONObject returns null when the key is absent or its value is not an object, so
        // getParams can return null.
        params = json.optJSONObject(decodeString(6, "", (byte) 26).intern());
        // A fresh empty ArrayList is passed as the third argument, so no list instance is shared
        // between commands through this call.
        tags = JsonHelper.getStringList(json, decodeString(10, "", (byte) 122).intern(), new ArrayList<String>());
        url = TextCodec.decode(json.optString(decodeString(10, "", (byte) 63).intern()));
    }

    public final String getName() {
        // The counter updates around the read do not touch name, so the value returned is the
        // field exactly as the constructor stored it.
        phaseA = (phaseB + 97) % 128;
        String result = name;
        phaseA = (phaseB + 55) % 128;
        return result;
    }

    public final JSONObject getParams() {
        int state = phaseA + 67;
        phaseB = state % 128;
        JSONObject result = params;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            ((AdCommand) null).superHashCode();
        }
        return result;
    }

    public final List<String> getTags() {
        int state = phaseB + 41;
        phaseA = state % 128;
        List<String> result = tags;
        if (state % 2 == 0) {
            // Deliberately throws a NullPointerException
            ((AdCommand) null).superHashCode();
        }
        return result;
    }

    public final String getUrl() {
        phaseA = (phaseB + 121) % 128;
        String result = url;
        int state = phaseA + 3;
        phaseB = state % 128;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            ((AdCommand) null).superHashCode();
        }
        return result;
    }

    // Decodes an obfuscated string with a digraph substitution over the alphabet grid
    private static String decodeString(int length, String s, final byte key) {
        Object source = s;
        int state = phaseA + 117;
        phaseB = state % 128;
        int i = 0;
        if (state % 2 != 0) {
            // Deliberately throws a NullPointerException
            int nullLength = ((Object[]) null).length;
        }
        if (s != null) {
            source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] k = alphabet;
        char p = pad;
        char[] R = new char[length];
        // An odd length leaves one unpaired final character: it is decoded alone by subtracting
        // key, and length is cut by one so the loop sees only full pairs. For length 5, R[4] =
        // chars[4] - key and the pairs handled are (0,1) and (2,3).
        if (length % 2 != 0) {
            length--;
            R[length] = (char) (chars[length] - key);
        }
        if (length > 1) {
            int loopState = phaseA + 43;
            phaseB = loopState % 128;
            if (loopState % 2 != 0) {
                i = 1;
            }
            for (; i < length; i += 2) {
                phaseA = (phaseB + 73) % 128;
                char n1 = chars[i];
                int next = i + 1;
                char n2 = chars[next];
                // Two equal characters are not looked up in the grid at all; each is simply
                // shifted down by key.
                if (n1 == n2) {
                    phaseA = (phaseB + 105) % 128;
                    R[i] = (char) (n1 - key);
                    R[next] = (char) (n2 - key);
                } else {
                    int row1 = CipherGrid.rowOf(n1, p);
                    int col1 = CipherGrid.columnOf(n1, p);
                    int row2 = CipherGrid.rowOf(n2, p);
                    int col2 = CipherGrid.columnOf(n2, p);
                    // Same column: each character moves to the row CipherGrid.next gives after its
                    // own, keeping its column.
                    if (col1 == col2) {
                        phaseB = (phaseA + 5) % 128;
                        int shifted1 = CipherGrid.next(row1, p);
                        int shifted2 = CipherGrid.next(row2, p);
                        R[i] = k[CipherGrid.cellAt(shifted1, col1, p)];
                        R[next] = k[CipherGrid.cellAt(shifted2, col2, p)];
                    } else if (row1 == row2) {
                        phaseB = (phaseA + 1) % 128;
                        int shifted1 = CipherGrid.next(col1, p);
                        int shifted2 = CipherGrid.next(col2, p);
                        R[i] = k[CipherGrid.cellAt(row1, shifted1, p)];
                        R[next] = k[CipherGrid.cellAt(row2, shifted2, p)];
                    } else {
                        // Different row and column: each takes the cell at its own row and the
                        // other character's column, the opposite corners of the rectangle the two
                        // cells span.
                        R[i] = k[CipherGrid.cellAt(row1, col2, p)];
                        R[next] = k[CipherGrid.cellAt(row2, col1, p)];
                    }
                }
            }
        }
        return new String(R);
    }

    /**
     * Returns the hash code inherited from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
