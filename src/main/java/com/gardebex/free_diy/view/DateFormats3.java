/*
 * Returns a new seconds-precision date-time formatter with a literal T between date and time and
 * no zone or fraction.
 */
package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats3 {
    public static DateTimeFormatter getDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }
}
