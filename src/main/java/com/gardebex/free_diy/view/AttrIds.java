/*
 * Holds one public static array of three resource ids and nothing else.
 */
package com.gardebex.free_diy.view;

public final class AttrIds {
  // Resource ids.
  public static final int[] ATTR_IDS = {
    2130969828,
    2130969829,
    2130969870
  };

}
