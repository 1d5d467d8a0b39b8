/*
 * Reads typed values from the settings JSON held by BaseSettings, each under its own key with a
 * fallback when the key is missing. Both getter flags default to true, the depths to 0 and the key
 * lists to a new empty list. An empty settings object therefore gives enabled getters and empty,
 * zero-depth searches.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the web view client search: whether the platform getters are trusted, and the class-name
 * prefixes and depths of the field search.
 */
public final class HookConfig extends BaseSettings {
    private static final String CLIENT_GETTER_ENABLED = "client_getter_enabled";
    private static final String CHROME_GETTER_ENABLED = "chrome_getter_enabled";
    private static final String PRIMARY_KEYS = "primary_keys";
    private static final String PRIMARY_DEPTH = "primary_depth";
    private static final String SECONDARY_KEYS = "secondary_keys";
    private static final String SECONDARY_DEPTH = "secondary_depth";

    public HookConfig(Metrics metrics) {
        setMetrics(metrics);
    }

    public final boolean isEnabled() {
        return getSettings().optBoolean(CLIENT_GETTER_ENABLED, true);
    }

    public final boolean isChromeEnabled() {
        return getSettings().optBoolean(CHROME_GETTER_ENABLED, true);
    }

    public final List<String> getPrimaryKeys() {
        return JsonHelper.getStringList(getSettings(), PRIMARY_KEYS, new ArrayList<String>());
    }

    public final int getPrimaryDepth() {
        // optInt also falls back to 0 when the stored value cannot be read as a number.
        return getSettings().optInt(PRIMARY_DEPTH, 0);
    }

    public final List<String> getSecondaryKeys() {
        return JsonHelper.getStringList(getSettings(), SECONDARY_KEYS, new ArrayList<String>());
    }

    public final int getSecondaryDepth() {
        return getSettings().optInt(SECONDARY_DEPTH, 0);
    }
}
