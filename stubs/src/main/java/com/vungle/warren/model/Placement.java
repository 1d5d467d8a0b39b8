// Stand-in for the Vungle SDK's Placement: only the members this project calls.
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;

    public boolean isIncentivized() {
        return incentivized;
    }
}
