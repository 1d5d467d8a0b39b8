// Stand-in for the AppMetrica SDK's AppMetricaDeviceIDListener: only the members this project calls.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    void onLoaded(String deviceId);

    void onError(Reason reason);

    enum Reason {
        UNKNOWN
    }
}
