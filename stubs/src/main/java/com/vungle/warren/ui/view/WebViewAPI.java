// Stand-in for the Vungle SDK's WebViewAPI: only the members this project calls.
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public interface WebViewAPI {
    interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
