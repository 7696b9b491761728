/*
 * Flow collector that ignores every value and returns Unit at once without suspending.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;

public final class TypedCollector<T> implements FlowEmitter {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
