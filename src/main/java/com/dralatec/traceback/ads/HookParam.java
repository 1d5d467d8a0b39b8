package com.dralatec.traceback.ads;

/**
 * The call a {@link HookCallback} is told about.
 */
public final class HookParam {
}
