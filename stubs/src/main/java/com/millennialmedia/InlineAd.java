// Stand-in for Millennial Media's InlineAd: only the members this project calls.
package com.millennialmedia;

import com.millennialmedia.internal.AdPlacement;

public class InlineAd extends AdPlacement {
    private InlineListener listener;

    /**
     * This stub never calls the listener, unlike the real InlineAd, which reports request results
     * to it.
     */
    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }
}
