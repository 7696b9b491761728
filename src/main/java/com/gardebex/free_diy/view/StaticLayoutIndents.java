/*
 * Sets per-line left and right indents on a StaticLayout.Builder by calling its setIndents.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

public final class StaticLayoutIndents {
  public static void applyIndents(StaticLayout.Builder layoutBuilder,
      int[] leftIndents, int[] rightIndents) {
    layoutBuilder.setIndents(leftIndents, rightIndents);
  }
}
