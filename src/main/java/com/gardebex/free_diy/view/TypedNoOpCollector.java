/*
 * Collector whose emit ignores the value and continuation and returns Unit at once without
 * suspending.
 */
package com.gardebex.free_diy.view;

public final class TypedNoOpCollector<T> implements FlowEmitter {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
