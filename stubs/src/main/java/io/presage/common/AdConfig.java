// Stand-in for Ogury Presage's AdConfig: only the members this project calls.
package io.presage.common;

public class AdConfig {
}
