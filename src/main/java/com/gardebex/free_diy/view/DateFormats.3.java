package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    /**
     * Builds a new formatter on each call, with two-digit day and month and a four-digit year.
     */
    public static DateTimeFormatter dayMonthYear() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
