// Stand-in for Millennial Media's BidRequestErrorStatus: only the members this project calls.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
