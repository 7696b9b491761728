/*
 * Returns a new DateTimeFormatter for day/month/year text with 24-hour hours:minutes:seconds.
 */
package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats2 {
    public static DateTimeFormatter createDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }
}
