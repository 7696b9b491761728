/*
 * TaskFactory that schedules a stored runnable on a ScheduledExecutorHolder's executor with a
 * fixed delay between runs.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayTask implements TaskScheduler.TaskFactory {
    public final TimeUnit unit;

    public final Runnable task;

    public final ScheduledExecutorHolder scheduler;

    public final long initialDelay;

    public final long period;

    public FixedDelayTask(ScheduledExecutorHolder scheduledExecutorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.scheduler = scheduledExecutorHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(TaskScheduler.TaskCallback taskCallback) {
        ScheduledExecutorHolder scheduledExecutorHolder = this.scheduler;
        // Each run is wrapped with the holder and callback; the delay counts from the end of one
        // run, so with no initial delay, a 5 second period and 2 second runs, starts fall at 0, 7
        // and 14 seconds.
        return scheduledExecutorHolder.executor.scheduleWithFixedDelay(new ScheduledTaskRunnable(scheduledExecutorHolder, this.task, taskCallback), this.initialDelay, this.period, this.unit);
    }
}
