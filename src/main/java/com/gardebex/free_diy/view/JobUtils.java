/*
 * Static one-line wrappers over platform calls. They build a date-time formatter, set a job's
 * battery constraint and enqueue a work item for a job.
 */
package com.gardebex.free_diy.view;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import java.time.format.DateTimeFormatter;

public final class JobUtils {
    public static DateTimeFormatter createDateTimeFormatter() {
        // Month and day print without padding (M, d), while hours, minutes and seconds print with
        // two digits on a 24-hour clock.
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void enqueueWorkItem(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
        scheduler.enqueue(jobInfo, workItem);
    }
}
