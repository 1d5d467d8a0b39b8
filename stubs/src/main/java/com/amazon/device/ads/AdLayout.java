// Stand-in for Amazon Mobile Ads's AdLayout: only the members this project calls.
package com.amazon.device.ads;

public class AdLayout {
}
