/*
 * Static wrappers around platform calls: the maximum of a colour space's first component, a
 * notification channel lookup by a fixed id, and a date-time formatter.
 */
package com.gardebex.free_diy.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.ColorSpace;

import java.time.format.DateTimeFormatter;

public final class SystemInfoUtils {

    public static float getColorMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static DateTimeFormatter createDateFormatter() {
        // Day first, 24-hour clock with seconds; each call builds a new formatter.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

        return formatter;
    }
}
