package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.fyber.Fyber;

/**
 * Provider of the Fyber network: detects its SDK by Fyber and creates the FyberBridge bridge.
 * Its class name and network key are taken from the SDK class.
 */
public final class TimerProbe implements NetworkAdapter {

    @Override
    public final String getName() {
        return Fyber.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return Fyber.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new FyberBridge(getNetworkKey(), agent);
    }

    @Override
    public final String getNetworkKey() {
        return Fyber.class.getSimpleName();
    }
}
