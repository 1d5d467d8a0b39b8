// Stand-in for maio's AdFullscreenActivity: only the members this project calls.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
