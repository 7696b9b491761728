/*
 * Sets up a BonusFragment with an adapter, a cache, and three javax.inject.Provider objects for
 * the grid layout manager, the divider decoration and a list of strings. Only the adapter and the
 * cache are stored as ready values. The rest are factories that the fragment resolves later with
 * get().
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;

import java.util.List;

import javax.inject.Provider;

public final class BonusFragment_MembersInjector {
  public static void injectMBonusAdapter(BonusFragment instance, BonusAdapter mBonusAdapter) {
    instance.mBonusAdapter = mBonusAdapter;
  }

  public static void injectMGridLayoutManager(BonusFragment instance,
      Provider<GridLayoutManager> mGridLayoutManager) {
    instance.mGridLayoutManager = mGridLayoutManager;
  }

  public static void injectMGridDividerItemDecoration(BonusFragment instance,
      Provider<GridDividerItemDecoration> mGridDividerItemDecoration) {
    instance.mGridDividerItemDecoration = mGridDividerItemDecoration;
  }

  public static void injectMCache(BonusFragment instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMData(BonusFragment instance, Provider<List<String>> mData) {
    // The string list is reached only through mData.get(), so nothing is fetched at injection
    // time.
    instance.mData = mData;
  }
}
