/*
 * Orders notifications by created time, parsing each string as a UTC timestamp in yyyy-MM-dd
 * HH:mm:ss form and comparing the second argument's time against the first's, which reverses the
 * order so later times sort first. A string that fails to parse surfaces as the checked
 * ParseException, thrown unchanged through the rethrow helper.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.table.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationTimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        try {
            NotificationData it = (NotificationData) second;
            String createdStr = it.getCreatedTime();
            Intrinsics.checkNotNullExpressionValue(createdStr, "getCreatedTime(...)");
            // A fresh SimpleDateFormat per value, as instances are not thread-safe; the UTC zone
            // makes the text read as UTC regardless of the device zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(createdStr);
            Long secondTime = date.getTime();

            NotificationData otherIt = (NotificationData) first;
            String otherCreatedStr = otherIt.getCreatedTime();
            Intrinsics.checkNotNullExpressionValue(otherCreatedStr, "getCreatedTime(...)");
            SimpleDateFormat otherSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            otherSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date otherDate = otherSdf.parse(otherCreatedStr);
            Long firstTime = otherDate.getTime();

            return Analytics.compareNullable((Comparable) secondTime, (Comparable) firstTime);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes the checked parse exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
