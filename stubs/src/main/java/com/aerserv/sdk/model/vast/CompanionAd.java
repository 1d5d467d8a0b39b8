// Stand-in for AerServ's CompanionAd: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
