// Stand-in for the Vungle SDK's FutureResult: only the members this project calls.
package com.vungle.warren.persistence;

public class FutureResult<T> {
    private T result;

    public T get() {
        return result;
    }
}
