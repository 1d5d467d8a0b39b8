package com.dralatec.traceback.ads;

/**
 * Tells whether the ad SDK classes are linked into this build, so that they are reached through
 * class literals rather than looked up by name with Class.forName.
 */
final class Prode {
    private Prode() {
    }

    static boolean hasDirectAccess() {
        return true;
    }
}
