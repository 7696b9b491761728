/*
 * Runs one attempt of a TaskRunner job. It first runs a DAO section under the runner's guard. It
 * then processes the job if the active network is connected, or runs an offline retry section if
 * not. A SynchronizationException reschedules the job with the attempt number plus one, and the
 * callback runs on every exit.
 */
package com.gardebex.free_diy.view;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class SyncRetryRunnable implements Runnable {
    public final TaskRunner runner;

    public final TaskArgument argument;

    public final int attempt;

    public final Runnable callback;

    public SyncRetryRunnable(TaskRunner taskRunner, TaskArgument taskArgument, int attempt, Runnable runnable) {
        this.runner = taskRunner;
        this.argument = taskArgument;
        this.attempt = attempt;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TaskArgument job = this.argument;
        int attempt = this.attempt;
        Runnable runnable = this.callback;
        TaskRunner taskRunner = this.runner;
        CriticalSectionGuard guard = taskRunner.guard;
        try {
            TaskDao taskDao = taskRunner.store;
            Objects.requireNonNull(taskDao);
            guard.runCriticalSection(new DaoSection(taskDao));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) taskRunner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                taskRunner.process(job, attempt);
            } else {
                // Offline, the job is not processed here; the offline section gets the same
                // attempt number.
                guard.runCriticalSection(new OfflineRetrySection(taskRunner, job, attempt));
            }
        } catch (SynchronizationException unused) {
            // A SynchronizationException from any step in the try block reschedules the job. A job
            // that fails on attempt 2 is scheduled again as attempt 3.
            taskRunner.scheduler.schedule(job, attempt + 1);
        } finally {
            // The callback runs even when an exception other than SynchronizationException leaves
            // the method.
            runnable.run();
        }
    }
}
