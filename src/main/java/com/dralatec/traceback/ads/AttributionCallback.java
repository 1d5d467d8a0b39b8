package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data of one provider and the provider's device id, if it has one.
 */
interface AttributionCallback {
    void onAttribution(String providerKey, Map<String, String> data, String deviceId);
}
