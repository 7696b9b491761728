package com.gardebex.free_diy.view;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void markExpedited(JobInfo.Builder builder) {
        // JobInfo.Builder.setExpedited exists only from API level 31.
        builder.setExpedited(true);
    }
}
