// Stand-in for Heyzap's ExchangeAdResponseInneractive: only the members this project calls.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive {
}
