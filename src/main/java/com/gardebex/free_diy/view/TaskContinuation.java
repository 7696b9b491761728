package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * A continuation step that turns a finished result into an ErrorHandler.
 */
public interface TaskContinuation<TResult, TContinuationResult> {
    @NonNull
    // The continued task is a Play services Task (the one implementer answered Tasks.forResult).
    Task continueWith(Object result) throws Exception;
}
