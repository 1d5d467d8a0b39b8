// Stand-in for the Pangle SDK's DownloadStatusController: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
