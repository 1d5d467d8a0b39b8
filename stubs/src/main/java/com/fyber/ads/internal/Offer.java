// Stand-in for Fyber's Offer: only the members this project calls.
package com.fyber.ads.internal;

public class Offer {
}
