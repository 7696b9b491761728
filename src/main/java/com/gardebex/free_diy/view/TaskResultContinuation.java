package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

/**
 * Continuation that is applied to a completed task.
 */
public interface TaskResultContinuation<TResult, TContinuationResult> {
    /**
     * Continues from the given task.
     *
     * @param task the completed task
     * @return the continuation result
     * @throws Exception if the continuation fails
     */
    TContinuationResult then(@NonNull TaskHandle<TResult> task) throws Exception;
}
