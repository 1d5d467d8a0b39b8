/*
 * Handles the value that KeevaStore returns for one attribution source and decides whether the
 * attribution is new. When the stored value equals the current hash, nothing further happens.
 * Otherwise the new hash is written under a prefixed source key, then a payload is built with
 * AnalyticsManager.buildPayload, passed to trackInstall and sent through the owner's callback with
 * logEvent. decodeString supplies the key prefix and the event name.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

final class ReferrerListener implements KeevaStore.StringCallback {
    /**
     * Captured when the attribution callback fires: eventName is the hex hash of params,
     * sourceName is the provider key, and extra is the raw string.
     */
    private AnalyticsManager owner;
    private String eventName, sourceName, extra;
    private Map params;

    ReferrerListener(AnalyticsManager owner, String eventName, String sourceName, Map params, String extra) {
        this.owner = owner;
        this.eventName = eventName;
        this.sourceName = sourceName;
        this.params = params;
        this.extra = extra;
    }

    /**
     * A null or empty stored value means nothing was recorded for this source yet, so control
     * skips the comparison and goes straight to storing and reporting.
     */
    @Override
    public void onKeyResult(String keyString) {
        int entry = nextIdxB + 57;
        nextIdx = entry % 128;
        int entryParity = entry % 2;
        check: {
            if ((entryParity != 0 ? 0 : 1) != 0) {
                if (TextUtils.isEmpty(keyString)) {
                    break check;
                }
            } else {
                boolean empty = TextUtils.isEmpty(keyString);
                int unused = 19 / 0;
                int emptyFlag = empty ? 1 : 0;
                if (emptyFlag == 1) {
                    break check;
                }
            }
            // the same data was already stored for this key
            if (keyString.equals(this.eventName)) {
                int exit = nextIdxB + 7;
                nextIdx = exit % 128;
                int exitParity = exit % 2;
                return;
            }
        }

        // The hash is saved before reporting, so a later attribution with equal data from the same
        // source matches and returns early.
        this.owner.reporter.putKeyAsync(
                decodeString(-31, (short) 60, 199369408, 9059542, (byte) 7).intern() + this.sourceName,
                this.eventName);
        JSONObject payload = AnalyticsManager.buildPayload(this.sourceName, this.params, this.extra);
        // trackInstall may add the AppsFlyer UID to payload before that same object is logged on
        // the next line.
        this.owner.trackInstall(this.owner.context, payload);
        this.owner.callback.logEvent(decodeString(-36, (short) 86, 199369403, 9059555, (byte) -55).intern(),
                payload);
        int exit = nextIdxB + 7;
        nextIdx = exit % 128;
        int exitParity = exit % 2;
    }

    private static int nextIdx;
    private static int nextIdxB = 1;

    private static short[] shortTable;
    private static byte[] byteTable = {};

    private static int offsetA = -199369306;
    private static int offsetB = 45;
    private static int offsetC = -9059542;

    /** Decodes a string from the obfuscated byte or short table. */
    private static String decodeString(int len, short sht, int chrA, int chrB, byte bt) {
        StringBuilder stringBuilder = new StringBuilder();


        // The length argument is shifted by offsetB first; for example, -31 becomes 14 characters
        // of output.
        len += offsetB;

        // The length is read from a table entry only when the shifted value is exactly -1; the
        // byte table is used whenever it is non-null.
        boolean fromTable = (len == -1 ? 76 : 84) != 84;
        if (fromTable) {
            if (!(byteTable == null)) {
                len = (byte) (byteTable[offsetC + chrB] + offsetB);
            } else {
                len = (short) (shortTable[offsetC + chrB] + offsetB);
            }
        }

        // A shifted length of zero or less skips building, and an empty string is returned.
        if ((!(len <= 0) ? 84 : 66) != 66) {

            chrB += len - 2;

            // add offset
            chrB += offsetC + (fromTable ? 1 : 0);

            char ch;
            ch = (char) (chrA + offsetA);

            // The first character comes straight from chrA plus offsetA; each later character is
            // derived from the one before it plus a table entry, walking chrB downward on the add
            // paths.
            stringBuilder.append(ch);


            for (int i = 1; i < len; i++) {

                int step = nextIdx + 21;
                nextIdxB = step % 128;
                int stepParity = step % 2;
                if (byteTable == null) {
                    ch += (short) (shortTable[chrB--] + sht) ^ bt;
                } else {
                    int inner = nextIdx + 93;
                    nextIdxB = inner % 128;
                    if (inner % 2 == 0) {
                        ch >>= (byte) (byteTable[chrB] >>> sht) | bt;
                        chrB += 15;
                    } else {
                        ch += (byte) (byteTable[chrB--] + sht) ^ bt;
                    }
                }

                stringBuilder.append(ch);

            }

        }
        return stringBuilder.toString();
    }
}
