// Stand-in for Mintegral's Interactive: only the members this project calls.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
