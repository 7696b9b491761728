/*
 * Runs the Task held by the wrapped delegate after passing it through NullChecks.checkNotNull.
 */
package com.gardebex.free_diy.view;

public class ChildTask extends ForwardingTask {
  public ChildTask(NullChecks task) {
    super(task);
  }

  @Override
  public final void run() {
    Task task = this.delegate.task;
    NullChecks.checkNotNull(task);
    task.run();
  }
}
