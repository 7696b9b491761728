/*
 * Collector whose emit throws NullPointerException, through throw null, for every value.
 */
package com.gardebex.free_diy.view;

public final class UnsupportedFlowCollector<T> implements FlowEmitter {
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        throw null;
    }
}
