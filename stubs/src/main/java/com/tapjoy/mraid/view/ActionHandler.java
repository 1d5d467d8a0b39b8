// Stand-in for the Tapjoy SDK's ActionHandler: only the members this project calls.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
