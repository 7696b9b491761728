/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled work.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements kotlinx.coroutines.DisposableHandle {
    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false lets a run already in progress finish.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
