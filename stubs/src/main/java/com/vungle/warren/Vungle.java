// Stand-in for the Vungle SDK's Vungle: only the members this project calls.
package com.vungle.warren;

public class Vungle {
}
