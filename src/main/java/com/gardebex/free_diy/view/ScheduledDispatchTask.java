/*
 * Task body, run under TaskGuard, that updates a TaskRunner's TaskDao. It marks a set of items as
 * failed and pushes the next call for a callback argument later by a fixed delay.
 */
package com.gardebex.free_diy.view;

/** Marks the given items as failed and schedules the next call after the given delay. */
public final class ScheduledDispatchTask implements TaskGuard.TaskCallable {
    public final TaskRunner taskRunner;
    public final Iterable itemlist;
    public final TaskArgument callback;
    public final long delayMillis;

    public ScheduledDispatchTask(TaskRunner taskRunner, Iterable iterable, TaskArgument taskArgument, long delayMillis) {
        this.taskRunner = taskRunner;
        this.itemlist = iterable;
        this.callback = taskArgument;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        TaskRunner taskRunner = this.taskRunner;
        TaskDao taskDao = taskRunner.taskDao;
        taskDao.markFailed(this.itemlist);
        // The next call time is the runner clock's current time plus delayMillis; for example,
        // 1000 plus 500 gives 1500. Failure marking happens first.
        taskDao.setNextCallTime(taskRunner.clock.getTime() + this.delayMillis, this.callback);
        return null;
    }
}
