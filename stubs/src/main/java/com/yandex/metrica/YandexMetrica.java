// Stand-in for the AppMetrica SDK's YandexMetrica: only the members this project calls.
package com.yandex.metrica;

public class YandexMetrica {
    private static AppMetricaDeviceIDListener deviceIdListener;

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        deviceIdListener = listener;
    }
}
