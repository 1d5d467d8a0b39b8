// Stand-in for the Pangle SDK's TTGlobalAppDownloadListener: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadActive(TTAppDownloadInfo info);

    void onDownloadPaused(TTAppDownloadInfo info);

    void onDownloadFinished(TTAppDownloadInfo info);

    void onInstalled(String packageName, String appName, long id, int status);

    void onDownloadFailed(TTAppDownloadInfo info);
}
