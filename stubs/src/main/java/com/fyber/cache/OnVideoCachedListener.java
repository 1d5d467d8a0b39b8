// Stand-in for Fyber's OnVideoCachedListener: only the members this project calls.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
