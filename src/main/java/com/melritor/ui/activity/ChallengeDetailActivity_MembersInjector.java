/*
 * Static setters that give a ChallengeDetailActivity its list adapter, divider, linear layout,
 * lock-function manager and cache. Each reference is assigned directly to a package-visible field,
 * so the activity and the caller share the same objects.
 */
package com.melritor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

public final class ChallengeDetailActivity_MembersInjector {
  public static void injectMAdapter(ChallengeDetailActivity instance,
      ChallengeDetailNewAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectMItemDecoration(ChallengeDetailActivity instance,
      GridDividerItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

  public static void injectMLinearLayoutManager(ChallengeDetailActivity instance,
      LinearLayoutManager mLinearLayoutManager) {
    instance.layoutManager = mLinearLayoutManager;
  }

  /**
   * The lock-function manager is stored as lockManager.
   */
  public static void injectMNewLockFunction(ChallengeDetailActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }

  /**
   * The cache goes into extras, and its values come back as Object, so they need a cast.
   */
  public static void injectMCache(ChallengeDetailActivity instance,
      Cache<String, Object> mCache) {
    instance.extras = mCache;
  }
}
