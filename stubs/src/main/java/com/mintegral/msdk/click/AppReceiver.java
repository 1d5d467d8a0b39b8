// Stand-in for Mintegral's AppReceiver: only the members this project calls.
package com.mintegral.msdk.click;

public class AppReceiver {
}
