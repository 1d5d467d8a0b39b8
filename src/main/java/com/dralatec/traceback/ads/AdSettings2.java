package com.dralatec.traceback.ads;

/**
 * The settings an AdapterRegistry is built with; nothing reads them.
 */
public final class AdSettings2 {
}
