// Stand-in for Fyber Marketplace (Inneractive)'s VideoContentListenerAdapter: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public abstract class VideoContentListenerAdapter implements VideoContentListener {
}
