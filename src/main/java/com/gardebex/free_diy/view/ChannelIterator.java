/*
 * Iterator whose hasNext suspends through a Continuation before next returns an element.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;

public interface ChannelIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
