package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.List;

/**
 * The connector's natives that hand the ad web views and ad views its scripts describe to the
 * handlers, which turn their events into script events: each registers a handler called on the
 * caller's thread and one called on the connector thread.
 */
public final class AdHandlerSetup extends ParamUtils {

    /**
     * Args: the description of the activities' ad web views.
     */
    public static Object setupActivityAdHandler(WebViewAdConnector that, List<Object> args) {
        that.setupActivityAdHandler(getTypedElement(args, 0, JSONObject.class),
                new WebEventHandler(that, false), new WebEventHandler(that, true));
        return null;
    }

    /**
     * Args: the description of the windows' ad web views.
     */
    public static Object setupWindowViewAdHandler(WebViewAdConnector that, List<Object> args) {
        that.setupWindowViewAdHandler(getTypedElement(args, 0, JSONObject.class),
                new BridgeCallbackHandler(that, false), new BridgeCallbackHandler(that, true));
        return null;
    }

    /**
     * Args: the description of the ad views, then optionally the name of the script function that
     * tells whether a view is one of them.
     */
    public static Object setupViewAdsHandler(WebViewAdConnector that, List<Object> args) throws NoSuchMethodException {
        BatchCallback check = null;
        if (args.size() > 1) {
            check = new ViewTargetChecker(that, findMethodFromList(that, args, 1));
        }
        that.setupViewAdsHandler(getTypedElement(args, 0, JSONObject.class),
                new ViewEventTracker(that, false), new ViewEventTracker(that, true), check);
        return null;
    }
}
