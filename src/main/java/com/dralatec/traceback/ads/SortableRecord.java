/*
 * Wraps a JsonEnvelope so records can be ordered, compared and edited through the envelope's JSON
 * payload. Ordering is ascending by a long payload field, with an int field breaking ties.
 * Equality goes by the envelope's id, while hashCode uses the payload's hash. getType, getLabel
 * and setLabel read or write named payload fields whose names come from decodeField, and
 * setSequence passes the payload and an int to JsonHelper.truncateStrings.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comparable is used raw, so compareTo takes Object and casts it; passing anything other than a
 * SortableRecord throws ClassCastException.
 */
public final class SortableRecord implements Comparable {
    /**
     * The wrapped envelope; every accessor reaches the payload through it instead of keeping its
     * own reference.
     */
    private JsonEnvelope record;

    public SortableRecord(JsonEnvelope record) {
        this.record = record;
    }

    /**
     * Synchronized on this instance, like setSequence, so the two do not interleave on the same
     * record; the other methods take this lock only for the moment getJson runs.
     */
    public synchronized JSONObject getJson() {
        int i = stateA + 17;
        stateB = i % 128;
        JSONObject payload = this.record.getPayload();
        i = stateA + 9;
        stateB = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return payload;
    }

    public synchronized void setSequence(int sequence) {
        int i = stateA + 45;
        stateB = i % 128;
        // With a null payload nothing is truncated and the call does nothing.
        if (this.record.getPayload() != null) {
            JsonHelper.truncateStrings(this.record.getPayload(), sequence);
            i = stateB + 83;
            stateA = i % 128;
        }
    }

    public JsonEnvelope getRecord() {
        int i = stateA + 79;
        stateB = i % 128;
        JsonEnvelope jsonEnvelope = this.record;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        i = stateB + 11;
        stateA = i % 128;
        return jsonEnvelope;
    }

    @Override
    public int compareTo(Object o) {
        int i = stateA + 119;
        stateB = i % 128;
        SortableRecord other = (SortableRecord) o;
        // optLong returns 0 for a missing or non-numeric field, so records lacking the primary
        // field sort as 0.
        long thisPrimary = getJson().optLong(decodeField("\0\0\0\0", 0, '\ua6c8', "", "").intern());
        long otherPrimary = other.getJson().optLong(decodeField("\0\0\0\0", 0, '\ua6c8', "", "").intern());
        // Ascending order: primaries 5 and 9 give -1, 9 and 5 give 1, and equal primaries fall
        // through to the secondary field.
        if (thisPrimary < otherPrimary) {
            i = stateA + 29;
            stateB = i % 128;
            if (i % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return -1;
        } else if (thisPrimary == otherPrimary) {
            i = stateB + 89;
            stateA = i % 128;
            // The secondary is read with optInt (0 when absent) and widened to long before
            // comparing.
            long thisSecondary = (long) getJson().optInt(decodeField("\0\0\0\0", 0, '\ud5e0', "", "").intern());
            long otherSecondary = (long) other.getJson().optInt(decodeField("\0\0\0\0", 0, '\ud5e0', "", "").intern());
            if ((thisSecondary < otherSecondary ? 'V' : 25) != '\u0019') {
                i = stateA + 105;
                stateB = i % 128;
                if (i % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return -1;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return -1;
            } else if ((thisSecondary == otherSecondary ? '.' : 'c') != 'c') {
                return 0;
            } else {
                return 1;
            }
        } else {
            // The primary of this record is larger, so it sorts after the other.
            return 1;
        }
    }

    public String getType() {
        int i = stateA + 71;
        stateB = i % 128;
        // With no default given, optString returns an empty string when the field is missing.
        String str = getJson().optString(decodeField("\0\0\0\0", 0, '\ua07b', "", "").intern());
        i = stateA + 19;
        stateB = i % 128;
        return str;
    }

    public String getLabel() {
        int i = stateA + 65;
        stateB = i % 128;
        // Null is the default here, so a missing label gives null rather than the empty string
        // getType would give.
        String optString = getJson().optString(decodeField("\0\0\0\0", -1137383012, '\u87e6', "", "").intern(), null);
        i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            return optString;
        }
        try {
            int length = ((Object[]) null).length;
            return optString;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setLabel(String s) {
        int i = stateB + 11;
        stateA = i % 128;
        try {
            // Writes the same field getLabel reads; a JSONException from put is swallowed and the
            // method returns early.
            getJson().put(decodeField("\0\0\0\0", -1137383012, '\u87e6', "", "").intern(), s);
        } catch (JSONException e) {
            return;
        }
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        i = stateA + 45;
        stateB = i % 128;
        if (i % 2 != 0) {
            try {
                int j = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public String toString() {
        int i = stateB + 19;
        stateA = i % 128;
        String jSONObject = getJson().toString();
        i = stateA + 123;
        stateB = i % 128;
        if ((i % 2 != 0 ? 'J' : 'S') != 'S') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    public boolean equals(Object o) {
        int i = stateA + 3;
        stateB = i % 128;
        if (this != o) {
            if (o == null) {
                return false;
            }
            i = stateB + 21;
            stateA = i % 128;
            // Requires the exact same class, so a subclass instance never counts as equal.
            if (getClass() != o.getClass()) {
                return false;
            }
            SortableRecord that = (SortableRecord) o;
            // Records are equal when their envelope ids are equal, whatever their payloads hold;
            // getId() must be non-null on this record.
            boolean equals = this.record.getId().equals(that.record.getId());
            i = stateB + 61;
            stateA = i % 128;
            return equals;
        }
        i = stateB + 117;
        stateA = i % 128;
        return i % 2 != 0;
    }

    public int hashCode() {
        int i = stateA + 117;
        stateB = i % 128;
        if (i % 2 != 0) {
            JSONObject json = getJson();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            // A null payload hashes to 0; otherwise the payload's own hashCode is used.
            if (json == null) {
                return 0;
            }
        } else if (getJson() == null) {
            return 0;
        }
        i = stateA + 33;
        stateB = i % 128;
        int hashCode = getJson().hashCode();
        if (i % 2 != 0) {
            try {
                int j = 4 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return hashCode;
    }

    private static int MOTION_GUARD = -1950627493;
    private static char keyChar;
    private static long seed;
    private static int stateA = 1;
    private static int stateB;

    // Decodes an obfuscated string constant with a rolling four-char key.
    private static String decodeField(String stateSeed, int offset, char maskChar, String keySeed, String ciphertext) {
        char[] ciphertextChars = ciphertext != null ? ciphertext.toCharArray() : null;
        char[] keyChars = null;
        if (keySeed != null) {
            int i = stateA + 65;
            stateB = i % 128;
            keyChars = keySeed.toCharArray();
        }
        char[] stateChars = null;
        if (stateSeed != null) {
            int i = stateB + 11;
            stateA = i % 128;
            stateChars = stateSeed.toCharArray();
            i = stateB + 1;
            stateA = i % 128;
        }
        // Both seeds are cloned so the mixing steps do not change the caller's arrays; keySeed and
        // stateSeed must be non-null by this point.
        char[] keyPadded = (char[]) keyChars.clone();
        char[] statePadded = (char[]) stateChars.clone();
        // Before any mixing, only the first key char is XORed with maskChar, and offset is added
        // to the third state char with char wraparound.
        keyPadded[0] = (char) (maskChar ^ keyPadded[0]);
        statePadded[2] += (char) offset;
        int len = ciphertextChars.length;
        char[] result = new char[len];
        // The output has exactly as many chars as the ciphertext, and each position reruns
        // ArrayMixer.mix on both arrays before its char is produced.
        for (int index = 0; index < len; index++) {
            int i = stateA + 37;
            stateB = i % 128;
            ArrayMixer.mix(keyPadded, statePadded, index);
            // The key slot is (index + 3) % 4: index 0 uses slot 3, index 1 and index 5 use slot
            // 0. keyPadded therefore needs at least four chars. seed, MOTION_GUARD and keyChar are
            // the same for every char, and the cast keeps only the low 16 bits.
            result[index] = (char) ((int) (ciphertextChars[index] ^ keyPadded[(index + 3) % 4] ^ seed ^ MOTION_GUARD ^ keyChar));
        }
        String str = new String(result);
        int i = stateA + 71;
        stateB = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }
}
