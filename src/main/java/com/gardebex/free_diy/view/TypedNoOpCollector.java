package com.gardebex.free_diy.view;

/**
 * Type-parameterised emitter with no members of its own.
 */
public final class TypedNoOpCollector<T> implements FlowEmitter {}
