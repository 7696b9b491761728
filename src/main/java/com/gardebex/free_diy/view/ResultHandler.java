/*
 * A Deferred that can also be handed a value or an error.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.Deferred;

public interface ResultHandler<T> extends Deferred<T> {
    boolean handleError(Throwable throwable);

    boolean handleValue(T value);
}
