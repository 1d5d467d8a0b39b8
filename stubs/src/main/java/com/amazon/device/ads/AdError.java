// Stand-in for Amazon Mobile Ads's AdError: only the members this project calls.
package com.amazon.device.ads;

public class AdError {
}
