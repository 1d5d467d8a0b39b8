/*
 * Reads private fields of Android framework objects through reflection: a helper object's
 * collection of views, the click and touch listeners stored for a View, and the MediaPlayer held
 * by a VideoView. It also swaps a MediaPlayer's info, completion, prepared and seek-complete
 * listeners for wrapper objects that keep the previous listener together with a caller's callback.
 * Field lookups mostly go through findField, which returns null instead of throwing, and every
 * member name is produced by decryptString at the call site. Resolved Field objects, the helper
 * class and its instance are kept in static fields, so only the first call pays for the lookup.
 * Errors are caught inside each public method and become null, an empty list or a plain return,
 * some of them logged first.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is a bridge to private fields and APIs.
 */
public final class MediaListenerBridge {

    /**
     * Click-listener field, resolved on first use against the class seen then and reused
     * afterwards; assigned only while holding the ReflectLock monitor.
     */
    private static Field onClickListenerField = null;
    private static Field onTouchListenerField = null;
    /**
     * Above SDK 14 the listener fields are read from the object this field yields, not from the
     * View itself.
     */
    private static Field listenerInfoField = null;
    /**
     * Helper class and the instance obtained from one of its static no-argument methods; getViews
     * fills both lazily and then reuses them.
     */
    private static Class helperClass = null;
    private static Object helperInstance = null;
    /**
     * Field on the helper that holds the view collection, cached by readViewList.
     */
    private static Field viewListField = null;

    /**
     * Returns the views held by the helper object, or an empty list when the SDK level is below 17
     * on the fallback path or when any step throws, so callers never receive null.
     */
    public static List<View> getViews() {
        List<View> views;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                int guard = guardCount + 17;
                guardIndex = guard % 128;
                if (guard % 2 == 0 ? Build.VERSION.SDK_INT < 11 : Build.VERSION.SDK_INT < 17) {
                    guard = guardCount + 35;
                    guardIndex = guard % 128;
                    if (guard % 2 == 0) {
                        int trap = 41 / 0;
                    }
                    // The static method is invoked with a null receiver; both results are cached,
                    // so later calls go straight to readViewList.
                    if ((helperClass == null) || (helperInstance == null)) {
                        helperClass = Class.forName(decryptString('\ufb9c', 30, 0).intern());
                        helperInstance = helperClass.getMethod(decryptString('\0', 10, 30).intern()).invoke(null);
                    }
                    return readViewList(helperClass, helperInstance);
                }
            }
            if (Build.VERSION.SDK_INT < 17) {
                return new ArrayList<View>();
            }
            if (helperClass == null || helperInstance == null) {
                helperClass = Class.forName(decryptString('\0', 32, 40).intern());
                helperInstance = helperClass.getMethod(decryptString('\u08e0', 11, 72).intern()).invoke(null);
            }
            views = readViewList(helperClass, helperInstance);
        } catch (Throwable e) {
            LogUtil.debugPlain(decryptString('\0', 12, 83).intern(), decryptString('\0', 35, 95).intern()
                    + e.getLocalizedMessage());
            return new ArrayList<View>();
        }
        int guard = guardIndex + 47;
        guardCount = guard % 128;
        if (guard % 2 != 0) {
            ((MediaListenerBridge) null).superHashCode();
        }
        return views;
    }

    /**
     * Above SDK 14 the listener is read from the holder returned by getListenerInfo, and the field
     * is looked up on that holder's runtime class; otherwise it is read straight from the View. A
     * missing holder or any exception gives null.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        try {
            Class viewClass = View.class;
            Object listenerInfo = view;

            if (Build.VERSION.SDK_INT > 14) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }

                viewClass = listenerInfo.getClass();
            }

            // Locking keeps concurrent first callers from racing on the shared cached field.
            synchronized (ReflectLock.class) {
                if (onClickListenerField == null) {
                    onClickListenerField = findField(viewClass,
                            decryptString('\u5903', 16, 130).intern());
                }
            }

            // If findField could not resolve the field it returns null, the get call then throws,
            // and the catch below turns that into a null result.
            return (View.OnClickListener) onClickListenerField.get(listenerInfo);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup as getOnClickListener but for the touch listener, with its own cached field.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        try {
            Class viewClass = View.class;
            Object listenerInfo = view;

            if (Build.VERSION.SDK_INT > 14) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }

                viewClass = listenerInfo.getClass();
            }

            synchronized (ReflectLock.class) {
                if (onTouchListenerField == null) {
                    onTouchListenerField = findField(viewClass,
                            decryptString('\0', 16, 146).intern());
                }
            }

            return (View.OnTouchListener) onTouchListenerField.get(listenerInfo);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the VideoView's private player field; yields null when the field cannot be found or
     * reading fails, the latter logged.
     */
    public static MediaPlayer getMediaPlayer(VideoView videoView) {
        int guard = guardIndex + 15;
        guardCount = guard % 128;
        try {
            Field mediaPlayerField = (guard % 2 != 0)
                    ? findField(VideoView.class, decryptString('\0', 35, 23671).intern())
                    : findField(VideoView.class, decryptString('\0', 12, 162).intern());
            // findField reports a missing field by returning null rather than throwing.
            if (mediaPlayerField == null) {
                guard = guardIndex + 13;
                guardCount = guard % 128;
                return null;
            }
            guard = guardCount + 125;
            guardIndex = guard % 128;

            return (MediaPlayer) mediaPlayerField.get(videoView);
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\0', 23, 174).intern(), e);
            return null;
        }
    }

    /**
     * Installs an InfoListenerWrapper that holds the current info listener, which may be null,
     * plus the callback.
     */
    public static void wrapInfoListener(
            MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback callback) {
        int guard = guardIndex + 9;
        guardCount = guard % 128;
        try {
            Field onInfoField = findField(MediaPlayer.class, decryptString('\0', 15, 197).intern());
            MediaPlayer.OnInfoListener listener = (MediaPlayer.OnInfoListener) onInfoField.get(mediaPlayer);
            // The instanceof check makes repeat calls idempotent: a player already wrapped keeps
            // its first wrapper and callback, so wrappers never nest and a later callback is
            // dropped.
            if (!(listener instanceof InfoListenerWrapper)) {
                onInfoField.set(mediaPlayer, new InfoListenerWrapper(listener, callback));
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\0', 35, 212).intern(), e);
            return;
        }
        guard = guardIndex + 77;
        guardCount = guard % 128;
        if (guard % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * Same wrapping scheme for the completion listener, with the same skip when a
     * CompletionListenerWrapper is already installed.
     */
    public static void wrapCompletionListener(
            MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback callback) {
        int guard = guardIndex + 9;
        guardCount = guard % 128;
        try {
            Field onCompletionField = guard % 2 == 0
                    ? findField(MediaPlayer.class, decryptString('\u8359', 21, 247).intern())
                    : findField(MediaPlayer.class, decryptString('\u8359', 69, 28209).intern());
            MediaPlayer.OnCompletionListener listener =
                    (MediaPlayer.OnCompletionListener) (onCompletionField.get(mediaPlayer));
            if (!(listener instanceof CompletionListenerWrapper)) {
                onCompletionField.set(mediaPlayer, new CompletionListenerWrapper(listener, callback));
                guard = guardCount + 57;
                guardIndex = guard % 128;
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\0', 41, 268).intern(), e);
            return;
        }
        guard = guardIndex + 107;
        guardCount = guard % 128;
        if (guard % 2 != 0) {
            ((MediaListenerBridge) null).superHashCode();
        }
    }

    /**
     * Same wrapping scheme for the prepared listener; returns early if a PreparedListenerWrapper
     * is already set.
     */
    public static void wrapPreparedListener(
            MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback callback) {
        int guard = guardCount + 57;
        guardIndex = guard % 128;
        try {
            Field onPreparedField = guard % 2 == 0
                    ? findField(MediaPlayer.class, decryptString('\0', 102, 8883).intern())
                    : findField(MediaPlayer.class, decryptString('\0', 19, 309).intern());
            MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener)
                    (onPreparedField.get(mediaPlayer));
            if (listener instanceof PreparedListenerWrapper) {
                return;
            }
            onPreparedField.set(mediaPlayer, new PreparedListenerWrapper(listener, callback));
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\0', 39, 328).intern(), e);
            return;
        }
        guard = guardIndex + 99;
        guardCount = guard % 128;
    }

    /**
     * Same wrapping scheme for the seek-complete listener.
     */
    public static void wrapSeekCompleteListener(
            MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        int guard = guardCount + 57;
        guardIndex = guard % 128;
        try {
            Field onSeekCompleteField = findField(MediaPlayer.class, decryptString('\u99f5', 23, 367).intern());
            MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) (onSeekCompleteField.get(mediaPlayer));
            if (!(listener instanceof SeekCompleteListenerWrapper)) {
                onSeekCompleteField.set(mediaPlayer, new SeekCompleteListenerWrapper(listener, callback));
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\u8003', 38, 390).intern(), e);
            return;
        }
        guard = guardCount + 107;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses getDeclaredField directly instead of findField, so a missing field throws to the
     * caller, where getViews catches it. A List value is returned as is, a View array is wrapped
     * with Arrays.asList, which gives a fixed-size list backed by that array, and anything else,
     * null included, gives an empty list.
     */
    @SuppressWarnings("unchecked")
    private static List<View> readViewList(Class helperClass, Object helperInstance)
            throws Exception {
        if (viewListField == null) {
            int guard = guardCount + 123;
            guardIndex = guard % 128;
            viewListField = helperClass.getDeclaredField(decryptString('\0', 6, 428).intern());
            viewListField.setAccessible(true);
        }

        // This read only decides the type; each branch reads the field again before converting.
        final Object o = viewListField.get(helperInstance);

        if (o instanceof List) {
            int guard = guardCount + 123;
            guardIndex = guard % 128;
            List<View> views = (List<View>) viewListField.get(helperInstance);
            guard = guardIndex + 119;
            guardCount = guard % 128;
            return views;
        }

        if (o instanceof android.view.View[]) {
            return Arrays.asList((View[]) viewListField.get(helperInstance));
        }

        return new ArrayList<View>();
    }

    /**
     * Returns the per-view holder object, or null if the field cannot be resolved or read.
     */
    private static Object getListenerInfo(View view) {
        try {
            synchronized (ReflectLock.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class,
                            decryptString('\u2ae2', 13, 434).intern());
                }
            }

            // A null cached field makes get throw, which the catch maps to null.
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, not inherited ones; a
     * missing field is logged and reported as null.
     */
    private static Field findField(Class clazz, String name) {
        int guard = guardCount + 73;
        guardIndex = guard % 128;
        try {
            Field field = null;
            if (guard % 2 == 0) {
                field = clazz.getDeclaredField(name);
                field.setAccessible(false);
            } else {
                field = clazz.getDeclaredField(name);
                field.setAccessible(true);
            }

            return field;
        } catch (Exception e) {
            ErrorLogger2.logBasic(decryptString('\0', 12, 83).intern(), decryptString('\ua46e', 25, 447).intern(), e);
            return null;
        }
    }

    /**
     * Builds a string of the given length from consecutive xorTable entries starting at offset,
     * mixing each entry with its position, xorKey and the key character.
     */
    private static String decryptString(char key, int length, int offset) {
        char[] todecrypt = new char[length];
        for (int i = 0; (i < length ? '?' : '7') != '7'; ) {
            int guard = guardIndex + 113;
            guardCount = guard % 128;
            if (guard % 2 == 0) {
                todecrypt[i] = (char) (xorTable[i + offset] ^ i * xorKey ^ key);
                i++;
            } else {
                todecrypt[i] = (char) ((xorTable[i + offset] ^ i & xorKey) & key);
                i += 46;
            }
        }

        String decrypted = new String(todecrypt);
        int guard = guardCount + 59;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            ((MediaListenerBridge) null).superHashCode();
        }
        return decrypted;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * decryptString indexes this table at offset plus position, so each call's offset plus length
     * must stay within its size.
     */
    private static char[] xorTable = {};

    /**
     * Mixed into each character that decryptString produces, scaled by the character's position.
     */
    private static long xorKey = 4205383626064413406L;
    // Counters that pick between the equivalent and the failing branches above.
    private static int guardCount = 0;
    private static int guardIndex = 1;
}
