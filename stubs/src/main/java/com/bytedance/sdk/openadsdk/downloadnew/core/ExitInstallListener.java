// Stand-in for the Pangle SDK's ExitInstallListener: only the members this project calls.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
