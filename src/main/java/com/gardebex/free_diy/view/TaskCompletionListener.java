/*
 * Forwards task cancellation to a listener on an executor. onComplete ignores tasks that were not
 * canceled, reads listener under lock, and if it is non-null runs TaskListenerRunnable(this, 1) on
 * executor.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class TaskCompletionListener implements QueuedTaskListener {
    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    public final OnTaskListener listener;

    public TaskCompletionListener(@NonNull Executor executor, @NonNull OnTaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task resultCallback) {
        if (resultCallback.isCanceled()) {
            synchronized (this.lock) {
                // Only the null check is held under lock; the dispatch to executor happens after
                // the lock is released.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskListenerRunnable(this, 1));
            return;
        }
    }
}
