/*
 * Forwards a completed Task by posting a kind-0 DispatchRunnable3 to the given executor, and that
 * runnable calls the stored listener while holding this object's lock.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CallbackDispatcher implements QueuedTaskListener {

    public final Object lock = new Object();

    public final Executor executor;
    @Nullable
    public final OnCompleteListener listener;

    public CallbackDispatcher(@NonNull Executor executor, @NonNull OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task resultCallback) {
        // The listener is read under the lock, and nothing is posted when it is null.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable3( 0, this, resultCallback));
    }
}
