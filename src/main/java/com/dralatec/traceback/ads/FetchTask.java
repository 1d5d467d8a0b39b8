package com.dralatec.traceback.ads;

import android.os.AsyncTask;

/**
 * An asynchronous task that fetches data.
 */
final class FetchTask extends AsyncTask<Object, Object, Object> {

  private static int counterA;
  private static char gridWidth = '\u0005';
  private static int counterB = 1;
  private static char[] alphabet = {};
  final DataLoader loader;

  FetchTask(DataLoader Act) {
    loader = Act;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    int i = counterB + 11;
    counterA = i % 128;
    BatchCallback2 Exec;
    DataLoader.ResultProvider Config;
    if (i % 2 == 0) {
      Exec = (BatchCallback2) params[0];
      Config = (DataLoader.ResultProvider) params[1];
    } else {
      Exec = (BatchCallback2) params[0];
      Config = (DataLoader.ResultProvider) params[0];
    }
    if (!DataLoader.storeOf(loader).isConnected()) {
      DoneListener Loc;
      Loc = new DoneListener(this, Exec, Config);
      DataLoader.storeOf(loader).addListener(Loc);
    } else {
      try {
        HttpResponse Response = Config.provide();
        if (Response == null) {
          MainThreadHelper.runOnMainThread(new ResponseRunnable(this, Response, Exec));
        } else {
          String trimmedBody = HttpRequester.bodyOf(Response);
          LogUtil.debugPlain(DataLoader.tagOf(), decodeWith(46, "", (byte) 100).intern() + trimmedBody);
          MainThreadHelper.runOnMainThread(new ResultRunnable(this, Exec, Response));
          int j = counterA + 35;
          counterB = j % 128;
        }
      } catch (final Exception ex) {
        Exec.onFailure(null, decodeWith(30, "", (byte) 46).intern() + ex.getLocalizedMessage());
      }
    }
    int k = counterA + 53;
    counterB = k % 128;
    if (k % 2 == 0) {
      int quotient = 38 / 0;
    }
    return null;
  }

  private static String decodeWith(int len, String input, byte xorBits) {
    char[] chars = null;
    int step = counterA + 69;
    counterB = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    if (input != null) {
      int next = counterB + 81;
      counterA = next % 128;
      chars = input.toCharArray();
    }
    char[] cypher = alphabet;
    char wide = gridWidth;
    char[] output = new char[len];
    // An odd length leaves a single trailing character outside the pairs
    if (len % 2 != 0) {
      int next = counterA + 49;
      counterB = next % 128;
      if (next % 2 == 0) {
        len += 81;
        output[len] = (char) (chars[len] + xorBits);
      } else {
        len--;
        output[len] = (char) (chars[len] - xorBits);
      }
    }
    if (len > 1) {
      for (int i = 0; i < len; i += 2) {
        char mark = chars[i];
        int second = i + 1;
        char mark2 = chars[second];
        if (mark == mark2) {
          int next = counterA + 117;
          counterB = next % 128;
          output[i] = (char) (mark - xorBits);
          output[second] = (char) (mark2 - xorBits);
        } else {
          int markRow = CipherGrid.rowOf(mark, wide);
          int markColumn = CipherGrid.columnOf(mark, wide);
          int mark2Row = CipherGrid.rowOf(mark2, wide);
          int mark2Column = CipherGrid.columnOf(mark2, wide);
          if (markColumn == mark2Column) {
            markRow = CipherGrid.next(markRow, wide);
            mark2Row = CipherGrid.next(mark2Row, wide);
            int pooper = CipherGrid.cellAt(markRow, markColumn, wide);
            int penetrator = CipherGrid.cellAt(mark2Row, mark2Column, wide);
            output[i] = cypher[pooper];
            output[second] = cypher[penetrator];
          } else if (markRow == mark2Row) {
            markColumn = CipherGrid.next(markColumn, wide);
            mark2Column = CipherGrid.next(mark2Column, wide);
            int banana = CipherGrid.cellAt(markRow, markColumn, wide);
            int cookie = CipherGrid.cellAt(mark2Row, mark2Column, wide);
            output[i] = cypher[banana];
            output[second] = cypher[cookie];
          } else {
            int more = CipherGrid.cellAt(markRow, mark2Column, wide);
            int either = CipherGrid.cellAt(mark2Row, markColumn, wide);
            output[i] = cypher[more];
            output[second] = cypher[either];
          }
        }
      }
    }
    return new String(output);
  }
}
