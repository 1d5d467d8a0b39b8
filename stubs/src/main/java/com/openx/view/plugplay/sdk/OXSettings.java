// Stand-in for OpenX's OXSettings: only the members this project calls.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
