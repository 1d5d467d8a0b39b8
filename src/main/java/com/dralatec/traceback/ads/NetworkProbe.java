package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.adcolony.sdk.AdColony;

/**
 * Provider of the AdColony network: detects its SDK by AdColony and creates the AdColonyAdapter bridge.
 * Its class name and network key are taken from the SDK class.
 */
public final class NetworkProbe implements NetworkAdapter {

    @Override
    public final String getName() {
        return AdColony.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new AdColonyAdapter(getNetworkKey(), agent);
    }

    @Override
    public final String getNetworkKey() {
        return AdColony.class.getSimpleName();
    }
}
