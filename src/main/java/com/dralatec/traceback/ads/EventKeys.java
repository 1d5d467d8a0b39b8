/*
 * Holds one flat set of string constants: event names such as the AD_ and ON_ACTIVITY_ families,
 * listener names, and JSON field names with a KEY_ prefix. Each value is the lowercase form of its
 * constant's name, except AD_TYPE, which aliases KEY_AD_TYPE. They are compile-time constants, so
 * Java copies the literal into every class that uses them. Changing a value therefore reaches a
 * caller only once that caller is recompiled, and it also changes the names written into stored
 * and uploaded events.
 */
package com.dralatec.traceback.ads;

// Names of the events and JSON keys shared by the connectors, the scripts and the event reports.
public final class EventKeys {
    /**
     * Renaming a value splits events logged before and after the change, because reports still
     * waiting in storage keep the old string.
     */
    public static final String ACTIVITY_PAUSED = "activity_paused";
    public static final String ACTIVITY_RESUMED = "activity_resumed";
    public static final String AD_CANCELLED = "ad_cancelled";
    public static final String AD_CLICKED = "ad_clicked";
    public static final String AD_CLICK_REPORTED = "ad_click_reported";
    public static final String AD_DISMISSED = "ad_dismissed";
    public static final String AD_DISPLAYED = "ad_displayed";
    public static final String AD_ERROR = "ad_error";
    public static final String AD_FAILED = "ad_failed";
    public static final String AD_IMPRESSION = "ad_impression";
    public static final String AD_LEFT_APP = "ad_left_app";
    public static final String AD_LOADED = "ad_loaded";
    public static final String AD_MUTE = "ad_mute";
    public static final String AD_OPENED = "ad_opened";
    public static final String AD_PAUSE = "ad_pause";
    public static final String AD_PREFETCH = "ad_prefetch";
    public static final String AD_PREPROCESSED = "ad_preprocessed";
    public static final String AD_REQUEST = "ad_request";
    public static final String AD_RESUME = "ad_resume";
    public static final String AD_REWARDED = "ad_rewarded";
    public static final String AD_SHOWN = "ad_shown";
    public static final String AD_SKIPPED = "ad_skipped";
    public static final String AD_STARTED = "ad_started";
    public static final String AD_STOPPED = "ad_stopped";
    public static final String AD_TAP = "ad_tap";
    /**
     * Not a separate key: it resolves to the same string as KEY_AD_TYPE, so a field written under
     * either name is read back under the other.
     */
    public static final String AD_TYPE = EventKeys.KEY_AD_TYPE;
    public static final String AD_VIDEO_END = "ad_video_end";
    public static final String ARG_PREFIX = "arg_prefix";
    public static final String CONNECTOR_NAME = "connector_name";
    public static final String CONNECTOR_VERSION = "connector_version";
    public static final String COUNT_AD_IMPRESSION = "count_ad_impression";
    public static final String ENTRY_EXTRA = "entry_extra";
    public static final String ENTRY_ID = "entry_id";
    public static final String EXTEND_AD_TIMEOUT = "extend_ad_timeout";
    public static final String FULL_SDK_VERSION = "full_sdk_version";
    public static final String KEYS_CONFIG = "keys_config";
    public static final String KEY_ADVERTISER_ID = "key_advertiser_id";
    public static final String KEY_ADVERTISER_ID_TYPE = "key_advertiser_id_type";
    /**
     * CrossPromotionTracker fills KEY_AD_ID, KEY_AD_TYPE, KEY_PLACEMENT and KEY_TIMESTAMP for each
     * event it builds, with the ad id taken from an identity hash.
     */
    public static final String KEY_AD_ID = "key_ad_id";
    public static final String KEY_AD_TYPE = "key_ad_type";
    public static final String KEY_DISPLAYED = "key_displayed";
    public static final String KEY_ELAPSED = "key_elapsed";
    public static final String KEY_FALLBACK_ID = "key_fallback_id";
    public static final String KEY_FORCE = "key_force";
    public static final String KEY_HOST = "key_host";
    public static final String KEY_INTERNAL = "key_internal";
    public static final String KEY_PLACEMENT = "key_placement";
    public static final String KEY_PRIMARY_ID = "key_primary_id";
    public static final String KEY_REPLAY = "key_replay";
    public static final String KEY_SAVED = "key_saved";
    public static final String KEY_SOURCE_URL = "key_source_url";
    /**
     * Holds milliseconds since the epoch, as CrossPromotionTracker puts them from
     * System.currentTimeMillis.
     */
    public static final String KEY_TIMESTAMP = "key_timestamp";
    public static final String KEY_TRACKABLE = "key_trackable";
    public static final String LISTENER_ADDED = "listener_added";
    public static final String LISTENER_HIDDEN = "listener_hidden";
    public static final String LISTENER_INTERACTION = "listener_interaction";
    public static final String LISTENER_MESSAGE = "listener_message";
    public static final String LISTENER_REMOVED = "listener_removed";
    public static final String LISTENER_SHOWN = "listener_shown";
    public static final String LISTENER_UPDATED = "listener_updated";
    public static final String MARK_ACTIVE = "mark_active";
    public static final String ON_ACTIVITY_CREATED = "on_activity_created";
    public static final String ON_ACTIVITY_DESTROYED = "on_activity_destroyed";
    public static final String ON_ACTIVITY_PAUSED = "on_activity_paused";
    public static final String ON_ACTIVITY_RESUMED = "on_activity_resumed";
    public static final String ON_ACTIVITY_SAVE_INSTANCE_STATE = "on_activity_save_instance_state";
    public static final String ON_ACTIVITY_STARTED = "on_activity_started";
    public static final String ON_ACTIVITY_STOPPED = "on_activity_stopped";
    public static final String ON_APP_RETURNED_TO_FOREGROUND = "on_app_returned_to_foreground";
    public static final String ON_APP_SENT_TO_BACKGROUND = "on_app_sent_to_background";
    public static final String PAYLOAD = "payload";
    public static final String PROCESS_AD_EVENT = "process_ad_event";
    public static final String QUERY_PARAMS_CONFIG = "query_params_config";
    public static final String REGEX_CONFIG = "regex_config";

    /**
     * This group holds names not tied to a single ad; ErrorReporter2 logs SESSION_STARTED from
     * startSession and USER_ID_CHANGED from reportUserIdChange.
     */
    public static final String CONNECTOR_STATUS = "connector_status";
    public static final String PURCHASE = "purchase";
    public static final String SESSION_STARTED = "session_started";
    public static final String TAGS_ADDED = "tags_added";
    public static final String TAGS_REMOVED = "tags_removed";
    public static final String USER_ID_CHANGED = "user_id_changed";

    /**
     * Private so the class serves only as a namespace and is never instantiated.
     */
    private EventKeys() {
    }
}
