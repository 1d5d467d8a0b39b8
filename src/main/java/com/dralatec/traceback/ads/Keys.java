/*
 * Gathers string constants used as JSON key names; none holds state, and the private constructor
 * keeps the class from being instantiated.
 */
package com.dralatec.traceback.ads;

// JSON keys of ad requests, event extras and reserved report fields.
public final class Keys {
    /**
     * Not a literal of its own: the value comes from EventKeys, so it always equals that key.
     */
    public static final String AD_TYPE = EventKeys.KEY_AD_TYPE;
    public static final String CATEGORIES = "categories";
    public static final String CREATIVE_TYPE = "creative_type";
    public static final String EXCLUDED = "excluded";
    public static final String EXCLUSIONS = "exclusions";
    public static final String EXTRAS_KEY = "extras_key";
    /**
     * The seven reserved keys are named by ordinal and listed alphabetically, so they do not
     * appear in numeric order.
     */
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
    /**
     * Tied to EventKeys.KEY_PLACEMENT and not to the PLACEMENT literal further down.
     */
    public static final String REWARD_NAME = EventKeys.KEY_PLACEMENT;
    public static final String SECOND_EXTRA_KEY = "second_extra_key";
    public static final String SECOND_RESERVED_KEY = "second_reserved_key";
    public static final String SESSION_ID = "session_id";
    public static final String SEVENTH_RESERVED_KEY = "seventh_reserved_key";
    public static final String SIXTH_RESERVED_KEY = "sixth_reserved_key";
    public static final String SOURCE = "source";
    public static final String TAGS = "tags";
    public static final String THIRD_RESERVED_KEY = "third_reserved_key";
    public static final String TIMESTAMP = "timestamp";
    public static final String TOUCH_X = "touch_x";
    public static final String TOUCH_Y = "touch_y";

    /**
     * A pattern, not a key name: in SQL LIKE form, as KeyFilter queries are written, "%" matches
     * every string, so a filter built from it selects all keys.
     */
    public static final String ALL_KEYS = "%";
    public static final String APP_VERSION = "app_version";
    public static final String CURRENCY = "currency";
    public static final String DEVICE = "device";
    public static final String EVENTS = "events";
    public static final String EVENT_DATA = "event_data";
    public static final String EVENT_NAME = "event_name";
    public static final String EVENT_STORE = "event_store";
    public static final String HAS_ACTIVITY = "has_activity";
    public static final String NETWORK = "network";
    public static final String ORIENTATION = "orientation";
    public static final String PAGE_STORE = "page_store";
    public static final String PASS_UNHANDLED = "pass_unhandled";
    public static final String PLACEMENT = "placement";
    public static final String PREVIOUS_USER_ID = "previous_user_id";
    public static final String PRICE = "price";
    public static final String PRODUCT_ID = "product_id";
    public static final String SCREEN_DENSITY = "screen_density";
    public static final String SCREEN_HEIGHT = "screen_height";
    public static final String SCREEN_WIDTH = "screen_width";
    public static final String URL_PREFIX = "url_prefix";

    private Keys() {
    }
}
