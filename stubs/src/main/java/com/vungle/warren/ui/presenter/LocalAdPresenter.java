// Stand-in for the Vungle SDK's LocalAdPresenter: only the members this project calls.
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
