// Stand-in for Upsight Fuse's FuseSDK: only the members this project calls.
package com.upsight.mediation;

public class FuseSDK {
}
