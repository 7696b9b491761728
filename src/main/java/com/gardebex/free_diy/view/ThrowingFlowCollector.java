/*
 * Flow collector whose emit throws NullPointerException for every value, since throw null raises
 * that exception.
 */
package com.gardebex.free_diy.view;

public final class ThrowingFlowCollector<T> implements FlowEmitter{

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        throw null;
    }
}
