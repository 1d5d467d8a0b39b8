// Stand-in for AppTracker's AppTracker: only the members this project calls.
package com.apptracker.android.track;

public class AppTracker {
}
