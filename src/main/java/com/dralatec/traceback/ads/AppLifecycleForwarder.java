/*
 * Turns application and activity lifecycle callbacks into ad events on a WebViewAdConnector. Each
 * callback gets its event name by decoding its own slice of the shared encoded table. The activity
 * callbacks first ask WebViewAdConnector.access$4400 whether the activity matches the stored list,
 * while the foreground and background callbacks skip that check. Every event goes through
 * dispatch, which prefixes a decoded string and calls deliverAd; each lifecycle callback then
 * hands the same name and arguments to a SessionEventTask queued with runOnConnectorThread. The
 * static opCounter and opIndex are shared by every instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class AppLifecycleForwarder extends LifecycleListenerAdapter {
    private WebViewAdConnector owner;
    /**
     * Compared against each activity by access$4400; an activity it rejects gets no event and no
     * queued task.
     */
    private List activities;
    
    AppLifecycleForwarder(WebViewAdConnector owner, List activities) {
        this.owner = owner;
        this.activities = activities;
    }

    /**
     * Sends the name through dispatch with uiThread false and queues nothing, unlike the lifecycle
     * callbacks, which dispatch with true and then queue a task.
     */
    final void forwardEvent(String eventName, List args) {
        int n = opCounter + 103;
        opIndex = n % 128;
        if (n % 2 == 0) {}
        dispatch(eventName, false, args);
    }
    
    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // Decodes 25 chars from offset 21 of the table. Each call site uses its own slice, and the
        // slices follow one another without gaps or overlap: 0-20 for the background event, then
        // 21-45, 46-62, 63-79, 80-96, 97-112, 113-129, 130-156, 157-175, and 176-193 for the
        // dispatch prefix.
        String eventName = decodeString('\0', 25, 21).intern();
        List args = Collections.singletonList(activity);
        dispatch(eventName, true, args);
        // The task is built with this forwarder and with the same event name and argument list
        // that were just dispatched, and it runs later on the connector thread.
        owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        int n = opCounter + 113;
        opIndex = n % 128;
        if ((n % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // No access$4400 check here, so background events are sent for any activity, as in the
        // foreground case.
        String eventName = decodeString('\0', 21, 0).intern();
        List args = Collections.singletonList(activity);
        dispatch(eventName, true, args);
        owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        int n = opIndex + 27;
        opCounter = n % 128;
        int parity = n % 2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int n = opCounter + 37;
        opIndex = n % 128;
        int parity = n % 2;
        // Only activities accepted by access$4400 reach dispatch; for the rest this callback does
        // nothing else.
        if (WebViewAdConnector.access$4400(activity, activities)) {
            String eventName = decodeString('\u5aaa', 17, 46).intern();
            // The saved-state Bundle, which Android passes as null on a first creation, travels as
            // the second element of the argument list.
            List args = Arrays.asList(new Object[]{activity, savedInstanceState});
            dispatch(eventName, true, args);
            owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
            int next = opIndex + 91;
            opCounter = next % 128;
            if (next % 2 != 0) {}
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int n = opCounter + 3;
        opIndex = n % 128;
        forward: {
            if ((n % 2 == 0 ? 44 : 88) != 44) {
                // The same access$4400 test applies on either branch, and a rejection leaves the
                // labelled block, skipping both dispatch and the queued task.
                if (!WebViewAdConnector.access$4400(activity, activities)) {
                    break forward;
                }
            } else {
                boolean matches = WebViewAdConnector.access$4400(activity, activities);
                try {
                    ((AppLifecycleForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!matches) {
                    break forward;
                }
            }
            String eventName = decodeString('\uae01', 17, 63).intern();
            List args = Collections.singletonList(activity);
            dispatch(eventName, true, args);
            owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
            int next = opIndex + 61;
            opCounter = next % 128;
            int parity = next % 2;
        }
        int next = opCounter + 7;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((AppLifecycleForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int n = opCounter + 73;
        opIndex = n % 128;
        int parity = n % 2;
        if (WebViewAdConnector.access$4400(activity, activities)) {
            String eventName = decodeString('\u85fb', 17, 80).intern();
            List args = Collections.singletonList(activity);
            dispatch(eventName, true, args);
            owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        }
        int next = opCounter + 67;
        opIndex = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int n = opCounter + 21;
        opIndex = n % 128;
        if ((n % 2 == 0 ? 0 : 1) != 1) {
            boolean matches = WebViewAdConnector.access$4400(activity, activities);
            try {
                ((AppLifecycleForwarder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!matches) {
                int next = opCounter + 79;
                opIndex = next % 128;
                int parity = next % 2;
                return;
            }
        } else if (!WebViewAdConnector.access$4400(activity, activities)) {
            int next = opCounter + 79;
            opIndex = next % 128;
            int parity = next % 2;
            return;
        }
        // Pause events use the only 16-char slice, table entries 97 to 112.
        String eventName = decodeString('\0', 16, 97).intern();
        List args = Collections.singletonList(activity);
        dispatch(eventName, true, args);
        owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        int next = opCounter + 79;
        opIndex = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int n = opCounter + 115;
        opIndex = n % 128;
        if ((n % 2 == 0 ? 21 : 90) != 21) {
            if (!WebViewAdConnector.access$4400(activity, activities)) {
                int next = opCounter + 85;
                opIndex = next % 128;
                int parity = next % 2;
                return;
            }
        } else {
            boolean matches = WebViewAdConnector.access$4400(activity, activities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (!matches) {
                int next = opCounter + 85;
                opIndex = next % 128;
                int parity = next % 2;
                return;
            }
        }
        String eventName = decodeString('\u3b03', 17, 113).intern();
        List args = Collections.singletonList(activity);
        dispatch(eventName, true, args);
        owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        int next = opCounter + 85;
        opIndex = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int n = opIndex + 45;
        opCounter = n % 128;
        int parity = n % 2;
        if (WebViewAdConnector.access$4400(activity, activities)) {
            // The longest slice, 27 chars from offset 130. outState is sent as the second
            // argument, as in the create callback.
            String eventName = decodeString('\u4331', 27, 130).intern();
            List args = Arrays.asList(new Object[]{activity, outState});
            dispatch(eventName, true, args);
            owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
        }
        int next = opCounter + 7;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 40 : 99) != 99) {
            try {
                ((AppLifecycleForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int n = opIndex + 75;
        opCounter = n % 128;
        int parity = n % 2;
        if (WebViewAdConnector.access$4400(activity, activities)) {
            String eventName = decodeString('\0', 19, 157).intern();
            List args = Collections.singletonList(activity);
            dispatch(eventName, true, args);
            owner.runOnConnectorThread(new SessionEventTask(this, eventName, args));
            int next = opCounter + 43;
            opIndex = next % 128;
            int nextParity = next % 2;
        }
    }

    final void dispatch(String eventName, boolean uiThread, List<Object> args) {
        // Every event name from this class, including those passed to forwardEvent, gets an
        // 18-char prefix decoded from offset 176, so callers pass only the suffix. The third
        // deliverAd argument is false for every call made here.
        owner.deliverAd(decodeString('\u7268', 18, 176).intern() + eventName, uiThread, false, args);
        int n = opIndex + 105;
        opCounter = n % 128;
        if ((n % 2 != 0 ? 68 : 6) != 68) {
            return;
        }
        try {
            ((AppLifecycleForwarder) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a slice of the shared encoded character table using the given key.
    private static String decodeString(char key, int length, int offset) {
        int n = opCounter + 77;
        opIndex = n % 128;
        int parity = n % 2;
        char[] res = new char[length];
        int index = 0;
        while (true) {
            int xorPath = 1;
            if ((index < length ? 0 : 1) == 1) {
                return new String(res);
            }
            int next = opIndex + 99;
            opCounter = next % 128;
            if (next % 2 != 0) {
                xorPath = 0;
            }
            if (xorPath != 0) {
                // On this path, output char i is encoded[offset + i] XOR i * decodeKey XOR key,
                // cut to 16 bits. With key '\0' only the index term remains, so the char at i = 0
                // is copied unchanged; a call with length 17 and offset 46 reads entries 46 to 62.
                res[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            res[index] = (char) (int) (encoded[offset >> index] + index % decodeKey & key);
            index += 67;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Indexed as encoded[offset + index]; a slice that reaches past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encoded = {};
    private static long decodeKey = -1133631895756130328L;
    /**
     * Package-visible and static, so other classes in this package can read them. Every method
     * here sets one of them from the other plus a constant, modulo 128.
     */
    static int opCounter;
    static int opIndex = 1;

}
