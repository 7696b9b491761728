/*
 * Static helpers that each store one dependency on an AchieveBadgeDetailActivity by writing the
 * reference straight into a field the activity exposes to its package. They keep no state of their
 * own, so they can run in any order, and calling one again replaces the earlier value.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

public final class AchieveBadgeDetailActivity_MembersInjector {
  public static void injectMAdapter(AchieveBadgeDetailActivity instance, BadgeDetailAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectMLinearLayoutManager(AchieveBadgeDetailActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(AchieveBadgeDetailActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }

  /**
   * The lock-function manager lands in the field lockFunctionManager, not in one named after the
   * parameter.
   */
  public static void injectMNewLockFunction(AchieveBadgeDetailActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockFunctionManager = mNewLockFunction;
  }
}
