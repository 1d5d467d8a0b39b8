// Stand-in for the Vungle SDK's AdvertisementPresentationFactory: only the members this project calls.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
