// Stand-in for LifeStreet's AdapterException: only the members this project calls.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
