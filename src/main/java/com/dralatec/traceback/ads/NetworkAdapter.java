package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

// Detects one third-party ad SDK in the app and creates the bridge that watches it.
public interface NetworkAdapter {
    String getName();

    Class getSdkClass();

    TrackingKey getCredentials();

    NativeBridge createAdapter(IAgent agent);

    String getNetworkKey();
}
