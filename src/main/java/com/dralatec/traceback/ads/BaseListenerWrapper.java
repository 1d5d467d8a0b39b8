package com.dralatec.traceback.ads;

/**
 * Base of the listener wrappers: holds the wrapped listener and hands it out as a ListenerHolder.
 */
public abstract class BaseListenerWrapper<T> implements ListenerHolder {
    private T listener;

    public BaseListenerWrapper(T listener) {
        this.listener = listener;
    }

    @Override
    public T getListener() {
        return this.listener;
    }
}
