// Stand-in for Mintegral's MintegralAdActivity: only the members this project calls.
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
