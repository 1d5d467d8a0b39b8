// Stand-in for Heyzap's HeyzapVideoActivity: only the members this project calls.
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}
