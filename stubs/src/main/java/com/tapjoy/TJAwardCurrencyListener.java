// Stand-in for the Tapjoy SDK's TJAwardCurrencyListener: only the members this project calls.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}
