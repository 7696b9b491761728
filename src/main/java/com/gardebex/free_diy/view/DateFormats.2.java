package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    /**
     * A new formatter each call; M, d, H, m and s print without zero padding.
     */
    public static final DateTimeFormatter getChineseDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }
}
