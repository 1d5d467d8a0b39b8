/*
 * Links scope frames into a chain from the innermost frame outward to a root whose parent is null.
 * The list getters join each frame's own entries with those of its ancestors, nearest frame first.
 * The lookups walk the same chain and return the first match, so an inner frame hides equal keys
 * further out.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ScopeChain {
    private Section frame;
    private ScopeChain parent;

    public final String getName() {
        return frame.getName();
    }

    public final ScopeChain getParent() {
        return parent;
    }

    public ScopeChain(Section frame, ScopeChain parent) {
        super();
        this.frame = frame;
        this.parent = parent;

    }

    public final List<String> getAllNames() {
        // Duplicates are kept, and a tag in a child stays ahead of the same tag in any ancestor;
        // recursion depth equals chain length.
        final List<String> list = new ArrayList(frame.getTags());
        if (parent != null) list.addAll(parent.getAllNames());
        return list;
    }

    public final List<AdCommand> getAllItems() {
        final List<AdCommand> list = new ArrayList(frame.getItems());
        if (parent != null) list.addAll(parent.getAllItems());
        return list;
    }

    // Looks the key up in this frame first, then in each parent in turn.
    public final JsonSettings findMethod(String str) {

        ScopeChain i = this;
        while (i != null) {
            // A null result here counts as a miss, so the search moves on to the parent.
            final JsonSettings method = i.frame.getOptions().get(str);
            if(method != null)
                return method;
            i = i.parent;
        }
        // Reached only after the root frame also misses.
        return null;
    }

    // Looks the key up in this frame first, then in each parent in turn.
    public final Variant findField(String str) {

        ScopeChain i = this;
        while (i != null) {
            final Variant field = i.frame.getVariants().get(str);
            if(field != null)
                return field;
            i = i.parent;
        }
        return null;
    }

    /**
     * Leaves frame and parent null.
     */
    public ScopeChain() {}
}
