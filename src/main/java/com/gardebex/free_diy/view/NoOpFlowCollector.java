/*
 * Flow collector that ignores every emitted value and returns Unit at once, without suspending.
 */
package com.gardebex.free_diy.view;

public final class NoOpFlowCollector<T> implements FlowEmitter {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
