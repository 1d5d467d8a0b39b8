// Stand-in for LifeStreet's VASTVideoViewController: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        void onSetContentView(View view);

        void onStartActivity();

        void onFinish();

        void onFail();

        void onClick();

        void onSetRequestedOrientation(int orientation);
    }
}
