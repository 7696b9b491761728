/*
 * Captures an executor holder, a callable and a delay at construction. Each create call then
 * schedules a new ExecutorSubmitCallable, built from the holder, the callable and the given
 * callback, on the holder's executor after that delay. The returned ScheduledFuture covers that
 * one run; delay 500 with MILLISECONDS starts it half a second after create.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallFactory implements TaskScheduler.TaskFactory {
    public final ScheduledExecutorHolder executorHolder;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledCallFactory(ScheduledExecutorHolder scheduledExecutorHolder, Callable callable, long delay, TimeUnit timeUnit) {
        this.executorHolder = scheduledExecutorHolder;
        this.callable = callable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture create(TaskScheduler.TaskCallback taskCallback) {
        ScheduledExecutorHolder service = this.executorHolder;
        Callable callable = this.callable;
        return service.executor.schedule(new ExecutorSubmitCallable(service, callable, taskCallback), this.delay, this.unit);
    }

}
