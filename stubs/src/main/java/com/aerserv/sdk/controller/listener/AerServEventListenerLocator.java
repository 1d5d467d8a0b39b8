// Stand-in for AerServ's AerServEventListenerLocator: only the members this project calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;
import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String controllerId, AerServEventListener listener) {
        listeners.put(controllerId, listener);
    }
}
