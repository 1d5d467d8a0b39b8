package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A script function of a config section: {"args": [parameter names], "body": statements}.
 * It runs in a scope holding its arguments under the parameter names, above the caller's scope.
 */
public final class Variant {
    static final String ARGS_KEY = "args";
    static final String BODY_KEY = "body";

    private String name;
    private List<String> parameters;
    private OrRule body;

    public Variant(String title, String name, JSONObject object) {
        this.name = TextCodec.decode(name);
        this.parameters = JsonHelper.toListWith(object.optJSONArray(ARGS_KEY), new JsonHelper.ElementExtractor<String>() {
            @Override
            public final String elementAt(JSONArray array, int index) {
                return TextCodec.decode(array.optString(index));
            }
        });
        try {
            String text = object.optString(BODY_KEY);
            this.body = new ExpressionParser(title, this.name).parseBlock(FormatTokenizer.tokenize(title, this.name, text));
        } catch (Throwable e) {
            ErrorLogger.logError(title, this.name, e);
        }
    }

    public final ScriptValue invoke(Environment env, WebViewAdConnector connector, List<Object> args) {
        if (this.body == null) {
            return new ScriptValue(null);
        }
        Map<String, Object> values = new HashMap<>();
        if (this.parameters != null) {
            for (int i = 0; i < this.parameters.size(); i++) {
                values.put(this.parameters.get(i), i < args.size() ? args.get(i) : null);
            }
        }
        return this.body.evaluate(new Environment(values, env), connector);
    }
}
