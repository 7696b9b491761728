/*
 * Runnable that holds a task switch captured at construction and applies it to an UploadService
 * when run. It sets the current task, updates the timestamp, logs the transition, and may then
 * report the change.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzqu;

public final class AnalyticsUploadTask implements Runnable {
    public final UploadService uploadService;
    public final MeasurementTask task;

    public final long timestamp;

    public final long duration;

    public final boolean force;

    public final MeasurementTask previousTask;

    public AnalyticsUploadTask(UploadService uploadService, MeasurementTask measurementTask, long j, long j2, boolean z, MeasurementTask measurementTask2) {
        this.uploadService = uploadService;
        this.task = measurementTask;
        this.timestamp = j;
        this.duration = j2;
        this.force = z;
        this.previousTask = measurementTask2;
    }

    @Override
    public final void run() {
        this.uploadService.setCurrentTask(this.task);
        this.uploadService.updateTimestamp(this.timestamp, false);
        UploadService.logTaskTransition(this.uploadService, this.task, this.duration, true, this.force);
        zzqu.zzc();
        // The previous task is used only here, so with the flag off it goes nowhere and the run
        // ends after the log call.
        if (this.uploadService.service.config.isFlagEnabled(null, EmptyLists.taskTransitionFlag)) {
            UploadService.handleTaskChange(this.uploadService, this.task, this.previousTask);
        }
    }
}
