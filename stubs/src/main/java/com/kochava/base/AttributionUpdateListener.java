// Stand-in for the Kochava SDK's AttributionUpdateListener: only the members this project calls.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
