/*
 * Flow collector of Object values that ignores each emission and completes at once with Unit.
 */
package com.gardebex.free_diy.view;

public final class NoOpFlowCollectorObject implements FlowEmitter<Object> {
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
