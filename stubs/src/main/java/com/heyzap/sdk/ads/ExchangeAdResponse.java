// Stand-in for Heyzap's ExchangeAdResponse: only the members this project calls.
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
