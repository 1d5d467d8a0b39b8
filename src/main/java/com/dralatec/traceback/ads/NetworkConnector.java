package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;

/**
 * The connector of one ad network: its bridge, its key and the network's document, which holds the
 * network's scripts; a WebViewAdConnector runs them.
 */
final class NetworkConnector extends AbstractConnector {
    private String networkKey;
    private NativeBridge bridge;
    private TrackingKey credentials;
    private WebViewAdConnector scriptConnector;

    NetworkConnector(Context context, IAgent agent, String networkKey, NativeBridge bridge, TrackingKey credentials) {
        super(context, agent);
        this.networkKey = networkKey;
        this.bridge = bridge;
        this.credentials = credentials;
    }

    /**
     * Starts the script connector and loads the network's document, as its remote config and as its
     * scripts: the stored copy at once, the fresh one when it comes. A network without a document only
     * has its bridge.
     */
    final void load() {
        this.scriptConnector = new WebViewAdConnector(this, this.bridge);
        addAdListener(this.scriptConnector);
        if (this.credentials == null) {
            return;
        }
        loadRemoteConfig(null, this.credentials.build(), this.credentials.normalize());
        loadWebViewJs(null, this.credentials.build(), this.credentials.normalize());
        if (getWebViewJs() != null) {
            this.scriptConnector.onWebViewJsLoaded();
        }
    }

    final WebViewAdConnector getScriptConnector() {
        return this.scriptConnector;
    }

    @Override
    public String getConnectorName() {
        return this.networkKey;
    }

    /**
     * The version of the scripts that run for the network's SDK version (null before they are loaded).
     */
    @Override
    public String getConnectorVersion() {
        return this.scriptConnector != null ? this.scriptConnector.getScriptVersion() : null;
    }

    @Override
    public String getVersion() {
        return getConnectorVersion();
    }

    @Override
    public String getIntegrationId() {
        return this.networkKey;
    }

    @Override
    public String getTag() {
        return this.networkKey;
    }

    @Override
    public String getSdkVersion() {
        return this.bridge.getName2();
    }
}
