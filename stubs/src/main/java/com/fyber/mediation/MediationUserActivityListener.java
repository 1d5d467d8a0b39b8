// Stand-in for Fyber's MediationUserActivityListener: only the members this project calls.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
