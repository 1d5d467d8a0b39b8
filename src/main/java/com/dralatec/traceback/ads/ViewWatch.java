package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The views a RecordStore entry watches: on each TrackerHub frame a view that is shown and visible on
 * screen, and was not on the frame before, is reported shown, and the other way round hidden; a view
 * watched no more while shown is reported hidden.
 */
abstract class ViewWatch implements FrameListener {
    private final FieldHelper fieldHelper = new FieldHelper();
    private final Map<View, Boolean> views = new WeakHashMap<>();

    // False when the view is watched already.
    final boolean add(View view) {
        if (views.containsKey(view)) {
            return false;
        }
        views.put(view, false);
        TrackerHub.getInstance().addFrameListener(this);
        return true;
    }

    // False when the view was not watched.
    final boolean remove(View view) {
        Boolean shown = views.remove(view);
        if (views.isEmpty()) {
            TrackerHub.getInstance().removeFrameListener(this);
        }
        if (Boolean.TRUE.equals(shown)) {
            onVisibilityChanged(view, false);
        }
        return shown != null;
    }

    final void clear() {
        views.clear();
        TrackerHub.getInstance().removeFrameListener(this);
    }

    @Override
    public final void onFrame() {
        for (View view : new ArrayList<>(views.keySet())) {
            boolean shown = view.isShown() && fieldHelper.isVisibleOnScreen(view);
            if (shown != views.put(view, shown)) {
                onVisibilityChanged(view, shown);
            }
        }
    }

    abstract void onVisibilityChanged(View view, boolean shown);
}
