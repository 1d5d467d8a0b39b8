// Stand-in for Mintegral's MTGInteractiveHandler: only the members this project calls.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
