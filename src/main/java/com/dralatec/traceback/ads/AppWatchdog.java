package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Base thread watch utility to support other monitors.
 */
public abstract class AppWatchdog {
    private static char cipherKey = '\u0006';
    private static char[] cipherAlphabet = {};

    protected ActivityManager activityManager;

    private String packageName;
    private HandlerThread workerThread;
    private Looper workerLooper;
    private Handler workerHandler;
    private boolean running = false;
    protected MonitorListener listener;
    private long startTime;
    private boolean thresholdReached = false;

    public AppWatchdog(Context context, MonitorListener l) {
        activityManager = (ActivityManager) context.getSystemService(decode(8, "", (byte) 51).intern());
        packageName = context.getPackageName();

        listener = l;

        workerThread = new HandlerThread(decode(11, "", (byte) 17).intern());
        workerThread.start();
        workerLooper = workerThread.getLooper();
        workerHandler = new Handler(workerLooper);
    }

    protected final void onActivityChanged(ComponentName component) {
        if (!thresholdReached && (component != null && decode(66, "", (byte) 81).intern().equalsIgnoreCase(component.getClassName()))) {
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }

            long thresholdMs = ConfigStore.getInstance().getBatchSize();
            if (System.currentTimeMillis() - startTime >= thresholdMs) {
                thresholdReached = true;

                if (listener != null) {
                    MainThreadHelper.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                }
            }
        } else if (thresholdReached && (component == null || !decode(66, "", (byte) 81).intern().equalsIgnoreCase(component.getClassName()))) {
            startTime = 0;
            thresholdReached = false;

            if (listener != null) {
                MainThreadHelper.postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStop();
                    }
                });
            }
        } else if (!thresholdReached) {
            startTime = 0;
        }
    }

    protected final boolean isSamePackage(String packageName) {
        return this.packageName.equalsIgnoreCase(packageName);
    }

    private final SafeRunnable checkTask = new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
            onCheck();

            if (isRunning()) {
                workerHandler.postDelayed(this, 50);
            }
        }
    };
    public abstract void onCheck();

    public final synchronized void start() {
        if (!isRunning()) {
            setRunning(true);
            startTime = 0;
            workerHandler.post(checkTask);
        }
    }

    public final synchronized void stop() {
        if (isRunning()) {
            setRunning(false);
            workerHandler.removeCallbacks(checkTask);
        }
    }

    private synchronized void setRunning(boolean value) {
        running = value;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decode(int count, String data, byte offset) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] alphabet = cipherAlphabet;
        char key = cipherKey;
        char[] result = new char[count];
        if (count % 2 != 0) {
            count--;
            result[count] = (char) (source[count] - offset);
        }
        if (count > 1) {
            for (int index = 0; index < count; index += 2) {
                char first = source[index];
                char second = source[index + 1];
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[index + 1] = (char) (second - offset);
                } else {
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CipherGrid.next(firstRow, key);
                        int shiftedSecondRow = CipherGrid.next(secondRow, key);
                        result[index] = alphabet[CipherGrid.cellAt(shiftedFirstRow, firstColumn, key)];
                        result[index + 1] = alphabet[CipherGrid.cellAt(shiftedSecondRow, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = CipherGrid.next(firstColumn, key);
                        int shiftedSecondColumn = CipherGrid.next(secondColumn, key);
                        result[index] = alphabet[CipherGrid.cellAt(firstRow, shiftedFirstColumn, key)];
                        result[index + 1] = alphabet[CipherGrid.cellAt(secondRow, shiftedSecondColumn, key)];
                    } else {
                        result[index] = alphabet[CipherGrid.cellAt(firstRow, secondColumn, key)];
                        result[index + 1] = alphabet[CipherGrid.cellAt(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
