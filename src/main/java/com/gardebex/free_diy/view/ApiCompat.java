/*
 * Holds static pass-through helpers for newer platform APIs: the ICU UTC time zone, looking up a
 * system pointer icon, and setting a JobInfo builder's trigger-content max delay.
 */
package com.gardebex.free_diy.view;

import android.app.job.JobInfo;
import android.content.Context;
import android.icu.util.TimeZone;
import android.view.PointerIcon;

public final class ApiCompat {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * The pointer type comes first here, but the platform call takes the context first.
     */
    public static PointerIcon getSystemPointerIcon(int type, Context context) {
        return PointerIcon.getSystemIcon(context, type);
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long maxDelayMs) {
        builder.setTriggerContentMaxDelay(maxDelayMs);
    }
}
