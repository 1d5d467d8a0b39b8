// Stand-in for Fyber's VirtualCurrencyErrorResponse: only the members this project calls.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
