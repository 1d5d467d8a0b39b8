package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.List;

/**
 * The connector's natives through which scripts report ad events and look values up in the
 * connector's remote config (the regex, query-parameter and key sections).
 */
public final class ConnectorEvents extends ParamUtils {

    /**
     * Args: the event key (EventKeys), the event's JSON.
     */
    public static Object sendEvent(WebViewAdConnector that, List<Object> args) {
        that.sendEvent(getTypedElement(args, 0, String.class), getTypedElement(args, 1, JSONObject.class));
        return null;
    }

    /**
     * Args: the JSON, the name of the key list.
     */
    public static Object getFirstValueForArrayKey(WebViewAdConnector that, List<Object> args) {
        return that.getFirstValueForArrayKey(getTypedElement(args, 0, JSONObject.class), getTypedElement(args, 1, String.class));
    }

    /**
     * Args: the text, the name of the regex list.
     */
    public static Object getFirstMatchForRegexArrayKey(WebViewAdConnector that, List<Object> args) {
        return that.getFirstMatchForRegexArrayKey(getTypedElement(args, 0, String.class), getTypedElement(args, 1, String.class));
    }

    /**
     * Args: the text, the name of the regex list.
     */
    public static Object matchesOneFromRegexJson(WebViewAdConnector that, List<Object> args) {
        return that.matchesOneFromRegexJson(getTypedElement(args, 0, String.class), getTypedElement(args, 1, String.class));
    }

    /**
     * Args: the URL, the name of the parameter-name list.
     */
    public static Object getFirstQueryParamForArrayKey(WebViewAdConnector that, List<Object> args) {
        return that.getFirstQueryParamForArrayKey(getTypedElement(args, 0, String.class), getTypedElement(args, 1, String.class));
    }
}
