// Stand-in for AdColony's AdColonyEventTracker: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
