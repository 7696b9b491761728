/*
 * emit ignores both its value and its continuation and returns kotlin.Unit.INSTANCE at once.
 */
package com.gardebex.free_diy.view;

/**
 * 带类型的包装
 */
public final class TypedWrapper<T> implements FlowEmitter {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
