// Stand-in for the Vungle SDK's VungleWebClient: only the members this project calls.
package com.vungle.warren.ui.view;

public class VungleWebClient {
}
