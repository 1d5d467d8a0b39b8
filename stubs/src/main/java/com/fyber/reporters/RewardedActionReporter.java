// Stand-in for Fyber's RewardedActionReporter: only the members this project calls.
package com.fyber.reporters;

public class RewardedActionReporter extends Reporter {
}
