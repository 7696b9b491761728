/*
 * Static setters that supply a PackageDetailActivity with its adapter, divider, grid layout,
 * lock-function manager and cache. Each is a direct assignment with no checks, so passing null
 * leaves that field null.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

public final class PackageDetailActivity_MembersInjector {
  public static void injectMAdapter(PackageDetailActivity instance, PackageDetailAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectMGridDividerItemDecoration(PackageDetailActivity instance,
      GridDividerItemDecoration mGridDividerItemDecoration) {
    instance.itemDecoration = mGridDividerItemDecoration;
  }

  /**
   * The GridLayoutManager is kept in the field named manager.
   */
  public static void injectMGridLayoutManager(PackageDetailActivity instance,
      GridLayoutManager mGridLayoutManager) {
    instance.manager = mGridLayoutManager;
  }

  public static void injectMNewLockFunction(PackageDetailActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }

  /**
   * The cache ends up in the field extras.
   */
  public static void injectMCache(PackageDetailActivity instance, Cache<String, Object> mCache) {
    instance.extras = mCache;
  }
}
