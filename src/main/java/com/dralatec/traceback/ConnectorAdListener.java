/*
 * Hooks on a connector's ad listener: its web view script has loaded, drop all its event
 * registrations, and release it.
 */
package com.dralatec.traceback;

public interface ConnectorAdListener {
    void onWebViewJsLoaded();

    void unregisterFromAllEvents();

    void release();
}
