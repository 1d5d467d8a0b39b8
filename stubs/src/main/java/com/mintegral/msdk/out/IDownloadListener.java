// Stand-in for Mintegral's IDownloadListener: only the members this project calls.
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
