/*
 * Flow collector that discards every emitted value and returns Unit without suspending.
 */
package com.gardebex.free_diy.view;

public final class NoOpCollector2<T> implements FlowEmitter {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
