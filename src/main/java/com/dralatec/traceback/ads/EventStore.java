/*
 * Keeps JSON event records in a KeevaStore under keys that start with the namespace, and posts
 * every operation as a SafeRunnable to the worker returned by KeevaStore.getWorker(). store writes
 * one record per envelope id, but only while the key count is within maxRecords. remove deletes by
 * the same namespace-plus-id key. loadRecords reads a limited batch, parses it into JsonEnvelopes,
 * sorts them through SortableRecord and hands them back via MainThreadHelper.runOnMainThread;
 * countRecords returns a key count the same way. Key suffixes, JSON field names and log text are
 * all built at run time by the nested helpers and by decode.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore {

    /**
     * Used both as the CharShuffler.shuffle seed and inside every XOR in decode, so changing it
     * changes every string that decode returns.
     */
    private static long decodeKey = 1223762172845805737L;

    /**
     * Receives the key count from countRecords through MainThreadHelper.runOnMainThread.
     */
    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Receives the sorted batch from loadRecords, or an empty list from onThrowableCaught.
     */
    public interface RecordsCallback {
        void onRecords(List<JsonEnvelope> records);
    }

    private boolean enabled = false;
    /**
     * Only used to build the tag passed to LogUtil.
     */
    String name = "";
    /**
     * Prefixed to every key that is read, written, counted or removed, so stores with different
     * namespaces on one KeevaStore keep their keys apart.
     */
    String namespace = "";
    /**
     * Starts at 0, but the constructor always sets it to 10000 before store can read it.
     */
    private int maxRecords = 0;
    KeevaStore database;

    public EventStore(String name, String namespace, KeevaStore store) {
        this.namespace = namespace;
        maxRecords = 10000;
        this.name = name;
        this.database = store;
    }

    /** Loads up to the given number of stored records */
    public final void loadRecords(final int batch_size, final RecordsCallback callback) {
        KeevaStore.getWorker().post(new SafeRunnable() {
            private static int charOffset = 21;
            private static char[] alphabet = {};
            private static boolean fromChars = true;
            private static boolean fromBytes = true;

            @Override
            public void safeRun() throws UnsupportedEncodingException {
                List<JsonEnvelope> records = new ArrayList<>();
                // At most batch_size entries come back; only the map's values are parsed and its
                // keys are ignored.
                Map<String, String> data = database.queryNonEncryptedLimited(namespace +
                        lookup(127, null, null, "").intern(), batch_size);
                for (String recordData : data.values()) {
                    // Each entry is parsed on its own, so a malformed one is logged with its raw
                    // text and skipped without losing the rest of the batch.
                    try {
                        JSONObject json = new JSONObject(recordData);
                        records.add(new JsonEnvelope(json.getJSONObject(
                                lookup(127, null, null, "").intern()), true,
                                json.getString(lookup(127, null, null, "").intern())));
                    } catch (Exception e) {
                        LogUtil.errorMessage(decode("").intern() + name +
                                        decode("").intern(),
                                lookup(127, null, null, "").intern(),
                                lookup(127, null, null, "").intern() +
                                        recordData);
                    }
                }
                // handed over in SortableRecord order: the stored records come back unordered
                List<SortableRecord> sorted = new ArrayList<>();
                for (JsonEnvelope record : records) {
                    sorted.add(new SortableRecord(record));
                }
                // Ordering comes from SortableRecord's compareTo; the envelopes are only wrapped
                // for sorting and then unwrapped.
                Collections.sort(sorted);
                // The same list is cleared and refilled in sorted order, and the lambda below
                // captures that list.
                records.clear();
                for (SortableRecord record : sorted) {
                    records.add(record.getRecord());
                }
                MainThreadHelper.runOnMainThread(() -> callback.onRecords(records));
            }

            @Override
            public void onThrowableCaught(Throwable t) {
                super.onThrowableCaught(t);
                // If anything fails, the callback still gets a fresh empty list, so the caller is
                // not left without an answer.
                MainThreadHelper.runOnMainThread(() -> callback.onRecords(new ArrayList<>()));
            }

            /** Decodes an obfuscated string constant through a character table. */
            private static String lookup(int shift, int[] indexes, String chars, String bytes)
                    throws UnsupportedEncodingException {
                // There are three modes: the byte path when fromBytes is set, otherwise the chars
                // path when fromChars is set, otherwise the indexes path. Each reads its input
                // backwards, so output slot 0 comes from the last input element. That element,
                // after the shift is applied, picks a table entry, and charOffset is then
                // subtracted from it.
                byte[] data = bytes != null ? bytes.getBytes("") : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                char[] table = alphabet;
                int offset = charOffset;
                if (!fromBytes) {
                    if (fromChars) {
                        int length = charData.length;
                        char[] result = new char[length];
                        for (int i = 0; i < length; i++) {
                            result[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
                        }
                        return new String(result);
                    }
                    int length = indexes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[indexes[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                // Java bytes are signed, so shift is added here; for example, byte -100 with shift
                // 127 reads table index 27.
                int length = data.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[data[length - 1 - i] + shift] - offset);
                }
                return new String(result);
            }
        });
    }

    /** Counts stored records */
    public final void countRecords(final CountCallback callback) {
        KeevaStore.getWorker().post(new SafeRunnable() {
            private static int[] cipherKey = {};

            @Override
            public void safeRun() {
                // decipher is called with length 1, so only the first decoded character is
                // appended to the namespace.
                int count = database.countKeys(namespace +
                        decipher(new int[]{1773647482, -1872530622}, 1).intern());
                MainThreadHelper.runOnMainThread(() -> callback.onCount(count));
            }

            /** Decodes an obfuscated string constant stored as cipher blocks. */
            private static String decipher(int[] blocks, int length) {
                char[] block = new char[4];
                // Each pair of ints gives four chars, so the buffer is twice blocks.length; blocks
                // needs an even length or blocks[i + 1] overflows.
                char[] result = new char[blocks.length << 1];
                // Works on a copy of cipherKey, so the static array itself is never handed to
                // BlockCipher.apply.
                int[] key = cipherKey.clone();
                for (int i = 0; i < blocks.length; i += 2) {
                    // The shift takes the high 16 bits and the plain cast keeps the low 16; for
                    // example, 0x00410042 splits into 0x0041 and 0x0042.
                    block[0] = (char) (blocks[i] >> 16);
                    block[1] = (char) blocks[i];
                    block[2] = (char) (blocks[i + 1] >> 16);
                    block[3] = (char) blocks[i + 1];
                    BlockCipher.apply(block, key, false);
                    // Pair index i fills result slots 2i to 2i+3; for example, i = 2 fills slots 4
                    // to 7.
                    int position = i << 1;
                    result[position] = block[0];
                    result[position + 1] = block[1];
                    result[position + 2] = block[2];
                    result[position + 3] = block[3];
                }
                // Trims the output to the requested length, which may be shorter than the decoded
                // buffer.
                return new String(result, 0, length);
            }
        });
    }

    public final void store(final JsonEnvelope wrapper, final Runnable callback) {
        KeevaStore.getWorker().post(new SafeRunnable() {
            private static char[] alphabet = {};

            @Override
            public void safeRun() throws UnsupportedEncodingException {
                // A write goes ahead when the current count equals maxRecords. When the count is
                // above it, nothing is written, but the callback below still runs.
                if (database.countKeys(namespace +
                        unscramble("", new int[]{}, true).intern()) <=
                        maxRecords) {

                    // The key is built before the id check. On an empty id, or a JSON failure
                    // further down, the method returns early and the callback never runs.
                    String key = namespace + wrapper.getId();
                    if (TextUtils.isEmpty(wrapper.getId())) {
                        LogUtil.errorMessage(
                                decode("").intern() + name + decode("").intern(),
                                unscramble("", new int[]{}, false).intern(),
                                unscramble("", new int[]{}, false).intern());
                        return;
                    }

                    String data;
                    try {
                        data = wrapper.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    LogUtil.debugInternal(
                            decode("").intern() + name + decode("").intern(),
                            unscramble("", new int[]{}, false).intern(),
                            unscramble("", new int[]{}, false).intern(), data, true);
                    // Equal ids produce equal keys, so the same envelope always maps to a single
                    // key.
                    database.putKey(key, data);
                }

                // A null callback is allowed and simply skipped.
                if (callback != null) {
                    MainThreadHelper.runOnMainThread(callback);
                }
            }

            /** Decodes an obfuscated string constant from a slice of the character table. */
            private static String unscramble(String text, int[] params, boolean reverse)
                    throws UnsupportedEncodingException {
                // The bytes of text act as per-position flags, and params must hold at least four
                // entries: start, length, shift and rotation into alphabet.
                byte[] flags = text != null ? text.getBytes("") : null;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(alphabet, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            // Each output is twice the table char, plus the flag bit, minus the
                            // previous output; for example, chars 5 and 7 with flags 1 and 0 give
                            // 11, then 14 - 11 = 3.
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation; for example, "abcde" with rotation 2 becomes
                    // "cdeab". Reversal and the shift subtraction are applied after it.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        chars[i] -= shift;
                    }
                }
                return new String(chars);
            }
        });
    }

    public final void remove(final JsonEnvelope wrapper) {
        KeevaStore.getWorker().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Uses the same namespace-plus-id key as store, and reports no completion.
                database.removeKey(namespace + wrapper.getId());
            }
        });
    }

    /** Decodes an obfuscated string constant; the first four characters are the mask. */
    static String decode(String text) {
        // The shuffled array must have at least four chars, or the String constructor below gets a
        // negative count.
        final char[] chars = CharShuffler.shuffle(decodeKey,
                text != null ? text.toCharArray() : null);

        for (int i = 4; i < chars.length; i++) {
            // The compound XOR truncates the long (i - 4) * decodeKey to a char; position 5, for
            // example, mixes chars[1] with decodeKey times 1.
            chars[i] ^= (chars[i % 4] ^ ((i - 4) * decodeKey));
        }

        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Uses the one-argument JsonEnvelope constructor, unlike the three-argument form loadRecords
     * uses for stored entries.
     */
    public static JsonEnvelope toRecord(JSONObject json) { return new JsonEnvelope(json); }
}
