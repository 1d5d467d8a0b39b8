// Stand-in for MoPub's EventForwardingBroadcastReceiver: only the members this project calls.
package com.mopub.mobileads;

import android.content.BroadcastReceiver;

public abstract class EventForwardingBroadcastReceiver extends BroadcastReceiver {
}
