/*
 * Coroutine context element that swaps state into a thread and restores it later.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;

public interface ThreadLocalContextElement<S> extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext context, S oldState);

    S updateThreadContext(CoroutineContext context);
}
