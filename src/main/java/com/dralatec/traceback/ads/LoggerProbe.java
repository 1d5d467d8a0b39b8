package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.flurry.android.FlurryAgent;

/**
 * Provider of the Flurry network: detects its SDK by FlurryAgent and creates the FlurryAdapter bridge.
 * Its class name and network key are taken from the SDK class.
 */
public final class LoggerProbe implements NetworkAdapter {

    @Override
    public final String getName() {
        return FlurryAgent.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return FlurryAgent.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new FlurryAdapter(getNetworkKey(), agent);
    }

    @Override
    public final String getNetworkKey() {
        return FlurryAgent.class.getSimpleName();
    }
}
