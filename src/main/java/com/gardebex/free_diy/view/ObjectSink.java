package com.gardebex.free_diy.view;

/**
 * Empty marker implementation of FlowEmitter.
 */
public final class ObjectSink<T> implements FlowEmitter {
}
