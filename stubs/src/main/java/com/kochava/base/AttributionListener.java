// Stand-in for the Kochava SDK's AttributionListener: only the members this project calls.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
