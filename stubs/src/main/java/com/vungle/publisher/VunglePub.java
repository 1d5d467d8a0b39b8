// Stand-in for the Vungle SDK's VunglePub: only the members this project calls.
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final List<EventListener> eventListeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return instance;
    }

    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }
}
