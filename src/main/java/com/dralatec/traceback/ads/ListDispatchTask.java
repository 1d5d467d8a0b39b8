/*
 * Bundles a dispatcher and a list of items into a runnable that, when run, hands the dispatcher's
 * entry and the list to BatchEntry.dispatchItems.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListDispatchTask extends SafeRunnable {
    private List items;
    private BatchDispatcher outer;

    ListDispatchTask(BatchDispatcher dispatcher, List list) {
        this.outer = dispatcher;
        this.items = list;
    }

    @Override
    public void safeRun() {
        BatchEntry.dispatchItems(this.outer.entry, this.items);
    }
}
