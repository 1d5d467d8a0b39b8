package com.dralatec.traceback.ads;

/**
 * A script statement. Unlike an {@link Expression} it carries no source options; its value's
 * flags tell blocks and loops to return, break or continue.
 */
public abstract class Expression2 {
    public abstract ScriptValue evaluate(Environment env, WebViewAdConnector connector);
}
