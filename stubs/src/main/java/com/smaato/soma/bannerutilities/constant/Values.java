// Stand-in for Smaato SOMA's Values: only the members this project calls.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
