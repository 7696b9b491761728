/*
 * Declares a contract, marked for worker threads, for running a task and returning its typed
 * value.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerRunner {

    public interface WorkerTask<T> {
        T execute();
    }

    <T> T runOnWorker(WorkerTask<T> workerTask);
}
