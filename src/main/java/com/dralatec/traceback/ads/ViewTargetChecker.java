package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewTargetChecker
implements BatchCallback {
    private WebViewAdConnector connector;
    private JsonFunction predicate;

    ViewTargetChecker(WebViewAdConnector connector, JsonFunction predicate) {
        this.connector = connector;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(View view) {
        return this.predicate.apply(WebViewAdConnector.access$4100(this.connector), this.connector, Collections.singletonList(view)).evaluate();
    }
}
