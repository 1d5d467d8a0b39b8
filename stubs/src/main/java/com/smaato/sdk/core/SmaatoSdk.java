// Stand-in for Smaato NextGen's SmaatoSdk: only the members this project calls.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
