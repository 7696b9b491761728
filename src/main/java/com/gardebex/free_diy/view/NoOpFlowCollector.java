package com.gardebex.free_diy.view;

/**
 * Declares no members of its own.
 */
public final class NoOpFlowCollector<T> implements FlowEmitter {

}
