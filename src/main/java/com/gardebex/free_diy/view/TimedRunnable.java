/*
 * Base for runnables that carry a submission time and a task context.
 */
package com.gardebex.free_diy.view;

public abstract class TimedRunnable implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public TimedRunnable(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public TimedRunnable() {
        // The no-argument form uses time 0 and the default context.
        this(0L, TaskContexts.defaultContext);
    }
}
