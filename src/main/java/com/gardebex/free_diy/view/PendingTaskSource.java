/*
 * Completion source for an ErrorHandler task. The two IfPending setters complete the task at most
 * once, checking and setting the completion flag under the task's lock, and then flush its queued
 * listeners. setResult leaves completion entirely to the task itself.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PendingTaskSource<TResult> {
    public final ErrorHandler task = new ErrorHandler();

    public final void setExceptionIfPending(@NonNull Exception exc) {
        ErrorHandler errorHandler = this.task;
        errorHandler.getClass();
        // A null exception is rejected before any state changes.
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (errorHandler.lock) {
            // The first completion wins, and later calls return silently. For example, a result
            // followed by an exception leaves the task holding the result.
            if (errorHandler.complete) {
                return;
            }
            errorHandler.complete = true;
            errorHandler.exception = exc;
        }
        // Listeners are flushed after the lock is released, so they never run while it is held.
        errorHandler.listenerQueue.flush(errorHandler);
    }

    public final void setResultIfPending(@Nullable Object obj) {
        ErrorHandler errorHandler = this.task;
        synchronized (errorHandler.lock) {
            if (errorHandler.complete) {
                return;
            }
            errorHandler.complete = true;
            errorHandler.result = obj;
        }
        errorHandler.listenerQueue.flush(errorHandler);
    }

    public void setResult(@Nullable TResult tresult) {
        // Unlike the IfPending setters, this leaves the handling of an already completed task to
        // ErrorHandler.setResult.
        this.task.setResult(tresult);
    }
}
