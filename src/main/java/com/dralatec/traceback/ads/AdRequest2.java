package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequest2 extends ParamUtils implements Invocable {
    private static String errorTag;
    private Advertising.CreativeType creativeType;
    private List<String> names = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> keywords = new ArrayList<>();
    private List<String> exclusions = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private List<String> regions = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    // Copies every non-empty value of list into target, skipping values already present.
    private static void appendUnique(List<String> list, List<String> target) {
        if (list == null) {
            return;
        }
        for (String value : list) {
            if ((target != null) && !TextUtils.isEmpty(value)) {
                if (!target.contains(value)) {
                    target.add(value);
                }
            }
        }
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.creativeType != null) {
                json.put(Keys.CREATIVE_TYPE, this.creativeType.getValue());
            }
            if (this.names.size() > 0) {
                json.put(Keys.NAMES, new JSONArray(this.names));
            }
            if (this.ids.size() > 0) {
                if (this.ids.size() > 1) {
                    json.put(Keys.ID, this.ids.get(0));
                    json.put(Keys.IDS, new JSONArray(this.ids));
                } else {
                    json.put(Keys.ID, this.ids.get(0));
                }
            }
            if (this.keywords.size() > 0) {
                if (this.keywords.size() > 1) {
                    json.put(Keys.KEYWORD, this.keywords.get(0));
                    json.put(Keys.KEYWORDS, new JSONArray(this.keywords));
                } else {
                    json.put(Keys.KEYWORD, this.keywords.get(0));
                }
            }
            if (this.exclusions.size() > 0) {
                json.put(Keys.EXCLUSIONS, new JSONArray(this.exclusions));
            }
            if (this.categories.size() > 0) {
                json.put(Keys.CATEGORIES, new JSONArray(this.categories));
            }
            if (this.regions.size() > 0) {
                json.put(Keys.REGIONS, new JSONArray(this.regions));
            }
            if (this.tags.size() > 0) {
                json.put(Keys.TAGS, new JSONArray(this.tags));
            }
        } catch (JSONException e) {
            LogUtil.errorWithoutChecks(errorTag, decodeString('\u0000', 32, 0).intern(), e);
        }
        return json;
    }

    static void initStatics() {
        decodeTable = new char[]{};
        decodeKey = 4093396789994091769L;
    }

    private static long decodeKey;
    private static char[] decodeTable;

    static {
        AdRequest2.initStatics();
        errorTag = decodeString('\u0000', 20, 253).intern();
    }

    // Decodes len chars from decodeTable starting at offset, XORed with a position-dependent key.
    private static String decodeString(char xorChar, int len, int offset) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (decodeTable[offset + i] ^ (i * decodeKey) ^ xorChar);
        }
        return new String(chars);
    }

    @Override
    public final Object invoke(String methodName, List<Object> cargs, CallContext callContext, Environment env) {
        switch (methodName.hashCode()) {
            case -1836320845:
                if (methodName.equals(decodeString('\u0000', 12, 32).intern())) {
                    String name = getTypedElement(cargs, 0, String.class);
                    if (this.names != null && !TextUtils.isEmpty(name) && !this.names.contains(name)) {
                        this.names.add(name);
                    }
                }
                break;
            case -138999055:
                if (methodName.equals(decodeString('\u1c41', 16, 44).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.names);
                }
                break;
            case -829387892:
                if (methodName.equals(decodeString('\u6a97', 10, 60).intern())) {
                    String id = getTypedElement(cargs, 0, String.class);
                    if (this.ids != null && !TextUtils.isEmpty(id) && !this.ids.contains(id)) {
                        this.ids.add(id);
                    }
                }
                break;
            case -1255404982:
                if (methodName.equals(decodeString('\u1b99', 14, 70).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.ids);
                }
                break;
            case -1655555110:
                if (methodName.equals(decodeString('\u0000', 11, 84).intern())) {
                    String keyword = getTypedElement(cargs, 0, String.class);
                    if (this.keywords != null && !TextUtils.isEmpty(keyword) && !this.keywords.contains(keyword)) {
                        this.keywords.add(keyword);
                    }
                }
                break;
            case -270474344:
                if (methodName.equals(decodeString('\u0000', 15, 95).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.keywords);
                }
                break;
            case -1833890347:
                if (methodName.equals(decodeString('\u9bd5', 11, 110).intern())) {
                    String exclusion = getTypedElement(cargs, 0, String.class);
                    if (this.exclusions != null && !TextUtils.isEmpty(exclusion) && !this.exclusions.contains(exclusion)) {
                        this.exclusions.add(exclusion);
                    }
                }
                break;
            case -1790951405:
                if (methodName.equals(decodeString('\u0000', 15, 121).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.exclusions);
                }
                break;
            case 2104387294:
                if (methodName.equals(decodeString('\u7a4d', 18, 136).intern())) {
                    String category = getTypedElement(cargs, 0, String.class);
                    if (this.categories != null && !TextUtils.isEmpty(category) && !this.categories.contains(category)) {
                        this.categories.add(category);
                    }
                }
                break;
            case -1071125348:
                if (methodName.equals(decodeString('\u0000', 22, 154).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.categories);
                }
                break;
            case -747967915:
                if (methodName.equals(decodeString('\u0000', 10, 176).intern())) {
                    String region = getTypedElement(cargs, 0, String.class);
                    if (this.regions != null && !TextUtils.isEmpty(region) && !this.regions.contains(region)) {
                        this.regions.add(region);
                    }
                }
                break;
            case -189277037:
                if (methodName.equals(decodeString('\u0000', 14, 186).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.regions);
                }
                break;
            case 177098421:
                if (methodName.equals(decodeString('\uf369', 11, 200).intern())) {
                    String tag = getTypedElement(cargs, 0, String.class);
                    if (this.tags != null && !TextUtils.isEmpty(tag) && !this.tags.contains(tag)) {
                        this.tags.add(tag);
                    }
                }
                break;
            case 1758597363:
                if (methodName.equals(decodeString('\u0000', 15, 211).intern())) {
                    appendUnique(getTypedElement(cargs, 0, List.class), this.tags);
                }
                break;
            case 20418827:
                if (methodName.equals(decodeString('\uaf02', 15, 226).intern())) {
                    Advertising.CreativeType creativeType = getTypedElement(cargs, 0, Advertising.CreativeType.class);
                    if (creativeType != null) {
                        this.creativeType = creativeType;
                    }
                }
                break;
            case 1947965186:
                if (methodName.equals(decodeString('\ufe50', 12, 241).intern())) {
                    return this.toJson();
                }
                break;
            default:
                break;
        }
        return null;
    }
}
