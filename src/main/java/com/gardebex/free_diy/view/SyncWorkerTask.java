/*
 * Scheduled task bound to one EngagementTimer and the ClientComponent passed to its superclass.
 * runTask first runs the host's worker-thread check. It then records engagement, and finally
 * writes a timestamp into the runtime's stored settings.
 */
package com.gardebex.free_diy.view;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

/** Records engagement on the worker thread and then stores the current elapsed time. */
public final class SyncWorkerTask extends ScheduledRunnable {
    public final EngagementTimer owner;

    public SyncWorkerTask(EngagementTimer owner, ClientComponent workManagement) {
        super(workManagement);
        this.owner = owner;
    }

    @WorkerThread
    @Override
    public final void runTask() {
        EngagementTimer owner = this.owner;
        // The thread check comes before any engagement state is touched.
        owner.host.checkOnWorkerThread();
        WorkerHost host = owner.host;
        owner.recordEngagement(false, false, SystemClock.elapsedRealtime());
        MeasurementRuntime runtime = host.runtime;
        StoredSettings settings = runtime.settings();
        // elapsedRealtime is read a second time here, so the stored value, in milliseconds since
        // boot, can be slightly later than the one passed to recordEngagement.
        settings.setTimestamp(SystemClock.elapsedRealtime());
    }
}
