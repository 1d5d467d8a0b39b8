package com.dralatec.traceback.ads;

// Holds the one class of FacebookAdBridge's class lookup that the first commit reaches only through
// this accessor. Which class that is does not show in the first commit, so the lookup of its name
// fails here and FacebookAdBridge.findClass reports it as not found.
final class ReceiverCompat {
    static Class findClass() {
        throw new UnsupportedOperationException();
    }
}
