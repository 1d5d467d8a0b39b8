// Stand-in for the Vungle SDK's VungleWebViewActivity: only the members this project calls.
package com.vungle.warren.ui;

public class VungleWebViewActivity {
}
