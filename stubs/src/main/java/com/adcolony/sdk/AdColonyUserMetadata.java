// Stand-in for AdColony's AdColonyUserMetadata: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
