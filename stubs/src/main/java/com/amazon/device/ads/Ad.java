// Stand-in for Amazon Mobile Ads's Ad: only the members this project calls.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
