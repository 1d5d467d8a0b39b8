// Stand-in for Facebook Audience Network's CircularProgressView: only the members this project calls.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
