// Stand-in for Mintegral's InteractiveShowActivity: only the members this project calls.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
