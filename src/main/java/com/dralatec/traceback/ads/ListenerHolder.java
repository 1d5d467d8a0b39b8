package com.dralatec.traceback.ads;

// A proxy that stands in for an ad SDK's listener and hands back the listener it wraps.
public interface ListenerHolder {
    Object getListener();
}
