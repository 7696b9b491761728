/*
 * FlowEmitter of Object whose emit ignores the value and returns Unit at once.
 */
package com.gardebex.free_diy.view;

public final class ObjectPlaceholder implements FlowEmitter<Object> {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
