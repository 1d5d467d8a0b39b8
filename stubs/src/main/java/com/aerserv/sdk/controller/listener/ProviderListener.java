// Stand-in for AerServ's ProviderListener: only the members this project calls.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
