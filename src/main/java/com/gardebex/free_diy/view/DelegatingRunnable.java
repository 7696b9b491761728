/*
 * Runnable that wraps the stored task and callback in a SaveAchieveBadgeTask built with the
 * constant 1, then hands that wrapper to the owner's executor.
 */
package com.gardebex.free_diy.view;

public final class DelegatingRunnable implements Runnable {
    public final ScheduledExecutorHolder owner;
    public final Runnable task;
    public final TaskCallback callback;

    public DelegatingRunnable(ScheduledExecutorHolder scheduledExecutorHolder, Runnable runnable, TaskCallback taskCallback) {
        this.owner = scheduledExecutorHolder;
        this.task = runnable;
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        ScheduledExecutorHolder scheduledExecutorHolder = this.owner;
        Object taskCallback = this.callback;
        Runnable runnable = this.task;
        // run() never calls task itself; the work happens only when the owner's executor runs the
        // wrapper.
        SaveAchieveBadgeTask saveAchieveBadgeTask = new SaveAchieveBadgeTask(1, runnable, taskCallback);
        scheduledExecutorHolder.executor.execute(saveAchieveBadgeTask);
    }
}
