// Stand-in for RFM's AdManager: only the members this project calls.
package com.rfm.sdk;

public class AdManager {
}
