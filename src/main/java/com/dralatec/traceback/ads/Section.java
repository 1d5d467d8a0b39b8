/*
 * Builds one named section from a JSON object: decoded name and label, an enabled flag, decoded
 * tags, AdCommand items, JsonSettings options and Variant entries keyed by name. Fields are
 * assigned only in the constructor, and each list or map falls back to an empty ArrayList or
 * HashMap when the JsonHelper call returns null, so the getters return the stored fields and never
 * a null collection. Every JSON key is produced by decodeString from the static tables.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Section {
    /**
     * Tables and offsets for decodeString: byteKeys is used when non-null, otherwise shortKeys;
     * intKey adjusts lengths, charOffset the first char and offset the table index.
     */
    private static short[] shortKeys;
    private static int tickIndex = 1;
    private static int tickCount;
    private static byte[] byteKeys = {};
    private static int charOffset = -1305855374;
    private static int intKey = 86;
    private static int offset = 964049605;
    /**
     * Decoded with TextCodec from the map key that AppConfig.getSections passes in.
     */
    private String name;
    private String label;
    /**
     * optBoolean gives false when the member is missing or not a boolean.
     */
    private boolean enabled;
    private List<String> tags;
    private Map<String, JsonSettings> options;
    private Map<String, Variant> variants;
    private List<AdCommand> items;

    /**
     * title is used only for the Variant entries; name is the key under which this section sits in
     * the parent map.
     */
    public Section(String title, String name, JSONObject object) {
        this.name = TextCodec.decode(name);
        // optString yields an empty string for a missing label, which is then decoded.
        this.label = TextCodec.decode(object.optString(decodeString(-87, (short) 0, 1305855489, -964049605, (byte) 47).intern()));
        this.enabled = object.optBoolean(decodeString(-87, (short) 0, 1305855471, -964049600, (byte) 85).intern());
        List tagList = JsonHelper.toListWith(object.optJSONArray(decodeString(-87, (short) 0, 1305855483, -964049592, (byte) -99).intern()),
                new JsonHelper.ElementExtractor() {
            @Override
            public final Object elementAt(JSONArray array, int index) {
                return TextCodec.decode(array.optString(index));
            }
        });
        // An empty list replaces a null result so callers can iterate without checks.
        this.tags = tagList == null ? new ArrayList<>() : tagList;
        List itemList = JsonHelper.toListWith(object.optJSONArray(decodeString(-87, (short) 0, 1305855489, -964049585, (byte) -28).intern()),
                new JsonHelper.ElementExtractor() {
            @Override
            public final Object elementAt(JSONArray array, int index) {
                // optJSONObject returns null for a non-object element, and that null is passed to
                // AdCommand.
                return new AdCommand(array.optJSONObject(index));
            }
        });
        this.items = itemList == null ? new ArrayList<>() : itemList;
        Map optionMap = JsonHelper.toMap(object.optJSONObject(decodeString(-87, (short) 0, 1305855475, -964049580, (byte) -94).intern()),
                new JsonHelper.KeyValueMapper() {
            @Override
            public final Object valueFor(JSONObject source, String key) {
                // Each option key maps to a JsonSettings over its sub-object, or over null when
                // that member is not an object.
                return new JsonSettings(source.optJSONObject(key));
            }
        });
        this.options = optionMap == null ? new HashMap<>() : optionMap;
        Map variantMap = JsonHelper.toMap(object.optJSONObject(decodeString(-87, (short) 0, 1305855483, -964049574, (byte) -47).intern()),
                new JsonHelper.KeyValueMapper() {
            @Override
            public final Object valueFor(JSONObject source, String key) {
                // Each Variant gets the config title passed to this section along with its own
                // key.
                return new Variant(title, key, source.optJSONObject(key));
            }
        });
        this.variants = variantMap == null ? new HashMap<>() : variantMap;
    }

    /**
     * Returns the decoded name; like the other getters it also updates the shared counters.
     */
    public final String getName() {
        int i = tickIndex + 9;
        tickCount = i % 128;
        String s;
        if ((i % 2 != 0 ? 4 : 19) != 4) {
            s = this.name;
        } else {
            s = this.name;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final String getLabel() {
        int i = tickCount + 7;
        tickIndex = i % 128;
        String s;
        if ((i % 2 == 0 ? 55 : 70) != 55) {
            s = this.label;
        } else {
            s = this.label;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Reflects the value read at construction; false when the JSON had no usable flag.
     */
    public final boolean isEnabled() {
        int i = tickCount + 95;
        tickIndex = i % 128;
        int i1 = i % 2;
        boolean value = this.enabled;
        int i2 = tickIndex + 83;
        tickCount = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public final List<String> getTags() {
        int i = tickCount + 55;
        tickIndex = i % 128;
        List<String> list;
        if ((i % 2 == 0 ? 62 : 65) != 65) {
            list = this.tags;
            try {
                ((Section) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = this.tags;
        }
        return list;
    }

    public final Map<String, Variant> getVariants() {
        int i = tickIndex + 77;
        tickCount = i % 128;
        Map<String, Variant> map;
        if ((i % 2 != 0 ? 11 : 75) != 75) {
            map = this.variants;
            try {
                int i1 = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            map = this.variants;
        }
        int i1 = tickIndex + 61;
        tickCount = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        try {
            int i2 = 17 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<AdCommand> getItems() {
        int i = tickCount + 27;
        tickIndex = i % 128;
        List<AdCommand> list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            list = this.items;
        } else {
            list = this.items;
            try {
                ((Section) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    public final Map<String, JsonSettings> getOptions() {
        int i = tickCount + 9;
        tickIndex = i % 128;
        Map<String, JsonSettings> map;
        if ((i % 2 == 0 ? 34 : 51) != 51) {
            map = this.options;
            try {
                int i1 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            map = this.options;
        }
        return map;
    }

    // Decodes an obfuscated string constant from the key tables.
    private static String decodeString(int lengthBase, short shift, int firstChar, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + intKey;
        int zero = 0;
        int step = 1;
        int fromTable;
        if (length == -1) {
            int i7 = tickIndex + 33;
            tickCount = i7 % 128;
            if (i7 % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            int i7 = tickIndex + 71;
            tickCount = i7 % 128;
            int i8 = i7 % 2;
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteKeys != null) {
                int i7 = tickCount + 97;
                tickIndex = i7 % 128;
                int i8 = i7 % 2;
                length = (byte) (byteKeys[offset + index] + intKey);
            } else {
                length = (short) (shortKeys[offset + index] + intKey);
            }
        }
        if ((length > 0 ? 4 : 40) == 4) {
            int i7 = tickCount + 5;
            tickIndex = i7 % 128;
            int i8 = i7 % 2;
            // Table read position for the second char, counting back from the end of this entry in
            // the table.
            int position = index + length - 2 + offset + ((fromTable == 0 ? 1 : zero) ^ 1);
            // The first char is firstChar + charOffset; each later char is built from the one
            // before it.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (; (step < length ? 78 : 55) == 78; step++) {
                byte[] bytes = byteKeys;
                int nextPosition;
                int value;
                if (bytes != null) {
                    int i12 = tickCount + 47;
                    tickIndex = i12 % 128;
                    if (i12 % 2 == 0) {
                        nextPosition = position + 49;
                        value = current >>> ((byte) (bytes[position] >> shift) | mask);
                    } else {
                        // Each further char adds the table value plus shift, XORed with mask, to
                        // the previous char, and the position moves back one entry.
                        nextPosition = position - 1;
                        value = current + ((byte) (bytes[position] + shift) ^ mask);
                    }
                } else {
                    short[] shorts = shortKeys;
                    nextPosition = position - 1;
                    value = current + ((short) (shorts[position] + shift) ^ mask);
                }
                current = (char) value;
                position = nextPosition;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's identity hash, skipping any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
