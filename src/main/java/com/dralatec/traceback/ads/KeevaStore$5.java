package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class KeevaStore$5 extends SafeRunnable {
    private KeevaStore store;
    private String key;
    private KeevaStore.JsonResultListener<?, ?> listener;

    KeevaStore$5(KeevaStore keevaStore, String key) {
        this.store = keevaStore;
        this.key = key;
        listener = null;
    }

    @Override
    public final void safeRun() {
        this.store.removeKey(this.key);
        KeevaStore.cycleOffset = (KeevaStore.cycleIndex + 7) % 128;
        if ((KeevaStore.cycleIndex + 7) % 2 != 0) return;
    }
}
