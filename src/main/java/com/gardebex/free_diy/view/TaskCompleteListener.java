package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

/**
 * Callback fired once a task finishes, whatever its result.
 */
public interface TaskCompleteListener<TResult> {
    void onComplete(@NonNull CompletedTask<TResult> task);
}
