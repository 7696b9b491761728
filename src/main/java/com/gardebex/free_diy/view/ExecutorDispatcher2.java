/*
 * A task completion listener that does no work on the completing thread: onComplete wraps this
 * object and the finished Task in a DispatchTask and hands it to the stored executor. The
 * continuation and error handler fields are held here for that DispatchTask.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements QueuedTaskListener {
   public final Executor executor;
   public final TaskResultContinuation resultFactory;
   public final ErrorHandler errorHandler;

   public ExecutorDispatcher2(@NonNull Executor executor, @NonNull TaskResultContinuation resultFactory, @NonNull ErrorHandler errorHandler) {
      this.executor = executor;
      this.resultFactory = resultFactory;
      this.errorHandler = errorHandler;
   }

   @Override
   public final void onComplete(@NonNull Task callback) {
      DispatchTask task = new DispatchTask(this, callback);
      this.executor.execute(task);
   }
}
