package com.dralatec.traceback.ads;

// Told by ConnectivityReceiver when the network is back.
public interface ConfigChangeListener {
    void onChanged();
}
