/*
 * Tests the reflective value finder, which walks an object graph from a root and returns a handle
 * that can read or replace the value it matched. The sample classes contain cycles, a field
 * reached by name, and a value held inside a collection.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientFinderTest {

    /**
     * Tracker points at itself and, once a test sets inner.owner, Inner points back to it, so the
     * search must stop despite these cycles.
     */
    static class Tracker {
        Inner inner = new Inner();
        Tracker self = this;
    }

    static class Inner {
        Tracker owner;
        Runnable listener = () -> { };
        List<Object> clients = new ArrayList<>();
    }

    /**
     * Lists only the fields the runtime class declares, not inherited ones.
     */
    private static final FieldFilter ALL_FIELDS = new FieldFilter() {
        @Override
        public Field[] getFields(Object target) {
            return target.getClass().getDeclaredFields();
        }
    };

    private final ClientFinder.ValueFinder finder = new ClientFinder().getFinder();

    @Test
    public void namedFieldIsFoundBelowTheRootAndReplacedThroughTheHandle() {
        Tracker tracker = new Tracker();
        tracker.inner.owner = tracker;
        Runnable original = tracker.inner.listener;
        Runnable replacement = () -> { };

        // The key list names the field to find; a depth of 4 is enough to reach one level below
        // the root.
        HookHandle handle = finder.findClient(tracker, new HookTarget() { }, ALL_FIELDS,
                Collections.singletonList("listener"), 4, false);
        assertSame(original, handle.getValue());
        // Setting through the handle writes into tracker.inner, not a copy, as the next assertion
        // checks.
        handle.setValue(replacement);
        assertSame(replacement, tracker.inner.listener);

        // With a depth of 0 the search never gets to inner.listener, so no handle is returned.
        assertNull(finder.findClient(tracker, new HookTarget() { }, ALL_FIELDS,
                Collections.singletonList("listener"), 0, false));
    }

    @Test
    public void clientInsideACollectionIsFoundOnlyWhenContainersAreSearched() {
        Tracker tracker = new Tracker();
        WebViewClient client = new WebViewClient();
        tracker.inner.clients.add(client);

        // With the last flag false, the client inside the List is not found; with it true, the
        // search looks into the collection's elements.
        assertNull(finder.findClient(tracker, new WebViewClientTarget(), ALL_FIELDS, null, 4, false));
        assertSame(client, finder.findClient(tracker, new WebViewClientTarget(), ALL_FIELDS, null, 4, true)
                .getValue());
    }
}
