// Stand-in for the Vungle SDK's AdActivity: only the members this project calls.
package com.vungle.warren;

public class AdActivity {
}
