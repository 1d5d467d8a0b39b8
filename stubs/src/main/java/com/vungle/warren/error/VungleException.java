// Stand-in for the Vungle SDK's VungleException: only the members this project calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
