/*
 * Callbacks the app gets when an ad for a placement is shown or closed.
 */
package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String placement, Advertising.AdType adType);

    void adClosed(String placement, Advertising.AdType adType);
}
