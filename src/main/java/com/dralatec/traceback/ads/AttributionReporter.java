package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the Adjust attribution and reports it through the given callback
 * <p/>
 * Adjust の帰属データを取得し、コールバックに報告します
 */
public final class AttributionReporter implements AttributionProvider {

    private static char gridWidth = '\u0004';
    private static char[] cipherTable = {};

    Handler mainHandler;
    Runnable attributionRunnable;
    boolean retryEnabled;

    /**
     * Initialize the class's members
     * <p/>
     * クラスのメンバーを初期化します
     */
    public AttributionReporter() {
        this.retryEnabled = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void start(final Context ctx, final AttributionCallback callback) {
        attributionRunnable = new SafeRunnable() {

            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            MainThreadHelper.runOnMainThread(new AttributionSendTask(AttributionReporter.this, callback, attribution));
                        }

                        mainHandler = null;
                        attributionRunnable = null;
                    } else {
                        // Attribution not available yet, try again later
                        synchronized (AttributionReporter.class) {
                            if (retryEnabled) {
                                mainHandler.postDelayed(attributionRunnable, 5000);
                            }
                        }
                    }
                } catch (Throwable e1) {
                }
            }
        };

        Handler attributionHandler = new Handler(Looper.getMainLooper());
        attributionHandler.post(new AttributionStartTask(AttributionReporter.this, callback));
    }

    // Collects the non-null String fields of the object by reflection
    static Map<String, String> collectStringFields(Object attribution) {
        Map<String, String> attr = new HashMap<String, String>();

        for (Field field : attribution.getClass().getDeclaredFields()) {
            try {
                if (field.get(attribution) != null) {
                    attr.put(field.getName(), (String) field.get(attribution));
                }
            } catch (Exception ignored) {
            }
        }

        return attr;
    }

    static String readAdid() {
        String adid = null;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable e) {
            LogUtil.error(unscramble(15, "", (byte) 101).intern(),
                    unscramble(24, "", (byte) 42).intern(), e);

        }
        return adid;
    }

    // Decodes an embedded string pair by pair using the character grid
    private static String unscramble(int length, String str, byte shift) {
        char[] source = str != null ? str.toCharArray() : null;
        char[] table = cipherTable;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = source[pos];
                char second = source[pos + 1];
                if (first == second) {
                    result[pos] = (char) (first - shift);
                    result[pos + 1] = (char) (second - shift);
                    continue;
                }
                int row1 = CipherGrid.rowOf(first, width);
                int column1 = CipherGrid.columnOf(first, width);
                int row2 = CipherGrid.rowOf(second, width);
                int column2 = CipherGrid.columnOf(second, width);
                if (column1 != column2) {
                    if (row1 == row2) {
                        int nextColumn1 = CipherGrid.next(column1, width);
                        int nextColumn2 = CipherGrid.next(column2, width);
                        result[pos] = table[CipherGrid.cellAt(row1, nextColumn1, width)];
                        result[pos + 1] = table[CipherGrid.cellAt(row2, nextColumn2, width)];
                    } else {
                        result[pos] = table[CipherGrid.cellAt(row1, column2, width)];
                        result[pos + 1] = table[CipherGrid.cellAt(row2, column1, width)];
                    }
                } else {
                    int nextRow1 = CipherGrid.next(row1, width);
                    int nextRow2 = CipherGrid.next(row2, width);
                    result[pos] = table[CipherGrid.cellAt(nextRow1, column1, width)];
                    result[pos + 1] = table[CipherGrid.cellAt(nextRow2, column2, width)];
                }
            }
        }
        return new String(result);
    }
}
