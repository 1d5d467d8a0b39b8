// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveMediationName: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public enum InneractiveMediationName {
}
