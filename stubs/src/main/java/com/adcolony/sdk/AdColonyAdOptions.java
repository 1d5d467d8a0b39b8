// Stand-in for AdColony's AdColonyAdOptions: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
