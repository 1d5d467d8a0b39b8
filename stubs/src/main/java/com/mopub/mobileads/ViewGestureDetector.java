// Stand-in for MoPub's ViewGestureDetector: only the members this project calls.
package com.mopub.mobileads;

import android.content.Context;
import android.view.GestureDetector;

public class ViewGestureDetector extends GestureDetector {
    public ViewGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
