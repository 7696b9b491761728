/*
 * Supplies three date-time formatters: millisecond timestamps with dashes and colons, a
 * Chinese-labelled form without zero padding, and day/month/year with slashes. Each call builds a
 * new formatter.
 */
package com.gardebex.free_diy.view;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
   public static DateTimeFormatter timestampFormatter() {
      return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
   }

   public static final DateTimeFormatter getChineseDateTimeFormatter() {
      return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
   }

   public static DateTimeFormatter dayMonthYear() {
      return DateTimeFormatter.ofPattern("dd/MM/yyyy");
   }
}
