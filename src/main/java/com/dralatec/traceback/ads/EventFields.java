package com.dralatec.traceback.ads;

// Event fields that EventDispatcher moves from the event into its extras.
public final class EventFields {
    public static final String MOVED_KEY_PRIMARY = "moved_key_primary";
    public static final String MOVED_KEY_SECONDARY = "moved_key_secondary";
    public static final String MOVED_KEY_TERTIARY = "moved_key_tertiary";

    private EventFields() {
    }
}
