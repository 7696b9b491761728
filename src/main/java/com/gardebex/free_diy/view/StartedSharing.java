/*
 * A flow that emits a single SharingCommand.START. It returns the suspension marker if the emit
 * suspends, and Unit once the emit completes.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;

public final class StartedSharing implements FlowSource {
    @Override
    public final Object collect(FlowEmitter flowEmitter, ContinuationRef continuation) {
        Object emit = flowEmitter.emit(SharingCommand.START, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return UnitValue.INSTANCE;
    }
}
