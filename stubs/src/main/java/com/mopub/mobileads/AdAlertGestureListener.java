// Stand-in for MoPub's AdAlertGestureListener: only the members this project calls.
package com.mopub.mobileads;

import android.view.GestureDetector;

public class AdAlertGestureListener extends GestureDetector.SimpleOnGestureListener {
}
