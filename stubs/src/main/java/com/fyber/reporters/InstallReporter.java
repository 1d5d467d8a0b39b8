// Stand-in for Fyber's InstallReporter: only the members this project calls.
package com.fyber.reporters;

public class InstallReporter extends Reporter {
}
