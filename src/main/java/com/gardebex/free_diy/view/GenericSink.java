/*
 * Generic FlowEmitter implementation that declares no members of its own.
 */
package com.gardebex.free_diy.view;

public final class GenericSink<T> implements FlowEmitter {
}
