/*
 * A cancellation handler that cancels the wrapped scheduled future, without interrupting a task
 * already running, when it is invoked with a non-null Throwable. invoke forwards its argument to
 * onCancelled and returns Unit.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel extends CancellationHandler {
    public final ScheduledFuture<?> future;

    public CancelFutureOnCancel(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public void onCancelled(Throwable th) {
        // A null cause leaves the future running.
        if (th != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public Object invoke(Object t) {
        onCancelled((Throwable) t);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
