// Stand-in for Millennial Media's SizableStateManager: only the members this project calls.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
