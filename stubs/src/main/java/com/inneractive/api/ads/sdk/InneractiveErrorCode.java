// Stand-in for Inneractive (legacy)'s InneractiveErrorCode: only the members this project calls.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
}
