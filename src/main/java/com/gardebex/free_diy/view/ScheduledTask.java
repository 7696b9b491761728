/*
 * TimedRunnable that wraps a Runnable with its submission time and task context, and runs it. It
 * describes itself as Task[simple class name@hex address, submission time, context].
 */
package com.gardebex.free_diy.view;

public final class ScheduledTask extends TimedRunnable {
    public final Runnable task;

    public ScheduledTask(Runnable runnable, long j, CountProvider countProvider) {
        super(j, countProvider);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // This runs in finally, so it happens even when the task throws, and it throws if the
            // context is null.
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append("@");
        sb.append(ContextBinding.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append("]");
        return sb.toString();
    }
}
