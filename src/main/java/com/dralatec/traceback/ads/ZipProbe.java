package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

/**
 * Provider of the Verizon network: detects its SDK by VASAds and creates the VerizonAdapter bridge.
 * Its class name and network key are taken from the SDK class.
 */
public final class ZipProbe implements NetworkAdapter {

    @Override
    public final String getName() {
        return VASAds.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return VASAds.class;
    }

    @Override
    public final TrackingKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new VerizonAdapter(getNetworkKey(), agent);
    }

    @Override
    public final String getNetworkKey() {
        return VASAds.class.getSimpleName();
    }
}
