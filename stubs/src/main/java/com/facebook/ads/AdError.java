// Stand-in for Facebook Audience Network's AdError: only the members this project calls.
package com.facebook.ads;

public class AdError {
}
