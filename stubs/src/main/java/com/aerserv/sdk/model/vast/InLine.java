// Stand-in for AerServ's InLine: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    private List<String> impressionUris;

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
