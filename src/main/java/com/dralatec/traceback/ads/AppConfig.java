/*
 * Wraps one JSON configuration string: the constructor parses it and reads five top-level strings,
 * while getRootPages, getSettings, getSections, getNames and findNearest each build their value
 * from a nested JSON member on first use and cache it in a field. Keys for every lookup come from
 * decodeString, which combines keyChars, keyLong and the call's seed and offset. titleOf gives
 * PageMapper and the anonymous mappers the title, which is passed on to each Section and
 * Expression. The static tickIndex and tickCount are rewritten by most methods and shared by all
 * instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppConfig {
    /**
     * Shared step counters: each method adds a fixed amount to one of them and stores the sum
     * modulo 128 in the other, and some methods branch on the parity of the sum.
     */
    static int tickIndex = 1;
    static int tickCount;
    /**
     * Key table read by decodeString at offset + index and combined with keyLong and the per-call
     * seed.
     */
    private static char[] keyChars = {};
    private static long keyLong = 5451212781436914996L;
    /**
     * Parent passed to the Environment that getRootPages creates.
     */
    private Environment parent;
    /**
     * Null until getRootPages builds it, then reused.
     */
    private Environment rootPages;
    private List<String> names;
    private AdUnit2 settings;
    private Map<String, Section> sections;
    String title;
    private String subtitle;
    private String summary;
    private String link;
    private String footer;
    /**
     * Parsed source that every lazy getter reads from; stays null when the constructor's parse
     * throws.
     */
    private JSONObject json;
    /**
     * Result of findNearest; a null here, including a null result, makes the next call search
     * again.
     */
    private String cachedMatch;

    /**
     * Static access to the title for PageMapper and the anonymous mappers in this class, which
     * hold a reference to the config rather than the string.
     */
    static String titleOf(AppConfig config) {
        int i = tickIndex + 35;
        tickCount = i % 128;
        String s;
        if ((i % 2 != 0 ? 60 : 97) != 60) {
            s = config.title;
        } else {
            s = config.title;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = tickIndex + 25;
        tickCount = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    /**
     * Any failure, including malformed JSON, is caught and logged rather than thrown, so a partly
     * filled config can still be returned.
     */
    public AppConfig(String json, Environment parent) {
        try {
            this.json = new JSONObject(json);
            this.parent = parent;

            // optString returns an empty string for a missing key, so these five fields are
            // non-null whenever parsing succeeds.
            this.title = this.json.optString(decodeString('\0', 4, 0).intern());
            this.subtitle = this.json.optString(decodeString('\u2dfc', 11, 4).intern());
            this.summary = this.json.optString(decodeString('\u01b7', 7, 15).intern());
            this.link = this.json.optString(decodeString('\ua3c7', 6, 22).intern());
            this.footer = this.json.optString(decodeString('\0', 6, 28).intern());
        } catch (Throwable e) {
            // When the JSONObject constructor throws, title is still null at this point, so the
            // log call receives a null title.
            ErrorLogger.logError(this.title, decodeString('\u580d', 31, 34).intern(), e);
        }
    }

    public final String getTitle() {
        int i = tickCount + 43;
        tickIndex = i % 128;
        int i1 = i % 2;
        String s = this.title;
        int i2 = tickCount + 79;
        tickIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            ((AppConfig) null).superHashCode();
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getSubtitle() {
        int i = tickCount + 35;
        tickIndex = i % 128;
        int i1 = i % 2;
        String s = this.subtitle;
        int i2 = tickIndex + 83;
        tickCount = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            int i3 = 99 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getSummary() {
        int i = tickIndex + 37;
        tickCount = i % 128;
        int i1 = i % 2;
        String s = this.summary;
        int i2 = tickCount + 5;
        tickIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public final String getLink() {
        int i = tickIndex + 57;
        tickCount = i % 128;
        int i1 = i % 2;
        String s = this.link;
        int i2 = tickCount + 85;
        tickIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    public final String getFooter() {
        int i = tickCount + 5;
        tickIndex = i % 128;
        String s;
        if ((i % 2 == 0 ? 33 : 68) != 68) {
            s = this.footer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = this.footer;
        }
        return s;
    }

    public final Environment getRootPages() {
        int i = tickCount + 11;
        tickIndex = i % 128;
        l1: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                if (this.rootPages != null) {
                    break l1;
                }
            } else {
                Environment current = this.rootPages;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (current != null) {
                    break l1;
                }
            }
            // Each entry of the nested object becomes a PageMapper result, an Expression or null
            // on a parse failure, and the map is wrapped with parent and the flag true.
            this.rootPages = new Environment(JsonHelper.toMap(this.json.optJSONObject(decodeString('\0', 6, 65).intern()), new PageMapper(this)), this.parent, true);
            // Names from the JSON array are decoded with TextCodec and declared on the new
            // Environment only after it is stored in rootPages.
            this.rootPages.declareAll(JsonHelper.toListWith(this.json.optJSONArray(decodeString('\0', 7, 71).intern()), new JsonHelper.ElementExtractor() {
                @Override
                public final Object elementAt(JSONArray array, int index) {
                    return TextCodec.decode(array.optString(index));
                }
            }));
        }
        Environment result = this.rootPages;
        int i1 = tickCount + 15;
        tickIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int i2 = 1 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Built once from a nested object; optJSONObject yields null for a missing or non-object
     * member, and that null is what AdUnit2 receives.
     */
    public final AdUnit2 getSettings() {
        int i = tickIndex + 91;
        tickCount = i % 128;
        int i1 = i % 2;
        AdUnit2 current = this.settings;
        int i2 = 0;
        if (current == null) {
            this.settings = new AdUnit2(this.json.optJSONObject(decodeString('\0', 9, 78).intern()));
        }
        AdUnit2 result = this.settings;
        int i3 = tickIndex + 61;
        tickCount = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps each key of a nested object to a Section built from that key and its sub-object; the
     * map is cached after the first call.
     */
    public final Map<String, Section> getSections() {
        int i = tickIndex + 21;
        tickCount = i % 128;
        int i1 = i % 2;
        if (this.sections == null) {
            // The mapper reads the title through titleOf at the moment each Section is built, not
            // when the map is requested.
            this.sections = JsonHelper.toMap(this.json.optJSONObject(decodeString('\0', 9, 87).intern()), new JsonHelper.KeyValueMapper() {
                @Override
                public final Object valueFor(JSONObject object, String key) {
                    return new Section(AppConfig.titleOf(AppConfig.this), key, object.optJSONObject(key));
                }
            });
        }
        Map<String, Section> map = this.sections;
        int i2 = tickCount + 53;
        tickIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 5 : 48) != 5) {
            return map;
        }
        try {
            int i3 = 65 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the TextCodec-decoded strings of a JSON array, built on first call; if the helper
     * gives null, the next call builds it again.
     */
    public final List<String> getNames() {
        int i = tickCount + 3;
        tickIndex = i % 128;
        l1: {
            if ((i % 2 == 0 ? 82 : 4) != 4) {
                List<String> current = this.names;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (current != null) {
                    break l1;
                }
            } else if (this.names != null) {
                break l1;
            }
            this.names = JsonHelper.toListWith(this.json.optJSONArray(decodeString('\0', 8, 96).intern()), new JsonHelper.ElementExtractor() {
                @Override
                public final Object elementAt(JSONArray array, int index) {
                    return TextCodec.decode(array.optString(index));
                }
            });
        }
        List<String> list = this.names;
        int i1 = tickCount + 23;
        tickIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 67) != 67) {
            try {
                int i2 = 12 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Returns the value mapped to the highest version key that is not above the given version.
     */
    public final String findNearest(String version) {
        // Only searches while no match is cached; a found value is then returned without reading
        // the JSON again.
        if ((this.cachedMatch == null ? 78 : 85) != 85) {
            int i = tickIndex + 109;
            tickCount = i % 128;
            Map map;
            if (i % 2 != 0) {
                // The parity of the counter sum decides which of two keys names the version map;
                // if the helper returns null, the still-null cache is returned.
                map = JsonHelper.toStringMap(this.json.optJSONObject(decodeString('\0', 7, 4).intern()));
                if (map == null) {
                    return this.cachedMatch;
                }
            } else {
                map = JsonHelper.toStringMap(this.json.optJSONObject(decodeString('\0', 18, 104).intern()));
                if (map == null) {
                    return this.cachedMatch;
                }
            }
            // Sorting a copy of the keys leaves the map itself unchanged.
            List versions = new ArrayList<>(map.keySet());
            Collections.sort(versions, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ReflectLock.compareVersions((String) first, (String) second);
                }
            });
            Iterator iterator = versions.iterator();
            String match = null;
            // Every key is visited; keys for which compareVersions(version, key) is negative are
            // skipped, and each other key overwrites match, so after the ascending sort the last
            // accepted key wins. With sorted keys 1, 2, 3 and a query that compares at or above 1
            // and 2 but below 3, match ends as the value for 2.
            while (iterator.hasNext()) {
                int i1 = tickCount + 31;
                tickIndex = i1 % 128;
                String ver;
                if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                    ver = (String) iterator.next();
                    if ((ReflectLock.compareVersions(version, ver) >= 0 ? 27 : 17) == 17) {
                        continue;
                    }
                } else {
                    ver = (String) iterator.next();
                    int comparison = ReflectLock.compareVersions(version, ver);
                    int flag;
                    try {
                        ((AppConfig) null).superHashCode();
                        flag = comparison >= 0 ? 19 : 45;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (flag == 45) {
                        continue;
                    }
                }
                match = (String) map.get(ver);
                int i2 = tickCount + 7;
                tickIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            // A null match is stored too, so a failed search is retried on the next call.
            this.cachedMatch = match;
        }
        return this.cachedMatch;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(char seed, int length, int offset) {
        int i2 = tickCount + 83;
        tickIndex = i2 % 128;
        int i3 = i2 % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 76 : 35) != 35) {
            int i5 = tickCount + 77;
            tickIndex = i5 % 128;
            if ((i5 % 2 == 0 ? 10 : 52) != 52) {
                chars[index] = (char) (int) (keyChars[offset % index] % (index + keyLong) * seed);
                index += 52;
                continue;
            }
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ seed);
            index++;
        }
        return new String(chars);
    }

    /**
     * Returns Object's identity hash, skipping any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
