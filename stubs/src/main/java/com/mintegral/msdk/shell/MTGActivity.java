// Stand-in for Mintegral's MTGActivity: only the members this project calls.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
