// Stand-in for maio's HtmlBasedAdActivity: only the members this project calls.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
