// Stand-in for the Tenjin SDK's GetAttributionInfoCallback: only the members this project calls.
package com.tenjin.android;

import java.util.Map;

public interface GetAttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
