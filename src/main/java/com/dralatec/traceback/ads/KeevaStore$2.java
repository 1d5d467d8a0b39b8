package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class KeevaStore$2 extends SafeRunnable {
    private KeevaStore store;
    private String key;
    private String value;
    private KeevaStore.JsonResultListener<?, ?> listener;

    KeevaStore$2(KeevaStore keevaStore, String key, String value) {
        this.store = keevaStore;
        this.key = key;
        this.value = value;
        listener = null;
    }

    @Override
    public final void safeRun() {
        this.store.putKeyWithTimestamp(this.key, this.value);
        KeevaStore.cycleOffset = (KeevaStore.cycleIndex + 7) % 128;
        if ((KeevaStore.cycleIndex + 7) % 2 != 0) return;
    }
}
