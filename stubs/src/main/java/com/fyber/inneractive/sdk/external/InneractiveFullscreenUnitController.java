// Stand-in for Fyber Marketplace (Inneractive)'s InneractiveFullscreenUnitController: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveFullscreenUnitController implements InneractiveUnitController {
}
