// Stand-in for Verizon Ads's ErrorInfo: only the members this project calls.
package com.verizon.ads;

public class ErrorInfo {
}
