// Stand-in for Verizon Ads's InlineAdView: only the members this project calls.
package com.verizon.ads.inlineplacement;

import android.content.Context;
import android.widget.RelativeLayout;
import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

/**
 * Nothing assigns these fields in this stub, so both getters return null, unlike a loaded SDK
 * view.
 */
public class InlineAdView extends RelativeLayout {
    private String placementId;
    private AdSession adSession;

    public InlineAdView(Context context) {
        super(context);
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        void onResized(InlineAdView inlineAdView);

        void onExpanded(InlineAdView inlineAdView);

        void onCollapsed(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onAdLeftApplication(InlineAdView inlineAdView);

        void onAdRefreshed(InlineAdView inlineAdView);

        void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
    }
}
