/*
 * Holds the single result of a Lottie load and delivers it to listeners. The constructor either
 * runs the callable at once or submits it to a shared cached thread pool, whose future task
 * reports back through setTaskResult. In both cases the result is stored once and a runnable is
 * posted to the main looper. Listeners added after a result exists are called immediately, and a
 * failure with no failure listener is logged instead.
 */
package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {
    /**
     * One pool is shared by every task, so concurrent loads run on reused threads.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final Handler handler;
    public final LinkedHashSet successListeners;
    @Nullable
    public volatile LottieResult<T> value;
    public final LinkedHashSet failureListeners;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public LottieTask(Callable<LottieResult<T>> callable, boolean z) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.value = null;
        // When the flag is set, the callable runs on the calling thread, and any throwable becomes
        // a failed result instead of propagating.
        if (z) {
            try {
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new LottieResult<>(th));
                return;
            }
        } else {
            EXECUTOR.execute(new LottieFutureTask(callable));
            return;
        }
    }

    public static void setTaskResult(LottieTask lottieTask, LottieResult lottieResult) {
        lottieTask.setResult(lottieResult);
    }

    /**
     * Storing a second result throws IllegalStateException, so each task completes only once.
     */
    private void setResult(@Nullable LottieResult<T> lottieResult) {
        if (this.value == null) {
            this.value = lottieResult;
            this.handler.post(new TaskRunnable(this, 2));
            return;
        }
        throw new IllegalStateException("A task may only be set once.");
    }

    public final synchronized void addFailureListener(LottieListener listener) {
        LottieResult<T> lottieResult = this.value;
        // A listener added after a failure still receives it, and it stays registered afterwards.
        if (lottieResult != null && lottieResult.exception != null) {
            listener.onResult(lottieResult.exception);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(LottieListener listener) {
        LottieResult<T> lottieResult = this.value;
        if (lottieResult != null && lottieResult.value != null) {
            listener.onResult(lottieResult.value);
        }
        this.successListeners.add(listener);
    }

    public final synchronized void notifyFailure(Throwable th) {
        // Listeners are copied first, so one that removes itself during onResult does not disturb
        // the loop.
        ArrayList arrayList = new ArrayList(this.failureListeners);
        if (arrayList.isEmpty()) {
            LogUtil.recordError("Lottie encountered an error but no failure listener was added:", th);
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((LottieListener) it.next()).onResult(th);
        }
    }

    /**
     * Only the failure set is changed; a listener registered for success stays registered.
     */
    public final synchronized void removeListener(LottieAnimationView.a_2 listener) {
        this.failureListeners.remove(listener);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public LottieTask() {
        throw null;
    }

    public final class LottieFutureTask extends FutureTask<LottieResult<T>> {
        public LottieFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            // A cancelled task stores no result, so its listeners are never called.
            if (!isCancelled()) {
                try {
                    LottieTask.setTaskResult(LottieTask.this, (LottieResult) get());
                } catch (InterruptedException | ExecutionException e) {
                    // An interruption or an exception from the callable becomes a failed result
                    // instead of being lost on the pool thread.
                    LottieTask.setTaskResult(LottieTask.this, new LottieResult(e));
                }
            }
        }
    }
}
