package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** @noinspection unused*/
public final class FieldHelper {

    // Control-flow counters; they only steer which equivalent branch runs.
    private static int state = 1;
    private static int lastState;
    private static int cipherKey = 88;

    //region Static Field Utilities

    public static String findStaticString(Class clazz, String pattern) {
        int nextState = state + 103;
        lastState = nextState % 128;
        int entryParity = nextState % 2;
        String str = matchStringField(null, clazz, pattern);
        int nextState2 = lastState + 69;
        state = nextState2 % 128;
        if (!(nextState2 % 2 == 0)) {
            return str;
        }
        try {
            ((FieldHelper) null).hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String findInstanceString(Object obj, String pattern) {
        int nextState = state + 99;
        lastState = nextState % 128;
        String matchStringField;
        if (nextState % 2 == 0) {
            matchStringField = matchStringField(obj, obj.getClass(), pattern);
        } else {
            matchStringField = matchStringField(obj, obj.getClass(), pattern);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextState2 = lastState + 71;
        state = nextState2 % 128;
        int exitParity = nextState2 % 2;
        return matchStringField;
    }

    private static String matchStringField(Object obj, Class c, String pattern) {
        Field[] fieldArr = c.getDeclaredFields();
        int i = 0;
        int entryState = state + 119;
        lastState = entryState % 128;
        if (entryState % 2 != 0) {
        }
        for (; i < fieldArr.length; i++) {
            int nextState = lastState + 7;
            state = nextState % 128;
            int nextState2 = nextState % 2;
            if (fieldArr[i].getType().equals(String.class)) {
                int nextState3 = lastState + 89;
                state = nextState3 % 128;
                String targetStr;
                if (nextState3 % 2 == 0) {
                    fieldArr[i].setAccessible(true);
                    try {
                        targetStr = (String) fieldArr[i].get(obj);
                        if ((targetStr != null ? 'W' : 'H') != 'W') {
                            continue;
                        }
                    } catch (Exception ex) {
                        continue;
                    }
                } else {
                    fieldArr[i].setAccessible(true);
                    try {
                        targetStr = (String) fieldArr[i].get(obj);
                        if (targetStr == null) {
                            continue;
                        }
                    } catch (Exception ex) {
                        continue;
                    }
                }
                try {
                    if (Pattern.compile(pattern).matcher(targetStr).matches()) {
                        return targetStr;
                    }
                } catch (Exception ex) {
                    // an invalid pattern just skips this field
                }
            }
        }
        return null;
    }

    //endregion Static Field Utilities

    //region Instance Field Utilities

    private Rect hitRect = new Rect();
    private List<Field> matches;
    private ClassRule criteria;
    private FieldFilter filter;

    public final Field findFieldByType(final Class cls, final String filterParam) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(filterParam.toLowerCase());
            }
        };
        synchronized (this) {
            if (this.matches == null) {
                this.matches = new ArrayList<>();
            }
            this.matches.clear();
            collectMatchingFields(cls, filter, this.matches);
            if (this.matches.isEmpty()) {
                return null;
            }
            return this.matches.get(0);
        }
    }

    public static ClassRule.Builder newCriteriaBuilder() {
        ClassRule.Builder builder = new ClassRule.Builder();
        int nextState = state + 49;
        lastState = nextState % 128;
        int exitParity = nextState % 2;
        return builder;
    }

    public final <T> Field findField(Class clazz,
                                     Class<T> targetClass,
                                     int mods,
                                     boolean scanSupers,
                                     int depth,
                                     int required,
                                     boolean enabled,
                                     int simpleName) {
        Field updatedCriteriaAndMatchFirst;
        synchronized (ReflectLock.class) {
            if (this.criteria == null) {
                this.criteria = new ClassRule();
            }
            this.criteria.configure(targetClass, mods, scanSupers, depth, required, enabled, simpleName);
            updatedCriteriaAndMatchFirst = findFirstField(clazz, this.criteria);
        }
        return updatedCriteriaAndMatchFirst;
    }

    public final Field findFirstField(Class clazz, ClassRule rule) {
        Field first;
        synchronized (ReflectLock.class) {
            if (this.matches == null) {
                this.matches = new ArrayList<>();
            }
            this.matches.clear();
            collectFields(clazz, rule, this.matches);
            if (this.matches.isEmpty()) {
                return null;
            }
            first = this.matches.get(0);
        }
        return first;
    }

    public final List<Field> findFields(Class clazz, ClassRule rule) {
        ArrayList<Field> found = new ArrayList<>();
        collectFields(clazz, rule, found);
        int nextState = state + 39;
        lastState = nextState % 128;
        if (nextState % 2 == 0) {
            return found;
        }
        try {
            int unused = 47 / 0;
            return found;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void collectFields(Class clazz, ClassRule rule, List<Field> collector) {
        synchronized (ReflectLock.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            this.filter.setCriteria(rule);
            collectMatchingFields(clazz, this.filter, collector);
        }
    }

    public final boolean isVisibleOnScreen(View view) {
        boolean globalVisibleRect;
        int nextState = state + 57;
        lastState = nextState % 128;
        if (!(nextState % 2 != 0)) {
            view.getHitRect(hitRect);
            globalVisibleRect = view.getGlobalVisibleRect(hitRect);
        } else {
            view.getHitRect(hitRect);
            globalVisibleRect = view.getGlobalVisibleRect(hitRect);
            try {
                ((FieldHelper) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextState2 = state + 121;
        lastState = nextState2 % 128;
        int exitParity = nextState2 % 2;
        return globalVisibleRect;
    }

    public static void wrapOnClick(View view, ClickDelegate.ViewClickListener listener) {
        int nextState = state + 77;
        lastState = nextState % 128;
        View.OnClickListener originalListener;
        if (!(nextState % 2 != 0)) {
            originalListener = MediaListenerBridge.getOnClickListener(view);
            if (originalListener instanceof ClickDelegate) {
                return;
            }
        } else {
            originalListener = MediaListenerBridge.getOnClickListener(view);
            boolean isAlreadyWrapped = originalListener instanceof ClickDelegate;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (isAlreadyWrapped) {
                return;
            }
        }
        view.setOnClickListener(new ClickDelegate(originalListener, listener));
        int nextState2 = lastState + 3;
        state = nextState2 % 128;
        int exitParity = nextState2 % 2;
    }

    public static void wrapOnTouch(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener existingListener;
        int nextState = state + 53;
        lastState = nextState % 128;
        if (!(nextState % 2 != 0)) {
            existingListener = MediaListenerBridge.getOnTouchListener(view);
            if (existingListener instanceof TouchListenerWrapper) {
                return;
            }
        } else {
            existingListener = MediaListenerBridge.getOnTouchListener(view);
            boolean alreadyWrapped = existingListener instanceof TouchListenerWrapper;
            try {
                ((FieldHelper) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (alreadyWrapped) {
                return;
            }
        }
        view.setOnTouchListener(new TouchListenerWrapper(existingListener, callback));
        int nextState2 = state + 109;
        lastState = nextState2 % 128;
        if (nextState2 % 2 != 0) {
        }
    }

    public final void hookCompletionListener(Class clazz,
                                             Object mediaPlayer,
                                             MediaPlayer.OnCompletionListener listener) {
        int nextState = state + 65;
        lastState = nextState % 128;
        int entryParity = nextState % 2;
        Field foundField;
        try {
            foundField = findField(
                    clazz,
                    MediaPlayer.OnCompletionListener.class,
                    0,
                    true,
                    0,
                    16,
                    false,
                    0);
            if ((foundField != null ? '?' : '=') == '=') {
                return;
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decodeString(186, 11, true, "", 7).intern(), decodeString(188, 41, false, "", 13).intern(), e);
            return;
        }
        int nextState2 = lastState + 101;
        state = nextState2 % 128;
        int middleParity = nextState2 % 2;
        try {
            MediaPlayer.OnCompletionListener mediaField = (MediaPlayer.OnCompletionListener) foundField.get(mediaPlayer);
            if (mediaField instanceof CompletionListenerWrapper) {
                return;
            }
            foundField.set(mediaPlayer, new CompletionListenerWrapper(mediaField, (mediaPlayer1, mp) -> listener.onCompletion(mp)));
        } catch (Exception e) {
            ErrorLogger2.logBasic(decodeString(186, 11, true, "", 7).intern(), decodeString(188, 41, false, "", 13).intern(), e);
            return;
        }
        int nextState3 = lastState + 41;
        state = nextState3 % 128;
        int exitParity = nextState3 % 2;
    }

    public final void hookPreparedListener(View videoView, MediaPlayer.OnPreparedListener prepListener) {
        try {
            Field foundField = findFirstField(VideoView.class, new ClassRule.Builder()
                    .setTargetClass(MediaPlayer.OnPreparedListener.class).build());

            if ((foundField != null ? 'b' : '\u0000') == 'b') {
                int nextState = lastState + 41;
                state = nextState % 128;
                if (!(nextState % 2 == 0)) {
                    MediaPlayer.OnPreparedListener fieldObj = (MediaPlayer.OnPreparedListener) foundField.get(videoView);
                    if (fieldObj instanceof PreparedListenerWrapper) {
                        return;
                    }
                    foundField.set(videoView, new PreparedListenerWrapper(fieldObj,
                            (prepWrapper, mp) -> prepListener.onPrepared(mp)));
                } else {
                    MediaPlayer.OnPreparedListener fieldObj2 = (MediaPlayer.OnPreparedListener) foundField.get(videoView);
                    boolean wrapped = fieldObj2 instanceof PreparedListenerWrapper;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (wrapped) {
                        return;
                    }
                    foundField.set(videoView, new PreparedListenerWrapper(fieldObj2,
                            (prepWrapper, mp) -> prepListener.onPrepared(mp)));
                }
                int nextState2 = state + 101;
                lastState = nextState2 % 128;
                if (nextState2 % 2 != 0) {
                }
            }
        } catch (Exception e) {
            ErrorLogger2.logBasic(decodeString(186, 11, true, "", 7).intern(),
                    decodeString(187, 39, false, "", 4).intern(),
                    e);
        }
    }

    //endregion Instance Field Utilities

    //region Helper Classes

    class FieldFilter {
        private ClassRule criteria;
        private int remaining;
        private FieldHelper owner;

        private FieldFilter() {
            this.owner = FieldHelper.this;
        }

        public final void setCriteria(ClassRule c) {
            criteria = c;
            remaining = criteria.getPriority();
        }

        public final ClassRule getCriteria() {
            return criteria;
        }

        public boolean matches(Field field) {
            if (criteria != null &&
                    (field.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers() &&
                    (field.getModifiers() & criteria.getExcludedModifiers()) == 0) {

                if (criteria.getTypes().contains(field.getType())) {
                    return false;
                }

                boolean typeMatches = criteria.isEnabled() ?
                        field.getType().equals(criteria.getTargetClass()) :
                        criteria.getTargetClass().isAssignableFrom(field.getType());
                typeMatches = typeMatches || criteria.alternativeAccepts(field.getType());

                if (typeMatches) {
                    // skip the first "remaining" matches
                    if (remaining == 0) {
                        return true;
                    }
                    remaining--;
                }
            }
            return false;
        }
    }

    //endregion Helper Classes

    //region Static Field Collection Utilities

    public static Field[] collectFieldsWithSupers(Class clazz,
                                                  boolean includeSupers,
                                                  int maxDepth,
                                                  List<String> matchStrings) {
        // climb the hierarchy until a class is accepted by the package list
        while (true) {
            if ((clazz != null ? 'I' : '=') == 'I') {
                int nextState = lastState + 29;
                state = nextState % 128;
                if (nextState % 2 == 0) {
                    boolean matchFound = ReflectUtils.matchesPackages(clazz, matchStrings);
                    try {
                        int unused = 82 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (matchFound) {
                        break;
                    }
                } else if (ReflectUtils.matchesPackages(clazz, matchStrings)) {
                    break;
                }
                clazz = clazz.getSuperclass();
                int nextState2 = lastState + 109;
                state = nextState2 % 128;
                int loopParity = nextState2 % 2;
            } else {
                break;
            }
        }
        Field[] fieldArr = new Field[0];
        if ((clazz != null ? 'I' : '=') == 'I') {
            int nextState3 = lastState + 53;
            state = nextState3 % 128;
            boolean scanSupers;
            if (!(nextState3 % 2 == 0)) {
                fieldArr = ReflectUtils.concatFields(clazz.getDeclaredFields(), clazz.getFields());
                scanSupers = (!includeSupers ? '=' : 'I') == 'I';
            } else {
                fieldArr = ReflectUtils.concatFields(clazz.getDeclaredFields(), clazz.getFields());
                try {
                    int length = ((Object[]) null).length;
                    scanSupers = includeSupers;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            if (scanSupers) {
                Class superclass = clazz.getSuperclass();
                int depth = 0;
                while (superclass != null && depth != maxDepth) {
                    fieldArr = ReflectUtils.concatFields(ReflectUtils.concatFields(fieldArr, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    depth++;
                }
                return fieldArr;
            }
            int nextState4 = state + 63;
            lastState = nextState4 % 128;
            if (nextState4 % 2 != 0) {
                try {
                    int unused = 73 / 0;
                    return fieldArr;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return fieldArr;
        }
        return fieldArr;
    }

    private static void collectMatchingFields(Class clazz, FieldFilter filter, List<Field> collector) {
        int nextState = state + 11;
        lastState = nextState % 128;
        Field[] allFields;
        ClassRule criteria;
        boolean hasCriteria;
        if (!(nextState % 2 == 0)) {
            criteria = filter.getCriteria();
            try {
                int length = ((Object[]) null).length;
                hasCriteria = criteria != null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            criteria = filter.getCriteria();
            hasCriteria = criteria != null;
        }
        if (hasCriteria && criteria.isFlag()) {
            allFields = collectFieldsWithSupers(clazz, criteria.isFlag(), criteria.getIndex(), null);
        } else {
            allFields = clazz.getDeclaredFields();
            int nextState2 = lastState + 123;
            state = nextState2 % 128;
            int parity = nextState2 % 2;
        }
        int fieldCount = allFields.length;
        int idx = 0;
        while (idx < fieldCount) {
            int nextState5 = state + 25;
            lastState = nextState5 % 128;
            int loopParity = nextState5 % 2;
            Field field = allFields[idx];
            if (filter.matches(field)) {
                field.setAccessible(true);
                collector.add(field);
            }
            idx++;
        }
    }

    // Shifts each char, rotates the buffer by secondPass and optionally reverses it.
    private static String decodeString(int shift, int length, boolean reverse, String data, int secondPass) {
        char[] chars;
        if (data != null) {
            chars = data.toCharArray();
        } else {
            chars = null;
        }
        char[] buffer = new char[length];

        for (int i = 0; i < length; i++) {
            int nextState = state + 85;
            lastState = nextState % 128;
            int loopParity = nextState % 2;
            buffer[i] = (char) (chars[i] + shift);
            buffer[i] = (char) (buffer[i] - cipherKey);
            int nextState2 = lastState + 7;
            state = nextState2 % 128;
            int loopParity2 = nextState2 % 2;
        }

        if (secondPass > 0) {
            char[] tempBuffer = new char[length];
            System.arraycopy(buffer, 0, tempBuffer, 0, length);
            int splitPoint = length - secondPass;
            System.arraycopy(tempBuffer, 0, buffer, splitPoint, secondPass);
            System.arraycopy(tempBuffer, secondPass, buffer, 0, splitPoint);
        }

        char[] resultChars;
        if (!reverse) {
            resultChars = buffer;
        } else {
            int nextState3 = state + 101;
            lastState = nextState3 % 128;
            int parity = nextState3 % 2;
            resultChars = new char[length];
            for (int j = 0; j < length; j++) {
                resultChars[j] = buffer[(length - j) - 1];
            }
        }

        return new String(resultChars);
    }

    //endregion Static Field Collection Utilities
}
