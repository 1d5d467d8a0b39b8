// Stand-in for Fyber's AdvertiserReporter: only the members this project calls.
package com.fyber.reporters;

public class AdvertiserReporter extends Reporter {
}
