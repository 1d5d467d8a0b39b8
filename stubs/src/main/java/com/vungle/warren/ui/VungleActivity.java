// Stand-in for the Vungle SDK's VungleActivity: only the members this project calls.
package com.vungle.warren.ui;

public class VungleActivity {
}
