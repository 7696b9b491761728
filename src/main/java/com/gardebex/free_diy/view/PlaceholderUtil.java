/*
 * Offers one static reset() whose body is empty, so calling it has no effect.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderUtil {
  public static void reset() {
  }
}
