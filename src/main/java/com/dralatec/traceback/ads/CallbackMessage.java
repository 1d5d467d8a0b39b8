package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// A message a connector posts to itself (EventBridge.onCallbackReceived) to run on its own thread.
public abstract class CallbackMessage extends SafeRunnable {
}
