package com.gardebex.free_diy.view;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    /**
     * The job is triggered when the content at the given URI changes.
     */
    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
