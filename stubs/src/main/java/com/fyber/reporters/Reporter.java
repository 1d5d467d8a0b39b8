// Stand-in for Fyber's Reporter: only the members this project calls.
package com.fyber.reporters;

public abstract class Reporter {
}
