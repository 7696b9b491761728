/*
 * Singleton CoroutineScope whose context is always EmptyCoroutineContext, so the scope supplies no
 * job, dispatcher or other elements to coroutines started in it.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder implements CoroutineScope {
    public static final EmptyContextHolder INSTANCE;

    static {
        EmptyContextHolder emptyContextHolder = new EmptyContextHolder();
        INSTANCE = emptyContextHolder;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
