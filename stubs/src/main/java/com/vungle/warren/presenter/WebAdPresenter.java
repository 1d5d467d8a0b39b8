// Stand-in for the Vungle SDK's WebAdPresenter: only the members this project calls.
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
