/*
 * Static setters that each put one dependency reference into the ExploreDailyActivity field of the
 * same name. They hold no state, so the order of calls does not matter, though calling one twice
 * leaves only the second value in place.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

public final class ExploreDailyActivity_MembersInjector {
  public static void injectMRecyclerDailyAdapter(ExploreDailyActivity instance,
      RecyclerDailyNewAdapter mRecyclerDailyAdapter) {
    instance.mRecyclerDailyAdapter = mRecyclerDailyAdapter;
  }

  public static void injectMGridLayoutManager(ExploreDailyActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.mGridLayoutManager = mGridLayoutManager;
  }

  /**
   * Takes a GridDividerItemDecoration even though the method name ends in Item.
   */
  public static void injectMGridDividerItem(ExploreDailyActivity instance,
      GridDividerItemDecoration mGridDividerItem) {
    instance.mGridDividerItem = mGridDividerItem;
  }

  public static void injectMNewLockFunction(ExploreDailyActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }
}
