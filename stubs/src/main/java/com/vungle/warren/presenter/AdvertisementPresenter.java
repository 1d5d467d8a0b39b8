// Stand-in for the Vungle SDK's AdvertisementPresenter: only the members this project calls.
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
