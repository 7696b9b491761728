/*
 * Contract for delay-based scheduling: resuming a coroutine continuation after a delay, or running
 * a block later and returning a Disposable2 handle for it.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.CancellableContinuationImpl;

public interface DelayScheduler {
    void resumeAfterDelay(long timeMillis, CancellableContinuationImpl continuation);

    Disposable2 scheduleTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context);
}
