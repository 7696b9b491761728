/*
 * Channel-flow operator that passes an upstream flow through unchanged while carrying a coroutine
 * context, a buffer capacity and an overflow policy. Fusion calls create to get a copy with new
 * settings over the same upstream, and dropChannelOperators hands back the bare upstream.
 * flowCollect collects the upstream straight into the given emitter.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedChannelFlow<T> extends ChannelFlowOperator<T, T> {
    public BufferedChannelFlow(SourceFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    // bits 2, 4 and 8 of "defaults" select the default context, capacity and overflow policy
    public BufferedChannelFlow(SourceFlow flow, int capacity, BufferOverflow onBufferOverflow, int defaults) {
        this(flow, (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : null, (defaults & 4) != 0 ? -3 : capacity, (defaults & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BufferedChannelFlow<>(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final SourceFlow<T> dropChannelOperators() {
        return flow;
    }

    /**
     * Returns the suspension marker unchanged so the caller suspends too; any other completed
     * result is reported as UnitValue.INSTANCE.
     */
    @Override
    public final Object flowCollect(FlowEmitter<? super T> flowEmitter, SuspendContinuation<? super UnitValue> continuation) {
        Object result = flow.collect(flowEmitter, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
