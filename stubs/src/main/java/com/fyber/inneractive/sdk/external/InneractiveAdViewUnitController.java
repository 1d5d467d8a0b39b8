// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveAdViewUnitController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveAdViewUnitController implements InneractiveUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
