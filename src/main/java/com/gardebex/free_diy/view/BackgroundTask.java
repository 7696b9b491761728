package com.gardebex.free_diy.view;

/**
 * Posted by ActivityLifecycleDispatcher 700 ms after the last resumed activity pauses, and removed
 * again if one resumes first: marks the pause as sent and lets BaseApp check for the stop.
 */
public final class BackgroundTask implements Runnable {
    public final BaseApp app;
    public final int kind;

    public BackgroundTask(BaseApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (app.pauseCount == 0) {
            app.resumeEnabled = true;
        }
        app.notifyForeground();
    }
}
