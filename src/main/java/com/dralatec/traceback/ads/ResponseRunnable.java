/*
 * Reports a request that produced no usable response as a failure on the callback. FetchTask posts
 * it through MainThreadHelper only when the provider returned null, so in that path the response
 * passed to onFailure is null and the code is -1. safeRun is invoked through SafeRunnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a response and its status code, or -1 without a response, to the callback.
 */
final class ResponseRunnable extends SafeRunnable {

  private static int counterB = 1;
  private static long seedKey = -3806675270176357733L;
  private static int counterA;
  private FetchTask parentTask;
  private HttpResponse result;
  private BatchCallback2 listener;

  ResponseRunnable(FetchTask task, HttpResponse resp, BatchCallback2 exec) {
    parentTask = task;
    result = resp;
    listener = exec;
  }

  @Override public final void safeRun() throws Exception {
    int i = counterB + 17;
    counterA = i % 128;
    boolean hasResult;
    if (i % 2 != 0) {
      HttpResponse response = result;
      int length = ((Object[]) null).length;
      hasResult = response != null;
    } else {
      hasResult = result != null;
    }
    // Stays -1 when there is no response, so the message always ends with a number.
    int responseCode = -1;
    if (hasResult) {
      int j = counterB + 59;
      counterA = j % 128;
      responseCode = result.getStatusCode();
      if (j % 2 != 0) {
        ((ResponseRunnable) null).superHashCode();
      }
    }
    // The failure message is a decoded prefix followed by the status code, and the response itself
    // is passed along with it.
    listener.onFailure(result, decode("").intern() + responseCode);
  }

  /**
   * Uses the same scheme as DataLoader.decode with this class's own seedKey. The first four
   * characters after shuffling only mix the rest and are dropped from the result.
   */
  private static String decode(
      String paramString) {
    char[] localObject = null;
    if (paramString != null) {
      int i = counterA + 65;
      counterB = i % 128;
      localObject = paramString.toCharArray();
      if (i % 2 == 0) {
        int quotient = 75 / 0;
      }
    }
    localObject = CharShuffler.shuffle(seedKey, localObject);
    for (int j = 4; j < localObject.length; j++) {
      int k = counterA + 121;
      counterB = k % 128;
      localObject[j] = ((char) (localObject[j] ^ localObject[(j % 4)] ^ (j - 4) * seedKey));
    }
    return new String(localObject, 4, localObject.length - 4);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
