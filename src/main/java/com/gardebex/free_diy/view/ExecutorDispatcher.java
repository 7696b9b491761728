/*
 * Runs Kotlin coroutine work on a plain Executor. It also serves delays through that executor's
 * scheduling when it is a ScheduledExecutorService, and uses the default coroutine delay
 * otherwise. When the executor rejects a task, the coroutine's Job is cancelled with a
 * CancellationException. A rejected dispatch is then re-sent to CoroutineContextProvider.IO, while
 * a rejected schedule falls back to the default delay. Two dispatchers are equal when they wrap
 * the same executor instance.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ExecutorDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher implements DelayScheduler {

    public final Executor executor;

    /**
     * The reflective call is optional; any failure, or a missing cached method, leaves the
     * executor's cancel policy unchanged.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // best effort: switch on the remove-on-cancel policy through reflection
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor
                    ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method removeOnCancel = ReflectionCache.removeOnCancelPolicyMethod;
                if (removeOnCancel != null) {
                    removeOnCancel.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The Job is cancelled, but the block still runs on the IO dispatcher so the work is
            // not lost.
            CancellationException cancellationException = DateParser.newCancellation(
                    "The task was rejected", e);
            final kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            CoroutineContextProvider.IO.dispatch(context, block);
        }
    }

    @Override
    public final void close() {
        // Executors that are not ExecutorService are left running.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity comparison of executors matches hashCode's identityHashCode.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    /**
     * Returns a handle over the scheduled future. If the executor cannot schedule, because it is
     * not scheduling-capable or it rejected the task, the default delay's timeout is used instead.
     */
    @Override
    public final Disposable2 scheduleTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService
                ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> scheduledFuture = executorService != null
                ? scheduleBlockingTask(block, context, executorService, timeMillis) : null;
        return scheduledFuture != null ? new FutureDisposableHandle(scheduledFuture)
                : kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
    }


    @Override
    public final void resumeAfterDelay(long timeMillis, CancellableContinuationImpl continuation) {
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService
                ? (ScheduledExecutorService) executor : null;
        // DelayRunnable receives this dispatcher and the continuation, so the resume runs when the
        // delay ends.
        ScheduledFuture<?> scheduledFuture = executorService != null
                ? scheduleBlockingTask(new DelayRunnable(this, continuation), continuation.getContext(), executorService, timeMillis) : null;

        if (scheduledFuture != null) {
            // The future is wrapped in CancelFutureOnCancel and given to the continuation before
            // returning, so the default-delay fallback is skipped.
            continuation.d(new CancelFutureOnCancel(scheduledFuture));
            return;
        }
        kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, continuation);
    }

    /**
     * Returns null on rejection after cancelling the context's Job, and each caller then falls
     * back to the default delay.
     */
    private ScheduledFuture<?> scheduleBlockingTask(Runnable block, kotlin.coroutines.CoroutineContext context, ScheduledExecutorService executor, long timeMillis) {
        try {
            return executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = DateParser.newCancellation(
                    "The task was rejected", e);
            final kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            return null;
        }
    }
}
