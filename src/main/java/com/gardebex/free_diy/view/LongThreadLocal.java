/*
 * Gives each thread its own value, which starts as Long zero.
 */
package com.gardebex.free_diy.view;

public final class LongThreadLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return Long.valueOf(0L);
   }
}
