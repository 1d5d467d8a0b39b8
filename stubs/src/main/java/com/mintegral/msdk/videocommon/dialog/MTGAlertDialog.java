// Stand-in for Mintegral's MTGAlertDialog: only the members this project calls.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
