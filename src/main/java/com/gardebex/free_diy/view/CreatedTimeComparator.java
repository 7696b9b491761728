/*
 * Orders NotificationData objects by created time, parsed as UTC with the pattern yyyy-MM-dd
 * HH:mm:ss. The second argument's time is passed to compareNullable first, reversing the
 * comparison.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.table.NotificationData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

public final class CreatedTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        try {
            String secondTime = ((NotificationData) second).getCreatedTime();
            Intrinsics.checkNotNullExpressionValue(secondTime, "getCreatedTime(...)");
            // A new formatter is built on each call because SimpleDateFormat keeps mutable parse
            // state and is not thread-safe.
            DateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            secondFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Long secondMillis = secondFormat.parse(secondTime).getTime();
            String firstTime = ((NotificationData) first).getCreatedTime();
            Intrinsics.checkNotNullExpressionValue(firstTime, "getCreatedTime(...)");
            DateFormat firstFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            firstFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return Analytics.compareNullable((Comparable) secondMillis, (Comparable) firstFormat.parse(firstTime).getTime());
        } catch (Throwable thrown) {
            // A ParseException from a malformed time leaves the comparator as an unchecked throw,
            // since compare cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked throwable is rethrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
