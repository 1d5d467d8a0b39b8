/*
 * Receives Singular's attribution result as a JSON object, converts it to a string map and passes
 * it to the owning SingularAttribution, which delivers it to the callback on the main thread.
 * Errors during that hand-off are logged instead of being thrown back to the SDK.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener implements AttributionDataHandler {

    private SingularAttribution owner;
    private AttributionCallback callback;

    AttributionDataListener(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Conversion and posting both run inside the try, so a failure in either one is caught and
     * logged with the throwable.
     */
    public final void handle(JSONObject attributionInfo) {
        try {
            owner.sendToMainThread(JsonHelper.toStringMap(attributionInfo),callback);
        } catch (Throwable e) {
            ErrorLogger2.logBasic(
                    decryptString(17, "",(byte) 52).intern(),
                    decryptString(31,"",(byte) 11).intern(),
                    e
            );
        }

    }

    private static char notify = '\005';
    /**
     * Output characters are read from this table, indexed by the grid cell numbers that CipherGrid
     * returns.
     */
    private static char[] alphabet = {};

    // Decodes an obfuscated string constant pairwise over a character grid.
    private static String decryptString(int length, String str, byte delta) {
        char[] cipherText = str != null ? str.toCharArray() : null;
        char[] lettersA = alphabet;
        int tempA0;
        int tempA1;
        char[] result = new char[length];
        // An odd length leaves the last character without a partner, so it is shifted by delta
        // alone and the pair loop covers only the even prefix; for length 17, index 16 is handled
        // here and indices 0 to 15 in pairs.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (cipherText[length] - delta);
        }
        if (length > 1) {
            for (int j = 0; j < length; j += 2) {
                // Two identical characters skip the grid lookup, and each is just shifted by
                // delta.
                if (cipherText[j] == cipherText[j + 1]) {
                    result[j] = (char) (cipherText[j] - delta);
                    result[j + 1] = (char) (cipherText[j + 1] - delta);

                    continue;
                }
                tempA0 = CipherGrid.rowOf(cipherText[j],notify);
                tempA1 = CipherGrid.columnOf(cipherText[j], notify);

                int temp0 = CipherGrid.rowOf(cipherText[j + 1],notify);
                int temp1 = CipherGrid.columnOf(cipherText[j + 1], notify);
                // In the same column, each character moves to the next row and keeps its column.
                if (tempA1 == temp1) {
                    int temp2 = CipherGrid.next(tempA0,notify);
                    int temp3 = CipherGrid.next(temp0,notify);
                    tempA0 = CipherGrid.cellAt(temp2,tempA1,notify);
                    tempA1 = CipherGrid.cellAt(temp3, temp1, notify);
                    result[j] = lettersA[tempA0];
                    result[j + 1] = lettersA[tempA1];
                    continue;
                }
                // In the same row, each character moves to the next column and keeps its row.
                if (tempA0 == temp0) {
                    int tempD0 = CipherGrid.next(tempA1,notify);
                    int tempD1 = CipherGrid.next(temp1,notify);

                    tempA0 = CipherGrid.cellAt(tempA0, tempD0, notify);
                    tempA1 = CipherGrid.cellAt(temp0, tempD1, notify);
                    result[j] = lettersA[tempA0];
                    result[j + 1] = lettersA[tempA1];
                    continue;
                }
                // Otherwise each character takes the cell at its own row and the other character's
                // column.
                int tempA30 = CipherGrid.cellAt(tempA0, temp1, notify);
                int tempA31 = CipherGrid.cellAt(temp0, tempA1, notify);
                result[j] = lettersA[tempA30];
                result[j + 1] = lettersA[tempA31];
            }
        }

        String informerU = new String(result);
        return informerU;
    }
}
