package com.dralatec.traceback.ads;

// Gives FacebookAdBridge's class lookup the one class that it reaches only through this accessor.
// Which class that is is not known, so the lookup fails here and FacebookAdBridge.findClass reports
// it as not found.
final class ReceiverCompat {
    static Class findClass() {
        throw new UnsupportedOperationException();
    }
}
