/*
 * Extends ThreadLocalContextElement with a copy method and a getter for a coroutine context.
 */
package com.gardebex.free_diy.view;

public interface StatefulViewModel<S> extends ThreadLocalContextElement<S> {
    StatefulViewModel<S> copy();

    kotlin.coroutines.CoroutineContext getContext();
}
