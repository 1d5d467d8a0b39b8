// Stand-in for MoPub's IntentActions: only the members this project calls.
package com.mopub.common;

public class IntentActions {
}
