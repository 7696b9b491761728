/*
 * Runnable for a scheduled executor that calls the task's proceed once per run until the Scheduled
 * repeat count is used up. It then removes the executor's registry entry by id and shuts the
 * executor down. A repeat count of -1 means no limit.
 */
package com.gardebex.free_diy.view;

import com.flyjingfish.android_aop_core.annotations.Scheduled;
import com.flyjingfish.android_aop_core.utils.AppExecutors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RepeatingTask implements Runnable {

  public final Scheduled scheduled;
  public final ScheduledExecutorService executor;
  public final ProceedingCall task;
  public int runCount;

  public RepeatingTask(Scheduled scheduled, ScheduledExecutorService executor, ProceedingCall task) {
    this.scheduled = scheduled;
    this.executor = executor;
    this.task = task;
  }

  @Override
  public final void run() {
    try {
      Scheduled scheduled = this.scheduled;
      if (scheduled.repeatCount() != -1) {
        // Post-increment check: with repeatCount 3, the first three runs see 0, 1 and 2 and
        // proceed, and the fourth sees 3 and stops.
        if (runCount++ >= scheduled.repeatCount()) {
          String id = scheduled.id();
          // Only a non-empty id has an entry to remove, but the executor is shut down in both
          // cases.
          if (!id.isEmpty()) {
            AppExecutors.scheduledExecutorMap().remove(id);
          }
          executor.shutdown();
          return;
        }
      }
      task.proceed();
    } catch (Throwable e) {
      // Throwables from proceed, checked ones included, leave run unwrapped through rethrow.
      throw rethrow(e);
    }
  }

  /** Rethrows any throwable unchanged, bypassing checked-exception rules. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
