// Stand-in for the Vungle SDK's Repository: only the members this project calls.
package com.vungle.warren.persistence;

public abstract class Repository {
    public abstract <T> FutureResult<T> load(String id, Class<T> clazz);
}
