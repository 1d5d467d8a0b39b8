/*
 * Gets a status string and message reported for a named connector entry.
 */
package com.dralatec.traceback;

public interface ConnectorStatusListener {
    void onStatusReceived(String entryName, String status, String message);
}
