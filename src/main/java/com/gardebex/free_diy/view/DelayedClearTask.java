/*
 * When run, reports the stored time to the worker's monitor as an elapsed delay. It then clears
 * the worker's pendingTask, so the worker has no pending task recorded.
 */
package com.gardebex.free_diy.view;

public final class DelayedClearTask implements Runnable {
    public final ScheduledWorker worker;
    public final long time;

    public DelayedClearTask(ScheduledWorker scheduledWorker, long time) {
        this.worker = scheduledWorker;
        this.time = time;
    }

    @Override
    public final void run() {
        ScheduledWorker scheduledWorker = this.worker;
        scheduledWorker.core.getMonitor().onDelayElapsed(this.time);
        scheduledWorker.pendingTask = null;
    }
}
