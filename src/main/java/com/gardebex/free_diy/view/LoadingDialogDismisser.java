/*
 * Blocks the calling thread until at least 800 ms have passed since startTime.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

public final class LoadingDialogDismisser implements Consumer {
    public final long startTime;

    public LoadingDialogDismisser(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object value) {
        PaintingInfo info = (PaintingInfo)value;
        long elapsed = System.currentTimeMillis() - this.startTime;
        // Example: started 300 ms ago, it sleeps the remaining 500 ms; at 800 ms or more it
        // returns at once.
        if (elapsed < 800L) {
            try {
                Thread.sleep(800L - elapsed);
            } catch (Exception e) {
                AndroidLogger.error("", "town loading dialog error", e);
            }
        }

    }
}
