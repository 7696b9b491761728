/*
 * A FlowEmitter whose emit never returns normally: each call throws at once, so neither the value
 * nor the continuation is used.
 */
package com.gardebex.free_diy.view;

public final class UnimplementedFlowCollector<T> implements FlowEmitter {
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        throw null;
    }
}
