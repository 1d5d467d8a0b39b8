/*
 * Abstract accessors a connector implementation must supply: its Context and IAgent, the app's
 * custom ad data and ad field names, identifying name, version and tag strings, its remote config
 * JSON and its web view script text.
 */
package com.dralatec.traceback;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

// A connector: the SDK's watcher of one ad network, run by the network's scripts.
public abstract class DralatecConnector {
    public abstract Context getContext();

    public abstract IAgent getAgent();

    public abstract DralatecAdsCustomData getAdsCustomData();

    public abstract List<String> getAdFields();

    public abstract String getConnectorName();

    public abstract String getConnectorVersion();

    public abstract String getFullSdkVersion();

    public abstract String getIntegrationId();

    public abstract JSONObject getRemoteConfig();

    public abstract String getTag();

    public abstract String getVersion();

    public abstract String getWebViewJs();
}
