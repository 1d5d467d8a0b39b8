// Stand-in for the Pangle SDK's AdWebViewDownloadManagerImpl: only the members this project calls.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
