/*
 * A runnable with two behaviours, chosen by the constructor that built it. Mode 0 runs a
 * continuation on a task result. It reports a thrown exception or a null result to the forwarder's
 * task source, and otherwise chains the forwarder onto the returned task. Mode 1 acts as a
 * timeout: if the future is still running it is cancelled with interruption, a billing log line is
 * written, and the optional runnable is run.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int mode;

    public final Object receiver;

    public final Object argument;

    public TaskRunnable(TaskResultForwarder taskResultForwarder, ResultCallback resultCallback) {
        this.mode = 0;
        this.receiver = taskResultForwarder;
        this.argument = resultCallback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                TaskResultForwarder taskResultForwarder = (TaskResultForwarder) receiver;
                ResultCallback resultCallback = (ResultCallback) argument;
                try {
                    resultCallback = (ResultCallback)taskResultForwarder.completionListener.then(resultCallback);
                } catch (RuntimeExecutionException runtimeExecutionException) {
                    // A RuntimeExecutionException is unwrapped so the task source sees the
                    // underlying exception. If the cause is an Error or null, the wrapper itself
                    // is set.
                    if (runtimeExecutionException.getCause() instanceof Exception) {
                        taskResultForwarder.taskSource.setException((Exception)runtimeExecutionException.getCause());
                        return;
                    }
                    taskResultForwarder.taskSource.setException(runtimeExecutionException);
                    return;
                } catch (Exception exception) {
                    taskResultForwarder.taskSource.setException(exception);
                    return;
                }
                // A continuation may not return null; a null result is reported as a
                // NullPointerException instead of being chained.
                if (resultCallback == null) {
                    taskResultForwarder.taskSource.setException((Exception)new NullPointerException("Continuation returned null"));
                } else {
                    // All three listeners run on ServiceHolder.executor and all target the
                    // forwarder, which receives the outcome of the chained task.
                    TaskExecutor executor = ServiceHolder.executor;
                    resultCallback.addOnSuccessListener(executor, taskResultForwarder);
                    resultCallback.addOnFailureListener(executor, taskResultForwarder);
                    resultCallback.addOnCanceledListener(executor, taskResultForwarder);
                }
                break;
            default:
                Future future = (Future)argument;
                // A future that has already finished or been cancelled is left alone, so a timeout
                // that fires late does nothing.
                if (!future.isDone() && !future.isCancelled()) {
                  future.cancel(true);
                  zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                  Runnable runnable = (Runnable)receiver;
                  if (runnable != null)
                    runnable.run(); 
                } 
                break;
        } 
    }

    public TaskRunnable(Future future, Runnable runnable) {
        this.mode = 1;
        this.argument = future;
        this.receiver = runnable;
    }
}
