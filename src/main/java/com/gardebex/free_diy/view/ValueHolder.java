/*
 * FlowProducer variant that also exposes a value through getValue.
 */
package com.gardebex.free_diy.view;

public interface ValueHolder<T> extends FlowProducer<T> {
    T getValue();
}
