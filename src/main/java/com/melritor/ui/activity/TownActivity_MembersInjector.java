/*
 * Static setters that give a TownActivity a head adapter, a lock-function manager and two dagger
 * Lazy handles, one for the divider decoration and one for the grid layout manager.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.Lazy;

public final class TownActivity_MembersInjector {
  public static void injectMHeadAdapter(TownActivity instance, TownUserHeadAdapter mHeadAdapter) {
    instance.headAdapter = mHeadAdapter;
  }

  public static void injectMGridDividerItemDecoration(TownActivity instance,
      Lazy<GridDividerItemDecoration> mGridDividerItemDecoration) {
    // Only the Lazy wrapper is stored. The decoration is created on the first get(), and later
    // get() calls on the same handle return that same instance.
    instance.dividerDecorationFactory = mGridDividerItemDecoration;
  }

  public static void injectMGridLayoutManager(TownActivity instance,
      Lazy<GridLayoutManager> mGridLayoutManager) {
    // Like the decoration, the layout manager is not built until the activity first calls get() on
    // this handle.
    instance.gridLayoutManagerFactory = mGridLayoutManager;
  }

  public static void injectMNewLockFunction(TownActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }
}
