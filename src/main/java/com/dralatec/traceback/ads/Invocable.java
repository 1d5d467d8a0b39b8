package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose named methods scripts can call.
 */
public interface Invocable {
    Object invoke(String name, List<Object> args, CallContext ctx, Environment env);
}
