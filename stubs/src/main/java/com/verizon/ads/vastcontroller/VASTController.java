// Stand-in for Verizon Ads's VASTController: only the members this project calls.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
        void onAdLeftApplication();

        void onClicked();

        void onVideoComplete();

        void close();
    }
}
