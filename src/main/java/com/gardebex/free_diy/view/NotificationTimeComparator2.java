/*
 * Comparator for NotificationData that orders by created time. Each "yyyy-MM-dd HH:mm:ss" string
 * is parsed as UTC into epoch milliseconds, and the second argument's time is passed first, so
 * with an ascending compare the later notification sorts first.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.table.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationTimeComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        try {
            NotificationData notificationData = (NotificationData) obj2;
            String createdTime = notificationData.getCreatedTime();
            Intrinsics.e(createdTime, "getCreatedTime(...)");
            // Each parse builds its own formatter, so no SimpleDateFormat (which is not
            // thread-safe) is shared. Setting UTC makes the strings read as UTC instead of
            // device-local time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Long valueOf = Long.valueOf(simpleDateFormat.parse(createdTime).getTime());
            String createdTime2 = ((NotificationData) obj).getCreatedTime();
            Intrinsics.e(createdTime2, "getCreatedTime(...)");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            return Analytics.compareNullable((Comparable) valueOf, (Comparable) Long.valueOf(simpleDateFormat2.parse(createdTime2).getTime()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
