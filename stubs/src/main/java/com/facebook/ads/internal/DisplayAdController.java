// Stand-in for Facebook Audience Network's DisplayAdController: only the members this project calls.
package com.facebook.ads.internal;

public class DisplayAdController {
}
