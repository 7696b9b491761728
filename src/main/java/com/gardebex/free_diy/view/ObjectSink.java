/*
 * FlowEmitter whose emit discards every value and returns Unit immediately.
 */
package com.gardebex.free_diy.view;

public final class ObjectSink<T> implements FlowEmitter {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
