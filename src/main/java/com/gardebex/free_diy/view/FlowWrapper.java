/*
 * Presents a PagingFlowSink as a flow. collect forwards the collector and continuation straight to
 * the sink, and buffer passes this wrapper with the context, capacity and overflow policy to
 * FlowUtils.fuse.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowWrapper<T> implements FlowProducer<T>, ChannelFlow, BufferedFlow<T> {

    public final PagingFlowSink flow;

    public FlowWrapper(PagingFlowSink flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowEmitter collector, SuspendContinuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public final ChannelFlow<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return FlowUtils.fuse(this, context, capacity, onBufferOverflow);
    }
}
