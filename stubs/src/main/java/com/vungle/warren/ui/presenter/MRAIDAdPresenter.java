// Stand-in for the Vungle SDK's MRAIDAdPresenter: only the members this project calls.
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
