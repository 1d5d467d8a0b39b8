// Stand-in for the Keeva library's KeevaConfig: only the members this project calls.
package com.dralatec.keeva;

public final class KeevaConfig {
    public static boolean logDebug = false;

    private KeevaConfig() {
    }
}
