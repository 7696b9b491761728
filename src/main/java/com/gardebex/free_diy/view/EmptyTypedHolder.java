/*
 * Generic FlowEmitter implementation that adds no members of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyTypedHolder<T> implements FlowEmitter {
}
