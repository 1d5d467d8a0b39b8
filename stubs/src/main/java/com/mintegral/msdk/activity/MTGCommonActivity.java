// Stand-in for Mintegral's MTGCommonActivity: only the members this project calls.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
