// Stand-in for maio's MaioAdsListener: only the members this project calls.
package jp.maio.sdk.android;

public class MaioAdsListener {
}
