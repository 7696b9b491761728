package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
   public static DateTimeFormatter timestampFormatter() {
      // Returns a new formatter each time; the pattern has millisecond precision, as in 2000-01-31
      // 13:05:09.123.
      return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
   }
}
