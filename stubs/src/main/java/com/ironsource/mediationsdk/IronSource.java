// Stand-in for ironSource's IronSource: only the members this project calls.
package com.ironsource.mediationsdk;

public class IronSource {
}
