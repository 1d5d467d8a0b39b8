/*
 * Tests that FieldHelper wraps the listener already stored in a VideoView or MediaPlayer field.
 * The wrapper calls the SDK's listener first and the app's after it. A second hook leaves the
 * existing wrapper in place, so listeners are never wrapped twice.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerReplacementTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Returns the first field the class itself declares with exactly this type, made accessible;
     * inherited fields are not searched, and a missing field fails the test with the type's name.
     */
    private static Field firstFieldOfType(Class owner, Class type) {
        for (Field field : owner.getDeclaredFields()) {
            if (field.getType().equals(type)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void videoViewPreparedListenerIsWrappedOnce() throws Exception {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        // Writing the private field directly acts as the app setting its own listener.
        Field field = firstFieldOfType(VideoView.class, MediaPlayer.OnPreparedListener.class);
        MediaPlayer.OnPreparedListener appListener = mp -> calls.add("app");
        field.set(view, appListener);

        FieldHelper helper = new FieldHelper();
        helper.hookPreparedListener(view, mp -> calls.add("sdk"));
        Object wrapper = field.get(view);
        // The second hook sees the wrapper already in place and leaves the field alone, so the
        // "again" listener is never called.
        helper.hookPreparedListener(view, mp -> calls.add("again"));

        assertSame(wrapper, field.get(view));
        assertTrue(wrapper instanceof PreparedListenerWrapper);
        ((MediaPlayer.OnPreparedListener) wrapper).onPrepared(null);
        // A single call on the wrapper runs the SDK listener and then the app's.
        assertEquals(List.of("sdk", "app"), calls);
    }

    @Test
    public void mediaPlayerCompletionListenerIsWrappedOnce() throws Exception {
        MediaPlayer player = new MediaPlayer();
        Field field = firstFieldOfType(MediaPlayer.class, MediaPlayer.OnCompletionListener.class);
        MediaPlayer.OnCompletionListener appListener = mp -> calls.add("app");
        field.set(player, appListener);

        FieldHelper helper = new FieldHelper();
        // The completion hook takes the class that declares the field explicitly, unlike the
        // prepared-listener hook.
        helper.hookCompletionListener(MediaPlayer.class, player, mp -> calls.add("sdk"));
        Object wrapper = field.get(player);
        helper.hookCompletionListener(MediaPlayer.class, player, mp -> calls.add("again"));

        assertSame(wrapper, field.get(player));
        ((MediaPlayer.OnCompletionListener) wrapper).onCompletion(player);
        // As with the VideoView, the wrapper calls the SDK listener first and the app's second,
        // and only once.
        assertEquals(List.of("sdk", "app"), calls);
    }
}
