package com.dralatec.traceback.ads;

/**
 * A {@link HookTarget} told before and after a hooked method runs.
 */
public interface HookCallback extends HookTarget {
    void beforeMethod(HookParam param);

    void afterMethod(HookParam param);
}
