/*
 * Choreographer frame callback that passes the frame time, in nanoseconds, and the stored Runnable
 * to TextInputServiceAndroid_androidKt.a.
 */
package com.gardebex.free_diy.view;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameRunnableCallback(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        TextInputServiceAndroid_androidKt.a(frameTimeNanos, this.task);
    }
}
