// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdSpot: only the members this project calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.response.AdContent;

public interface InneractiveAdSpot {
    InneractiveAdRequest getCurrentProcessedRequest();

    AdContent getAdContent();

    InneractiveUnitController getSelectedUnitController();
}
