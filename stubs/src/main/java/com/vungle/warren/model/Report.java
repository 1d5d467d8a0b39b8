// Stand-in for the Vungle SDK's Report: only the members this project calls.
package com.vungle.warren.model;

public class Report {
}
