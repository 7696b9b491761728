/*
 * Runnable that runs a ProceedingCall through invokeSafely and prints any Throwable instead of
 * letting it escape run. The owner is checked with Intrinsics.checkNotNullParameter under the name
 * this$0.
 */
package com.gardebex.free_diy.view;

public final class InvokeRunnable implements Runnable {
    public final RectBatchRenderer owner;
    public final ProceedingCall task;

    public InvokeRunnable(RectBatchRenderer owner, ProceedingCall task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        RectBatchRenderer this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        ProceedingCall task = this.task;
        try {
            task.invokeSafely();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
