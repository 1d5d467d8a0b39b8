// Stand-in for the Singular SDK's Singular: only the members this project calls (its static ready flag is found by reflection).
package net.singular.sdk;

public class Singular {
    private static boolean initialized;
    private static AttributionDataHandler attributionDataHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionDataHandler = handler;
    }
}
