package com.dralatec.traceback.ads;

// JSON keys of ad requests, event extras and reserved report fields.
public final class Keys {
    public static final String AD_TYPE = "ad_type";
    public static final String CATEGORIES = "categories";
    public static final String CREATIVE_TYPE = "creative_type";
    public static final String EXCLUDED = "excluded";
    public static final String EXCLUSIONS = "exclusions";
    public static final String EXTRAS_KEY = "extras_key";
    public static final String FIFTH_RESERVED_KEY = "fifth_reserved_key";
    public static final String FIRST_EXTRA_KEY = "first_extra_key";
    public static final String FIRST_RESERVED_KEY = "first_reserved_key";
    public static final String FOURTH_RESERVED_KEY = "fourth_reserved_key";
    public static final String ID = "id";
    public static final String IDS = "ids";
    public static final String KEYWORD = "keyword";
    public static final String KEYWORDS = "keywords";
    public static final String NAMES = "names";
    public static final String REGIONS = "regions";
    public static final String REWARD_NAME = "reward_name";
    public static final String SECOND_EXTRA_KEY = "second_extra_key";
    public static final String SECOND_RESERVED_KEY = "second_reserved_key";
    public static final String SESSION_ID = "session_id";
    public static final String SEVENTH_RESERVED_KEY = "seventh_reserved_key";
    public static final String SIXTH_RESERVED_KEY = "sixth_reserved_key";
    public static final String SOURCE = "source";
    public static final String TAGS = "tags";
    public static final String THIRD_RESERVED_KEY = "third_reserved_key";
    public static final String TIMESTAMP = "timestamp";

    private Keys() {
    }
}
