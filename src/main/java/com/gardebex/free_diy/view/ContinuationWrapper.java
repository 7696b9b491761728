/*
 * Adapts a cancellable continuation that is waiting for a channel result to the ChannelWaiter
 * interface. Each notification is forwarded to the continuation with its segment and index.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationWrapper<E> implements ChannelWaiter {
    public final CancellableContinuationImpl<ChannelResult<? extends E>> continuation;

    public ContinuationWrapper(CancellableContinuationImpl<? super ChannelResult<? extends E>> continuation) {
        // The double cast only changes the static type; no copy is made.
        this.continuation = (CancellableContinuationImpl<ChannelResult<? extends E>>) (CancellableContinuationImpl) continuation;
    }

    @Override
    public final void notifyChannel(ChannelSegment<?> segment, int index) {
        continuation.a(segment, index);
    }
}
