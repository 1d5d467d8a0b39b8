package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

final class RegisterRunnable extends SafeRunnable {
    private AttributionTracker2 owner;
    private AttributionCallback callback;

    RegisterRunnable(AttributionTracker2 tracker, AttributionCallback callback) {
        this.owner = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            Field staticInstanceField = owner.fieldLookup.getFieldHelper()
                .findField(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            staticInstanceField.setAccessible(true);
            Object tracker = staticInstanceField.get(null);

            List<String> methodNames = Arrays.asList(AttributionTracker2.decodeString("", '\u04b0', "", "", 1488365215).intern());

            HookHandle handle;
            ReflectFieldFilter fieldFilter = new ReflectFieldFilter(owner);
            if (owner.hasSecondaryClass()) {
                handle = owner.proxyFactory.getFinder().findClient(tracker,
                    new AttributionTracker2.UpdateHookCallback(owner),
                    fieldFilter,
                    methodNames, 4, false);
                if (handle == null) {
                    return;
                }

                AttributionUpdateListener callback1 = (AttributionUpdateListener) handle.getValue();
                if (!(callback1 instanceof AttributionTracker2.UpdateListenerWrapper)) {
                    handle.setValue(owner.new UpdateListenerWrapper(callback1, callback));
                }
            } else if (owner.hasPrimaryClass()) {
                handle = owner.proxyFactory.getFinder().findClient(tracker,
                    new AttributionTracker2.AttributionHookCallback(owner),
                    fieldFilter,
                    methodNames, 4, false);
                if (handle == null) return;

                AttributionListener callback1 = (AttributionListener) handle.getValue();
                if (!(callback1 instanceof AttributionTracker2.AttributionListenerWrapper)) {
                    handle.setValue(owner.new AttributionListenerWrapper(callback1, callback));
                }
            }

        } catch (Throwable throwable) {
            ErrorLogger2.logWithCaller(AttributionTracker2.decodeString("", '\ubb12', "", "", 0).intern(),
                AttributionTracker2.decodeString("", '\0', "", "", 485621677).intern(),
                AttributionTracker2.decodeString("", '\0', "", "", -2112257758).intern(), throwable);
        }
    }

}
