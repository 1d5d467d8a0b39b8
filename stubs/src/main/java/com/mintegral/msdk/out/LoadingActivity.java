// Stand-in for Mintegral's LoadingActivity: only the members this project calls.
package com.mintegral.msdk.out;

public class LoadingActivity {
}
