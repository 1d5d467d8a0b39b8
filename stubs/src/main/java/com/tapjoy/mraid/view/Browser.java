// Stand-in for the Tapjoy SDK's Browser: only the members this project calls.
package com.tapjoy.mraid.view;

public class Browser {
}
