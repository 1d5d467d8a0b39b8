// Stand-in for the Pangle SDK's TTAppDownloadInfo: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAppDownloadInfo {
}
