// Stand-in for Fyber Marketplace (Inneractive)'s Tap: only the members this project calls.
package com.fyber.inneractive.sdk.config.enums;

public enum Tap {
}
