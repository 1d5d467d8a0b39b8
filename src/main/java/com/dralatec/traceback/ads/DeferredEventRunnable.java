/*
 * Replays one stored event on its EventRelay's connector. safeRun calls deliverAd with the stored
 * name and arguments, the second flag false, and the third set to the mainThread value given at
 * construction.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class DeferredEventRunnable
extends CallbackMessage {
    private boolean mainThread;
    private String eventName;
    private EventRelay owner;
    private List args;

    DeferredEventRunnable(EventRelay eventRelay, String eventName, boolean mainThread, List args) {
        this.owner = eventRelay;
        this.eventName = eventName;
        this.mainThread = mainThread;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        this.owner.connector.deliverAd(this.eventName, false, this.mainThread, this.args);
    }
}
