// Stand-in for AerServ's ExecutePlacementListener: only the members this project calls.
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
