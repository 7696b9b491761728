/*
 * Static helpers that configure a JobInfo.Builder in place: one adds a content URI trigger, and
 * the other marks the job as expedited.
 */
package com.gardebex.free_diy.view;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
