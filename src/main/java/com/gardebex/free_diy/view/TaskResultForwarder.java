/*
 * Listener that passes success, failure and cancellation straight to the wrapped ErrorHandler.
 * onComplete instead schedules a TaskRunnable on the given executor, built from this forwarder and
 * the finished task.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskResultForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, ErrorCallback, OnCanceledListener, QueuedTaskListener {
    public final TaskResultContinuation completionListener;
    public final Executor executor;
    public final ErrorHandler taskSource;

    public TaskResultForwarder(@NonNull Executor executor, @NonNull TaskResultContinuation completionListener, @NonNull ErrorHandler sourceTask) {
        this.executor = executor;
        this.completionListener = completionListener;
        this.taskSource = sourceTask;
    }

    @Override
    public final void onCanceled() {
        this.taskSource.handleCancel();
    }

    @Override
    public final void onComplete(@NonNull ResultCallback task2) {
        // Only completion goes through the executor; the other three callbacks run on the calling
        // thread.
        this.executor.execute(new TaskRunnable(this, task2));
    }

    @Override
    public final void onError(@NonNull Exception e) {
        this.taskSource.handleError(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.handleResult(result);
    }
}
