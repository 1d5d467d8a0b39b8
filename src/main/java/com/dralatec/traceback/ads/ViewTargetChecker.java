/*
 * Decides whether a View matches. It runs the stored Variant with the connector's environment, the
 * connector and a one-element list holding the view, and returns whether the result is truthy.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewTargetChecker
implements BatchCallback {
    private WebViewAdConnector connector;
    private Variant predicate;

    ViewTargetChecker(WebViewAdConnector connector, Variant predicate) {
        this.connector = connector;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(View view) {
        return this.predicate.invoke(this.connector.getEnvironment(), this.connector, Collections.singletonList(view)).isTruthy();
    }
}
