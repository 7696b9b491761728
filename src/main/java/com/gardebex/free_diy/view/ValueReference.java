/*
 * Value holder and paging flow sink with setValue and compareAndSet.
 */
package com.gardebex.free_diy.view;

public interface ValueReference<T> extends ValueHolder<T>, PagingFlowSink<T> {
    boolean compareAndSet(T expect, T update);

    @Override
    T getValue();

    void setValue(T value);
}
