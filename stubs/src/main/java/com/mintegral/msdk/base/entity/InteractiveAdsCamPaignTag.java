// Stand-in for Mintegral's InteractiveAdsCamPaignTag: only the members this project calls.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
