/*
 * Immutable pair of long values marking the start and end of a time range.
 */
package com.gardebex.free_diy.view;

public final class TimeRange {
   public final long start;
   public final long end;

   public TimeRange(long start, long end) {
      this.start = start;
      this.end = end;
   }
}
