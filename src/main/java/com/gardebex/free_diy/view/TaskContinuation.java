package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

/**
 * A continuation step that turns a finished result into an ErrorHandler.
 */
public interface TaskContinuation<TResult, TContinuationResult> {
    @NonNull
    ErrorHandler continueWith(Object result) throws Exception;
}
