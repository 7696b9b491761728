/*
 * Grid layout manager that reports no vertical scrolling; horizontal behaviour is left to
 * GridLayoutManager.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoScrollGridLayoutManager extends GridLayoutManager {
  @Override
  public final boolean canScrollVertically() {
    return false;
  }
  
  public NoScrollGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }
}
