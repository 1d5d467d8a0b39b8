/*
 * Obtains an AppMetrica device id and attribution parameters and delivers them to an
 * AttributionCallback on the main thread. start posts a self-rescheduling runnable that requests
 * the device id every 5 seconds while retries remain, then falls back to reading the id from
 * fetched parameters. fetchParams reaches a string map inside the SDK by reflection, chaining
 * readFieldValue, readSuperMap and invokeGetter before a client finder. report merges those
 * parameters, unpacks one packed value into extra pairs, adds the device id if missing, and the
 * shared reported flag then stops further attempts.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.AppMetricaDeviceIDListener;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MetricaDeviceIdReporter implements AttributionProvider {

    /**
     * Bound to the main looper, so retryRunnable and each of its reschedules run on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ClientFinder reflector = new ClientFinder();

    /**
     * The first run is immediate and each of the 30 retries reschedules 5 seconds later, so the
     * fallback path runs about 150 seconds after start if nothing reported.
     */
    private int retriesLeft = 30;
    private Runnable retryRunnable;

    /**
     * Set only after report returns; each run checks it first, so once true no new request or
     * fallback happens.
     */
    boolean reported = false;

    MetricaDeviceIdReporter() {}

    @Override
    public void start(Context context, final AttributionCallback callback) {
        // Kept in a field so the runnable can hand itself back to postDelayed.
        this.retryRunnable = new SafeRunnable() {
            @Override
            public void safeRun() {
                if (reported) {
                    return;
                }

                // With 30 retries, runs 1 to 30 decrement and request; run 31 sees 0 and takes the
                // fallback below.
                if (retriesLeft > 0) {
                    retriesLeft--;

                    // ask for the device id and try again in 5 seconds while retries remain
                    YandexMetrica.requestAppMetricaDeviceID(new AppMetricaDeviceIDListener() {
                        @Override
                        public void onLoaded(@Nullable String deviceId) {
                            try {
                                // reported stops only later runs; listeners from requests already
                                // issued can still reach this call.
                                report(callback, fetchParams(), deviceId);
                                reported = true;
                            } catch (Throwable e) {
                                ErrorLogger2.logWithCaller(
                                        decodeSymbols(-99, (short) 0, -480891080, 450626144, (byte) 0).intern(),
                                        decodeSymbols(-87, (short) 0, -480891076, 450626157, (byte) 0).intern(),
                                        decodeSymbols(-103, (short) 0, -480891080, 450626182, (byte) 0).intern(),
                                        e
                                        );
                            }
                        }

                        @Override
                        public void onError(@NonNull AppMetricaDeviceIDListener.Reason reason) {
                        }
                    });
                    // Rescheduled whether or not the listener has fired; the reported check at the
                    // top is what ends the loop.
                    mainHandler.postDelayed(retryRunnable, 5000);
                    return;
                }

                // Fallback once retries are spent: no request is made, and a null map ends the
                // provider without reporting or rescheduling.
                Map<String, String> params = fetchParams();
                if (params == null) {
                    return;
                }

                String deviceId = params.get(decryptString('\000', 14, 0).intern());
                report(callback, params, deviceId);

                reported = true;
            }
        };

        mainHandler.post(this.retryRunnable);
    }

    /**
     * Builds a copy of params so the caller's map is never changed; keys already in params win
     * over unpacked ones and over deviceId.
     */
    final void report(final AttributionCallback callback, Map<String, String> params, final String deviceId) {

        final Map<String, String> finalParams;
        if (params != null) {
            finalParams = new HashMap<String, String>(params);

            String string = params.get(decryptString('\000', 8, 148).intern());
            if (string != null) {
                // The packed value is split into entries and each entry into parts (both
                // separators act as regexes); an entry of parts k, v, w adds only k→v, and a
                // single-part entry is skipped.
                String[] prairie = string.split(decryptString('\uD930', 1, 156).intern());
                int len = prairie.length;
                for (int i = 0; i < len; i++) {
                    String[] crow = prairie[i].split(decryptString('\u8664', 1, 157).intern());
                    if (crow.length > 1) {
                        if (!finalParams.containsKey(crow[0])) {
                            finalParams.put(crow[0], crow[1]);
                        }
                    }
                }
            }
        } else {
            finalParams = new HashMap<String, String>();
        }

        // A device id already present in params takes precedence; the listener's deviceId,
        // possibly null, is stored only when the key is absent, yet is still passed to the
        // callback unchanged.
        if (!finalParams.containsKey(decryptString('\000', 14, 0).intern())) {
            finalParams.put(decryptString('\000', 14, 0).intern(), deviceId);
        }

        // The callback always runs on the main thread, whichever thread called report.
        MainThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onAttribution(decodeShifted(292, 2, false, "", 2).intern(), finalParams, deviceId);
            }
        });
    }

    // shifts each char, then rotates the result by offset and optionally reverses it
    private static String decodeShifted(int min, int delta, boolean reverse, String shifted, int offset) {
        char[] inputCharList = shifted != null ? shifted.toCharArray() : null;
        char[] decodeCharList = new char[delta];

        // Char arithmetic wraps modulo 65536, so adding min and subtracting shiftKey never
        // overflows.
        for (int i = 0; i < delta; i++) {
            char inputChar = inputCharList[i];
            inputChar += min;
            inputChar -= shiftKey;
            decodeCharList[i] = inputChar;
        }

        // Rotates left by offset: with delta 4 and offset 1, chars abcd become bcda.
        if (offset > 0) {
            char[] slice = new char[delta];
            System.arraycopy(decodeCharList, 0, slice, 0, delta);
            System.arraycopy(slice, 0, decodeCharList, delta - offset, offset);
            System.arraycopy(slice, offset, decodeCharList, 0, delta - offset);
        }

        char[] unshifted;
        if (reverse) {
            unshifted = new char[delta];
            for (int i = 0; i < delta; i++) {
                unshifted[i] = decodeCharList[delta - i - 1];
            }
        } else {
            unshifted = decodeCharList;
        }

        return new String(unshifted);
    }

    /**
     * Each reflective step yields null on failure, and a null anywhere in the chain makes this
     * return null.
     */
    final Map<String, String> fetchParams() {
        // With no instance and the flag false, this reads the first Object-typed field of
        // YandexMetrica whose generic type is not parameterized, so it must be static.
        Object reporter = this.readFieldValue(YandexMetrica.class, null, false);
        if (reporter == null) {
            return null;
        }

        // Reads, from the reporter's superclass, the first field whose generic type is
        // parameterized.
        Object activity = this.readFieldValue(reporter.getClass().getSuperclass(), reporter, true);
        // A null activity makes readSuperMap throw inside its try, so it logs and returns null,
        // and invokeGetter then returns null.
        Object safeSetMap = invokeGetter(this.readSuperMap(activity));
        if (safeSetMap == null) {
            return null;
        }

        HookHandle hook = reflector.getFinder().findClient(safeSetMap, new ParamsHookListener(this), new FieldFilter() {
            @Override
            public Field[] getFields(Object hotelAnchor) {
                return FieldHelper.collectFieldsWithSupers(hotelAnchor.getClass(), true, -1, null);
            }
        }, Arrays.asList(decryptString('\000', 18, 14).intern()), 7, false);
        if (hook != null) {
            // Unchecked cast: the hook's value is assumed to be a string map.
            return  (Map)hook.getValue();
        }

        return null;
    }

    /**
     * Returns the first Object-typed field whose parameterized-or-not generic type matches the
     * flag; reflection errors are logged and give null.
     */
    private Object readFieldValue(Class clazz, Object on, boolean preferStatic) {
        try {
            ClassRule clazzMatcher = FieldHelper.newCriteriaBuilder()
                    .ofType(Object.class)
                    .endGroup()
                    .build();
            List<Field> potentialFields = reflector.getFieldHelper().findFields(clazz, clazzMatcher);

            for (Field potentialField : potentialFields) {
                Type actualType = potentialField.getGenericType();
                // true selects a field declared with type arguments, such as a List<T>; false
                // selects a plain type.
                if ((actualType instanceof ParameterizedType) == preferStatic) {
                    return potentialField.get(on);
                }
            }
        } catch (Exception e) {
            ErrorLogger2.logWithCaller(
                    decryptString('\uADDF', 14, 32).intern(),
                    decryptString('\000', 26, 46).intern(),
                    decryptString('\u9B4B', 10, 72).intern(),
                    e
                    );
        }

        return null;
    }

    /**
     * Looks only at the superclass of from's class, not the class itself, for the first field
     * typed Object or a HashMap subtype.
     */
    private Object readSuperMap(Object from) {
        Object safeMap;
        try {
            ClassRule tagMatcher = FieldHelper.newCriteriaBuilder()
                    .ofType(Object.class)
                    .or()
                    .ofSubtype(HashMap.class)
                    .endGroup()
                    .build();
            Field anyField = reflector.getFieldHelper().findFirstField(from.getClass().getSuperclass(), tagMatcher);
            safeMap = anyField.get(from);
        } catch (Exception e) {
            ErrorLogger2.logWithCaller(
                    decryptString('\uADDF', 14, 32).intern(),
                    decryptString('\000', 31, 82).intern(),
                    decryptString('\u9B4B', 10, 72).intern(),
                    e
            );
            return null;
        }
        return safeMap;
    }

    /**
     * Invokes the first no-argument declared method whose return type declares a field of its own
     * type, such as a node holding another node.
     */
    private static Object invokeGetter(Object obj) {
        if (obj == null) {
            return null;
        }

        try {
            // getDeclaredMethods has no guaranteed order, so which qualifying method is chosen
            // first may vary between runtimes.
            Method[] methods = obj.getClass().getDeclaredMethods();
            for (Method m : methods) {
                if (m.getParameterTypes().length != 0) {
                    continue;
                }

                Class<?> internalType = m.getReturnType();
                Field[] internalFields = internalType.getDeclaredFields();
                boolean isInternalMethod = false;
                for (Field f: internalFields) {
                    // Compares type names as strings, so a field whose type is the return type
                    // itself marks the method.
                    if (f.getType().toString().equals(internalType.toString())) {
                        isInternalMethod = true;
                        break;
                    }
                }

                if (!isInternalMethod) {
                    continue;
                }

                // Needed because the chosen method may be private.
                m.setAccessible(true);
                return m.invoke(obj);
            }
            return null;
        } catch (Exception e) {
            ErrorLogger2.logWithCaller(
                    decryptString('\uADDF', 14, 32).intern(),
                    decryptString('\u2DEE', 35, 113).intern(),
                    decryptString('\u9B4B', 10, 72).intern(),
                    e
            );
            return null;
        }
    }

    private static char[] emptyCharBuffer = {};
    private static long xorKey = 5750776079336408555L;
    private static int shiftKey = 189;
    private static byte[] byteTable = {};
    private static int seedA = 480891145;
    private static short[] shortTable;
    private static int shiftA = 113;
    private static int offsetA = -450626144;

    // decodes a string whose chars are stored as running differences in the tables
    private static String decodeSymbols(int length, short delta, int firstChar, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 is a marker meaning the length is stored in the table at offsetA + index
        // instead.
        int count = length + shiftA;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[offsetA + index] + shiftA);
            } else {
                count = (short) (shortTable[offsetA + index] + shiftA);
            }
        }
        if (count > 0) {
            // Starts at the last step for this string and walks backward; one extra slot is
            // skipped when the length came from the table.
            int position = index + count - 2 + offsetA + (countFromTable ? 1 : 0);
            char current = (char) (firstChar + seedA);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                // step ^ mask is evaluated first, then added to the running char, so each char is
                // the previous one plus a masked difference.
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Each output char is the table char at secretKey + index xored with the low 16 bits of index
     * * xorKey ^ sliceChar.
     */
    private static String decryptString(char sliceChar, int stepSize, int secretKey) {
        char[] checkArray = new char[stepSize];
        for (int index = 0; index < stepSize; index++) {
            char secretChar = emptyCharBuffer[secretKey + index];
            long xorPart = index * xorKey;
            int combinedValue = (int) (xorPart ^ sliceChar);
            char keyChar = (char) combinedValue;
            char charAt = (char) ((int) (secretChar ^ keyChar) );
            checkArray[index] = charAt;
        }
        return new String(checkArray);
    }
}
