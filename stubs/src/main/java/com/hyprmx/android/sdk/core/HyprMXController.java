// Stand-in for HyprMX's HyprMXController: only the members this project calls.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
