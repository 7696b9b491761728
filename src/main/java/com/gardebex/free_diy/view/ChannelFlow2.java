/*
 * Exposes a MessageChannel as a flow built on the kotlinx ChannelFlow base class. When capacity is
 * -3, collection reads straight from the wrapped channel; any other capacity goes through the base
 * class's produce and collect path. create and dropChannelOperators build new instances over the
 * same channel. When consumeOnce is set, an atomic flag allows each instance to be collected or
 * produced only once.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ChannelFlow2<T> extends ChannelFlow<T> {
	
	public final MessageChannel<T> channel;
	
	public final boolean consumeOnce;
	
	/**
	 * 0 until the first collection or produce on an instance with consumeOnce, then 1. A copy made
	 * by create or dropChannelOperators starts again at 0.
	 */
	private volatile int consumed;
	
	/**
	 * getAndSet returns the previous value, so the first caller sees 0 and passes. Every later
	 * caller sees 1 and gets the exception, even when the calls are concurrent.
	 */
	public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelFlow2.class, "consumed");
	
	public ChannelFlow2(MessageChannel<? extends T> ch, boolean consume) {
		// The short constructor uses an empty context, capacity -3 and suspending overflow. That
		// puts both collect and produceImpl on the direct-channel path.
		this(ch, consume, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
	}
	
	public ChannelFlow2(MessageChannel<? extends T> channel, boolean consume, CoroutineContext ctx, int cap, BufferOverflow bof) {
		super(ctx, cap, bof);
		this.channel = (MessageChannel<T>) channel;
		consumeOnce = consume;
		
		consumed = 0;
	}
	
	@Override
	public final ChannelFlow<T> create(CoroutineContext ctx, int cap, BufferOverflow bof) {
		return new ChannelFlow2<>(channel, consumeOnce, ctx, cap, bof);
	}
	
	@Override
	public final ValueCallback<T> dropChannelOperators() {
		return new ChannelFlow2<>(channel, consumeOnce);
	}
	
	@Override
	public final MessageChannel<T> produceImpl(CoroutineScope scope) {
		if (consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
			throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
		}
		// With capacity -3 the wrapped channel is returned as is. Otherwise the base class
		// produces a new channel in scope.
		return capacity == -3 ? channel : super.produceImpl(scope);
	}
	
	@Override
	public final String additionalToStringProps() {
		return "channel=" + channel;
	}
	
	
	@Override
	public final Object collect(HolderBase<? super T> collector, ContinuationCandidate<? super Unit> continuation) {
		if (capacity == -3) {
			boolean consumeOnce = this.consumeOnce;
			// The consume-once check is repeated here because this path reads the channel without
			// calling produceImpl.
			if (consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
				throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
			}
			// The helper's result is folded into either the suspension marker, telling the caller
			// the coroutine resumes later, or Unit when collection finished without suspending.
			return FlowKt__ChannelsKt.a(collector, channel, consumeOnce, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) (CoroutineSingletons.COROUTINE_SUSPENDED) : (Unit) (Unit.INSTANCE);
		}
		return super.collect(collector, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (CoroutineSingletons.COROUTINE_SUSPENDED) : (Unit.INSTANCE);
	
	}
	
	@Override
	public final Object collectTo(MutableListAccess<? super T> access, ContinuationCandidate<? super Unit> continuation) {
		// Wraps the send target in a collector so that the same channel-reading helper used by
		// collect forwards each element into access.
		ChannelSendingCollector<T> flowcol = new ChannelSendingCollector<>(access);
		return FlowKt__ChannelsKt.a(flowcol, channel, consumeOnce, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (CoroutineSingletons.COROUTINE_SUSPENDED) : (Unit.INSTANCE);
	}
	
}
