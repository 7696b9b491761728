/*
 * A block that, when executed, schedules its callback on the runner's queue at the runner clock's
 * current time plus a fixed nanosecond delay.
 */
package com.gardebex.free_diy.view;

public final class ScheduleTask implements ExecutionGuard.Block {
    public final TaskRunner taskRunner;
    public final TaskArgument callback;
    public final long timeNanos;

    public ScheduleTask(TaskRunner taskRunner, TaskArgument taskArgument, long timeNanos) {
        this.taskRunner = taskRunner;
        this.callback = taskArgument;
        this.timeNanos = timeNanos;
    }

    @Override
    public final Object execute() {
        TaskRunner taskRunner = this.taskRunner;
        // The delay is added when execute runs, not at construction. For example, a clock reading
        // of 1000 plus 500 schedules at 1500.
        long time = taskRunner.clock.now() + this.timeNanos;
        taskRunner.queue.scheduleAt(time, this.callback);
        return null;
    }
}
