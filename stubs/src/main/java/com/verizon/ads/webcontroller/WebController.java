// Stand-in for Verizon Ads's WebController: only the members this project calls.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {
    public interface WebControllerListener {
        void resize();

        void expand();

        void unload();

        void onClicked();

        void close();

        void onAdLeftApplication();

        void onError(ErrorInfo errorInfo);
    }
}
