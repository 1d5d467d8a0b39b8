package com.dralatec.traceback.ads;

import java.util.List;

// Where a bridge's listener proxies send the SDK callbacks: a named script function with its arguments.
public interface CallContext {
    void callFunction(String name, List<Object> args);
}
