/*
 * Builds java.time formatters, so both methods need API 26; each call returns a new immutable
 * formatter.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.time.format.DateTimeFormatter;

public final class DateFormats4 {

    @RequiresApi(26)
    @NonNull
    public static DateTimeFormatter getSlashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    @RequiresApi(26)
    @NonNull
    public static DateTimeFormatter getKoreanDateTimeFormatter() {
        // Single M and d print month and day without zero padding, unlike the MM/dd of the slash
        // pattern.
        return DateTimeFormatter.ofPattern("yyyy\ub144M\uc6d4d\uc77c");
    }

}
