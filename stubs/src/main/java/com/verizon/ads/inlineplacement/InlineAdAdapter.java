// Stand-in for Verizon Ads's InlineAdAdapter: only the members this project calls.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
        void onExpanded();

        void onResized();

        void onCollapsed();

        void onError(ErrorInfo errorInfo);

        void onClicked();

        void onAdLeftApplication();
    }
}
