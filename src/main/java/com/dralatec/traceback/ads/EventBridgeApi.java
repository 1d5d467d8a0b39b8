package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorAdListener;

/**
 * What a connector's script side offers its connector: it is set up once when built and then
 * follows the connector (web view JS loaded, shutdown).
 */
public interface EventBridgeApi extends ConnectorAdListener {
    void initialize();
}
