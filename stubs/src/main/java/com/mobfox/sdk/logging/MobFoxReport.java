// Stand-in for MobFox's MobFoxReport: only the members this project calls.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
