/*
 * Builds a formatter for four-digit year, two-digit month and two-digit day, separated by slashes.
 */
package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats6 {
    public static DateTimeFormatter slashDateFormatter() {
        DateTimeFormatter ofPattern;
        ofPattern = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        return ofPattern;
    }
}
