// Stand-in for maio's FailNotificationReason: only the members this project calls.
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
