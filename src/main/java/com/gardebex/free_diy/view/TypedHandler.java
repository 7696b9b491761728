package com.gardebex.free_diy.view;

/**
 * A marker type with no members of its own.
 */
public final class TypedHandler<T> implements FlowEmitter {
}
